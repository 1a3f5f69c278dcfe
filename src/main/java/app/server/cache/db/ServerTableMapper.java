/*
 * Converts between the cached ServerTable row and the domain ServerEntity. Going out, the single
 * stored file URL is rebuilt into one OpenVPN protocol holding one file. Coming in, only the first
 * OpenVPN protocol's first file URL is kept and every other protocol is dropped. A missing uuid is
 * filled with a random UUID, and the selection type is always set to RECENT.
 */
package app.server.cache.db;

import com.renlelin.polaris.home.domain.server.entity.FileEntity;
import com.renlelin.polaris.home.domain.server.entity.ProtocolEntity;
import com.renlelin.polaris.home.domain.server.entity.ServerEntity;

import java.util.List;
import java.util.UUID;

import app.vpn.protocol.VpnProtocol;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServerTableMapper {
    public final ServerEntity toServerEntity(ServerTable table) {
        Intrinsics.checkNotNullParameter(table, "table");
        String host = table.host;
        String port = table.port;
        String uuid = table.uuid;
        String country = table.country;
        String city = table.city;
        String location = table.location;
        String iconUrl = table.iconUrl;
        // The rebuilt protocol has a null pre-shared key and null ports, and its file has a null
        // name and MIME type. A null fileUrl still yields a one-element file list.
        return new ServerEntity(host,
                port,
                uuid,
                country,
                city,
                location,
                iconUrl,
                CollectionsKt.listOf(new ProtocolEntity(null,null, VpnProtocol.OpenVPN,CollectionsKt.listOf(new FileEntity(null,null, table.fileUrl)))),
                table.isDefaultSelected,
                table.isUsedRecent,
                false,1024);
    }

    public final ServerTable toServerTable(ServerEntity entity) {

        Intrinsics.checkNotNullParameter(entity, "entity");

        String host = entity.host;

        String port = entity.port;

        String uuid = entity.uuid;

        if (uuid == null) {

            // A random UUID satisfies the row's non-null uuid rule, but mapping the same uuid-less
            // entity twice gives two different uuids.
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");

        }

        String country = entity.country;
        String city = entity.city;
        String location = entity.location;
        String iconUrl = entity.iconUrl;

        // the file url of the first OpenVPN protocol's first file
        String fileUrl = null;
        if (entity.protocols != null) {
            ProtocolEntity open = null;
            for (Object element : entity.protocols) {
                // Each element is cast to ProtocolEntity. The loop stops at the first OpenVPN
                // match, so later OpenVPN entries are ignored.
                if (((ProtocolEntity) element).type == VpnProtocol.OpenVPN) {
                    open = (ProtocolEntity) element;
                    break;
                }
            }
            if (open != null) {
                List<FileEntity> files = open.files;
                if (files != null) {
                    // An empty file list, a null list or no OpenVPN protocol leaves fileUrl null.
                    FileEntity first = CollectionsKt.firstOrNull(files);
                    if (first != null) {
                        fileUrl = first.url;
                    }
                }
            }
        }

        boolean isDefaultSelected = entity.isDefaultSelected;
        boolean isUsedRecent = entity.isUsedRecent;
        // Every mapped row gets RECENT, whatever the entity holds.
        ServerSelectionType type = ServerSelectionType.RECENT;

        return new ServerTable(host, port, uuid, country, city, location, iconUrl, fileUrl, isDefaultSelected, isUsedRecent, type);
    }
}
