/*
 * Immutable row model for a server list: an id, a location label, a flag image address, and
 * selected and recent flags. Equality, hashing and toString all use the five fields, and the id is
 * what the click listeners pass to their onSelect callback.
 */
package app.vpn.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ServerPresentationModel {
    /**
     * Empty, not null, when mapped from an entity without a uuid.
     */
    public final String id;
    public final String location;
    /**
     * Empty, not null, when mapped from an entity without an iconUrl.
     */
    public final String flagUrl;
    public final boolean isSelected;
    public final boolean isRecent;

    public ServerPresentationModel(String id, String location, String flagUrl, boolean isSelected, boolean isRecent) {
        this.id = id;
        this.location = location;
        this.flagUrl = flagUrl;
        this.isSelected = isSelected;
        this.isRecent = isRecent;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ServerPresentationModel) {
                ServerPresentationModel serverPresentationModel = (ServerPresentationModel) o;
                // isSelected and isRecent are primitives, so they are compared with plain ==.
                if (Intrinsics.areEqual(this.id, serverPresentationModel.id) && Intrinsics.areEqual(this.location, serverPresentationModel.location) && Intrinsics.areEqual(this.flagUrl, serverPresentationModel.flagUrl) && this.isSelected == serverPresentationModel.isSelected && this.isRecent == serverPresentationModel.isRecent) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int flagUrlHash = 0;
        int idPart = (id != null ? id.hashCode() : 0) * 31;
        String location = this.location;
        int locationPart = (idPart + (location != null ? location.hashCode() : 0)) * 31;
        String flagUrl = this.flagUrl;
        if (flagUrl != null) {
            flagUrlHash = flagUrl.hashCode();
        }
        int flagUrlPart = (locationPart + flagUrlHash) * 31;
        // Booleans add 1 or 0, not Boolean's 1231 or 1237. With all strings null, isSelected true
        // and isRecent false give 31; both true give 32.
        int selectedPart = (flagUrlPart + (this.isSelected ? 1 : 0)) * 31;
        return selectedPart + (this.isRecent ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServerPresentationModel(id=");
        sb.append(this.id);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", flagUrl=");
        sb.append(this.flagUrl);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isRecent=");
        sb.append(this.isRecent);
        sb.append(")");
        return sb.toString();
    }
}
