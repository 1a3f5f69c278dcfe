/*
 * Immutable proxy username and password pair. Two instances are equal only when both strings
 * match. hashCode is the username hash times 31 plus the password hash, wrapping as an int.
 * toString prints the username and the password in clear.
 */
package app.auth.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public final String proxyUsername;

    public final String proxyPassword;

    public UserInfo(String proxyUsername, String proxyPassword) {
        Intrinsics.checkNotNullParameter( proxyUsername, "proxyUsername");
        Intrinsics.checkNotNullParameter( proxyPassword, "proxyPassword");

        this.proxyUsername = proxyUsername;
        this.proxyPassword = proxyPassword;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserInfo) {
                UserInfo that = (UserInfo)other;
                if (Intrinsics.areEqual(this.proxyUsername, that.proxyUsername) && Intrinsics.areEqual(this.proxyPassword, that.proxyPassword)) {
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
        String value = this.proxyUsername;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.proxyPassword;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserInfo(proxyUsername=" + this.proxyUsername + ", proxyPassword=" + this.proxyPassword + ")";
    }
}
