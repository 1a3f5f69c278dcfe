/*
 * Immutable record of the token, id and uuid from an auth call. equals compares all three fields,
 * and hashCode folds them from left to right using the factor 31.
 */
package app.auth.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {
    public final String token;
    public final String id;
    public final String uuid;

    public LoginInfo(String token, String id, String uuid) {
        Intrinsics.checkNotNullParameter( token, "token");
        Intrinsics.checkNotNullParameter( id, "id");
        Intrinsics.checkNotNullParameter( uuid, "uuid");

        this.token = token;
        this.id = id;
        this.uuid = uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginInfo) {
                LoginInfo that = (LoginInfo)other;
                if (Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.uuid, that.uuid)) {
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
        String value = this.token;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.id;
        // Worked example: with field hashes a, b and c, the result is (a * 31 + b) * 31 + c, and
        // it wraps on int overflow.
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.uuid;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed form contains the raw token.
        return "LoginInfo(token=" + this.token + ", id=" + this.id + ", uuid=" + this.uuid + ")";
    }
}
