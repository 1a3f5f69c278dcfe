/*
 * Row model for server_table holding host, port, uuid, place names, icon and config-file URLs, two
 * flags and a ServerSelectionType. The constructor requires uuid and type, and every other
 * reference field may be null. copy builds a variant from a bit mask, and equals, hashCode and
 * toString cover all eleven fields in declaration order.
 */
package app.server.cache.db;

import kotlin.jvm.internal.Intrinsics;

public final class ServerTable {
 public final String host;
    public final String port;
    public final String uuid;
    public final String country;
    public final String city;
    public final String location;
    public final String iconUrl;
    public final String fileUrl;
    /**
     * This is the only non-final field. Changing it after the object sits in a hash-based
     * collection changes its hashCode.
     */
    public boolean isDefaultSelected;
    public final boolean isUsedRecent;
    public final ServerSelectionType type;

    /**
     * uuid and type are checked first and throw on null; the other nine arguments are stored as
     * given.
     */
    public ServerTable(String host, String port, String uuid, String country, String city, String location, String iconUrl, String fileUrl, boolean isDefaultSelected, boolean isUsedRecent, ServerSelectionType type) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, "type");
        this.host = host;
        this.port = port;
        this.uuid = uuid;
        this.country = country;
        this.city = city;
        this.location = location;
        this.iconUrl = iconUrl;
        this.fileUrl = fileUrl;
        this.isDefaultSelected = isDefaultSelected;
        this.isUsedRecent = isUsedRecent;
        this.type = type;
    }

    /**
     * Each set bit in mask keeps that field from table, and each clear bit takes the matching
     * argument: bit 1 is host, 2 port, 4 uuid, and so on up to 1024 for type. For example, mask
     * 2039 (all eleven bits, 2047, minus 8) returns a copy where only country comes from
     * countryValue.
     */
    public static ServerTable copy(ServerTable table, String hostValue, String portValue, String uuidValue, String countryValue, String cityValue, String locationValue, String iconUrlValue, String fileUrlValue, boolean isDefaultSelectedValue, boolean isUsedRecentValue, ServerSelectionType typeValue, int mask) {
        String host = (mask & 1) != 0 ? table.host : hostValue;
        String port = (mask & 2) != 0 ? table.port : portValue;
        String uuid = (mask & 4) != 0 ? table.uuid : uuidValue;
        String country = (mask & 8) != 0 ? table.country : countryValue;
        String city = (mask & 16) != 0 ? table.city : cityValue;
        String location = (mask & 32) != 0 ? table.location : locationValue;
        String iconUrl = (mask & 64) != 0 ? table.iconUrl : iconUrlValue;
        String fileUrl = (mask & 128) != 0 ? table.fileUrl : fileUrlValue;

        boolean isDefaultSelected = (mask & 256) != 0 ? table.isDefaultSelected : isDefaultSelectedValue;
        boolean isUsedRecent = (mask & 512) != 0 ? table.isUsedRecent : isUsedRecentValue;
        ServerSelectionType type = (mask & 1024) != 0 ? table.type : typeValue;

        // A null table ends in NullPointerException. The chosen uuid and type go through the same
        // null checks as the constructor.
        if (table != null) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(type, "type");
            return new ServerTable(host, port, uuid, country, city, location, iconUrl, fileUrl, isDefaultSelected, isUsedRecent, type);
        }
        throw null;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ServerTable) {
                ServerTable table = (ServerTable) other;
                // Strings and type are compared with null-safe equality and the two flags with ==,
                // so two rows are equal only when all eleven fields match.
                if (Intrinsics.areEqual(this.host, table.host) && Intrinsics.areEqual(this.port, table.port) && Intrinsics.areEqual(this.uuid, table.uuid) && Intrinsics.areEqual(this.country, table.country) && Intrinsics.areEqual(this.city, table.city) && Intrinsics.areEqual(this.location, table.location) && Intrinsics.areEqual(this.iconUrl, table.iconUrl) && Intrinsics.areEqual(this.fileUrl, table.fileUrl) && this.isDefaultSelected == table.isDefaultSelected && this.isUsedRecent == table.isUsedRecent && Intrinsics.areEqual(this.type, table.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order as hash = (hash + fieldHash) * 31, with null as 0
        // and true or false as 1 or 0. The host hash is multiplied by 31 ten times, and the type
        // hash is added last without multiplying. The int arithmetic wraps on overflow, and equal
        // objects give equal results.
        String host = this.host;
        int typeHash = 0;
        int hostHash = (host != null ? host.hashCode() : 0) * 31;
        String port = this.port;
        int portHash = (hostHash + (port != null ? port.hashCode() : 0)) * 31;
        String uuid = this.uuid;
        int uuidHash = (portHash + (uuid != null ? uuid.hashCode() : 0)) * 31;
        String country = this.country;
        int countryHash = (uuidHash + (country != null ? country.hashCode() : 0)) * 31;
        String city = this.city;
        int cityHash = (countryHash + (city != null ? city.hashCode() : 0)) * 31;
        String location = this.location;
        int locationHash = (cityHash + (location != null ? location.hashCode() : 0)) * 31;
        String iconUrl = this.iconUrl;
        int iconUrlHash = (locationHash + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
        String fileUrl = this.fileUrl;
        int fileUrlHash = (iconUrlHash + (fileUrl != null ? fileUrl.hashCode() : 0)) * 31;
        boolean isDefaultSelected = this.isDefaultSelected;
        int defaultSelectedHash = (fileUrlHash + (isDefaultSelected ? 1 : 0)) * 31;
        boolean isUsedRecent = this.isUsedRecent;
        int usedRecentHash = (defaultSelectedHash + (isUsedRecent ? 1 : 0)) * 31;
        ServerSelectionType type = this.type;
        if (type != null) {
            typeHash = type.hashCode();
        }
        return usedRecentHash + typeHash;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order, with null fields shown as "null".
        StringBuilder builder = new StringBuilder("ServerTable(host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", uuid=");
        builder.append(this.uuid);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", iconUrl=");
        builder.append(this.iconUrl);
        builder.append(", fileUrl=");
        builder.append(this.fileUrl);
        builder.append(", isDefaultSelected=");
        builder.append(this.isDefaultSelected);
        builder.append(", isUsedRecent=");
        builder.append(this.isUsedRecent);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
