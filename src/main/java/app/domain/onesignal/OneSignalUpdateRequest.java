/*
 * Immutable request body carrying one non-null id. Equality and hashing depend on that id alone,
 * so the hash is id.hashCode(). toString labels the object UpdateOneSignalRequest rather than the
 * class name, and that label is what logs will show.
 */
package app.domain.onesignal;

import kotlin.jvm.internal.Intrinsics;

public final class OneSignalUpdateRequest {
    public final String id;

    public OneSignalUpdateRequest(String id) {
        Intrinsics.checkNotNullParameter( id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OneSignalUpdateRequest) {
                OneSignalUpdateRequest that = (OneSignalUpdateRequest)other;
                if (Intrinsics.areEqual(this.id, that.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UpdateOneSignalRequest(id=" + this.id + ")";
    }
}
