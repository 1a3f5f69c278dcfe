/*
 * Turns a remote ServerDto into a domain ServerEntity. It copies host and uuid, reduces country
 * and city to their titles, builds a "country - city" location string, takes the icon URL from the
 * country, and maps each protocol item together with its files. Protocol titles become VpnProtocol
 * constants by case-insensitive name. Absent lists stay null rather than becoming empty, and the
 * port is always null.
 */
package app.server.data;

import com.renlelin.polaris.home.domain.server.entity.FileEntity;
import com.renlelin.polaris.home.domain.server.entity.ProtocolEntity;
import com.renlelin.polaris.home.domain.server.entity.ServerEntity;
import com.renlelin.polaris.server.data.remote.CityDto;
import com.renlelin.polaris.server.data.remote.CountryDto;
import com.renlelin.polaris.server.data.remote.FilesItemDto;
import com.renlelin.polaris.server.data.remote.IconDto;
import com.renlelin.polaris.server.data.remote.ProtocolDto;
import com.renlelin.polaris.server.data.remote.ProtocolsItemDto;
import com.renlelin.polaris.server.data.remote.ServerDto;

import java.util.ArrayList;
import java.util.List;

import app.vpn.protocol.VpnProtocol;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServerDtoMapper {
    /**
     * Only null-checked inside the protocol loop; the mapping itself reads nothing from it.
     */
    public final ServerDataHolder protocolMapper;

    public ServerDtoMapper(ServerDataHolder protocolDtoToProtocolEntityMapper) {
        Intrinsics.checkNotNullParameter(protocolDtoToProtocolEntityMapper, "protocolDtoToProtocolEntityMapper");
        protocolMapper = protocolDtoToProtocolEntityMapper;
    }

    public final ServerEntity toServerEntity(ServerDto it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String host = it.host;
        String uuid = it.uuid;
        CountryDto country = it.country;
        // The titles are null when the DTO has no country or no city.
        String countryTitle = country != null ? country.title : null;
        CityDto city = it.city;
        String cityTitle = city != null ? city.title : null;
        StringBuilder builder = new StringBuilder();
        CountryDto locationCountry = it.country;
        // StringBuilder appends a null title as the text "null", so a country "France" with no
        // city gives "France - null".
        StringBuilder locationBuilder = builder.append(locationCountry != null ? locationCountry.title : null).append(" - ");
        CityDto locationCity = it.city;
        String location = locationBuilder.append(locationCity != null ? locationCity.title : null).toString();
        CountryDto iconCountry = it.country;
        IconDto icon;
        String iconUrl;
        // The icon URL needs both a country and its icon; if either is missing the result is null.
        if (iconCountry != null && (icon = iconCountry.icon) != null) {
            iconUrl = icon.url;
        } else {
            iconUrl = null;
        }
        Iterable protocols = it.protocols;
        ArrayList<ProtocolEntity> protocolEntities;
        if (protocols != null) {
            // Presizes the list to the collection's size, or to 10 when the iterable is not a
            // Collection.
            protocolEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protocols, 10));
            for (ProtocolsItemDto dto : (Iterable<ProtocolsItemDto>) protocols) {
                if (protocolMapper == null) {
                    throw null;
                }
                // Each item must be non-null; a null entry in the list throws here.
                Intrinsics.checkNotNullParameter(dto, "dto");
                String preSharedKey = dto.preSharedKey;
                ProtocolDto protocol = dto.protocol;
                // Ports come from the nested protocol object and are null when it is absent.
                List ports = protocol != null ? protocol.ports : null;
                VpnProtocol.Companion companion = VpnProtocol.Companion;
                ProtocolDto titleProtocol = dto.protocol;
                String title;
                if (titleProtocol != null) {
                    title = titleProtocol.title;
                } else {
                    title = null;
                }
                if (companion == null) {
                    throw null;
                }
                // The title matches a VpnProtocol constant name ignoring case, as the repository's
                // filter does. Any other title throws IllegalArgumentException and fails the whole
                // mapping. A null title gives a null type.
                VpnProtocol type = title == null ? null : java.util.Arrays.stream(VpnProtocol.values()).filter(p -> p.name().equalsIgnoreCase(title)).findFirst().orElseThrow(() -> new IllegalArgumentException("No VpnProtocol " + title));
                Iterable files = dto.files;
                ArrayList<FileEntity> fileEntities;
                if (files != null) {
                    // Each file keeps its name, MIME type and URL in that order; the list has one
                    // entry per DTO file.
                    fileEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files, 10));
                    for (FilesItemDto file : (Iterable<FilesItemDto>) files) {
                        fileEntities.add(new FileEntity(file.name, file.mimeType, file.url));
                    }
                } else {
                    // A missing file list stays null instead of becoming an empty list.
                    fileEntities = null;
                }
                protocolEntities.add(new ProtocolEntity(preSharedKey, ports, type, fileEntities));
            }
        } else {
            protocolEntities = null;
        }
        // The port is always null here, and the default-selected and recently-used flags both
        // start false.
        return new ServerEntity(host, null, uuid, countryTitle, cityTitle, location, iconUrl, protocolEntities, false, false, false, 1792);
    }
}
