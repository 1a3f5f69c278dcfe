/*
 * Converts a server entity into the row model for the server list; a null uuid, icon URL, city or
 * country becomes an empty string, so the row never receives null text.
 */
package app.server.presentation;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;
import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class ServerItemMapper {
    public final ServerRecyclerItemModel toItemModel(ServerEntity entity) {
        String iconUrl;
        Intrinsics.checkNotNullParameter(entity, "entity");
        String uuid = entity.uuid;
        if (uuid == null) {
            uuid = "";
        }
        iconUrl = entity.iconUrl;
        if (iconUrl == null) {
            iconUrl = "";
        }
        String city = entity.city;
        if (city == null) city = "";
        String country = entity.country;
        if (country == null) {
            country = "";
        }
        boolean selected = entity.isDefaultSelected;

        // The original entity is passed along too, and the argument order is uuid, icon URL,
        // country, city, then the selection flag.
        return new ServerRecyclerItemModel(
                uuid, iconUrl, country,
                city, selected, entity);
    }
}
