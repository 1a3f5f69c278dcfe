/*
 * Turns a ServerEntity into a ServerPresentationModel. A missing uuid or iconUrl becomes an empty
 * string, the location reads "country - city", and the two entity flags pass through unchanged.
 */
package app.vpn.ui.model;

import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

public final class ServerMapper {
    public final ServerPresentationModel toPresentationModel(ServerEntity serverEntity) {
        String id;
        String uuid = serverEntity.uuid;
        String empty = "";
        if (uuid != null) {
            id = uuid;
        } else {
            id = empty;
        }
        String flagUrl = serverEntity.iconUrl;
        if (flagUrl == null) {
            flagUrl = empty;
        }
        StringBuilder sb = new StringBuilder();
        // StringBuilder writes a null country or city as "null", for example "null - Tokyo".
        sb.append(serverEntity.country);
        sb.append(" - ");
        sb.append(serverEntity.city);
        return new ServerPresentationModel(id, sb.toString(), flagUrl, serverEntity.isDefaultSelected, serverEntity.isUsedRecent);
    }
}
