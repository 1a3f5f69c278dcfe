/*
 * Immutable value that holds a location label, a config file string, a username and a password.
 * equals, hashCode and toString each cover all four fields in declaration order, so two models
 * with the same strings are interchangeable.
 */
package app.vpn.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionModel {
    /**
     * SubmitAction fills this field with a "country - city" label, not a bare country.
     */
    public final String country;
    public final String configFile;
    public final String username;
    public final String password;

    public ConnectionModel(String country, String configFile, String username, String password) {
        this.country = country;
        this.configFile = configFile;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConnectionModel) {
                ConnectionModel connectionModel = (ConnectionModel) o;
                // areEqual treats two nulls as equal, so null fields compare like any other value.
                if (Intrinsics.areEqual(this.country, connectionModel.country) && Intrinsics.areEqual(this.configFile, connectionModel.configFile) && Intrinsics.areEqual(this.username, connectionModel.username) && Intrinsics.areEqual(this.password, connectionModel.password)) {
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
        String country = this.country;
        // Example: a country with hash 97 and the other fields null gives 97 × 31³ = 2,889,727;
        // each null field adds 0, and overflow wraps.
        int countryPart = (country != null ? country.hashCode() : 0) * 31;
        String configFile = this.configFile;
        int configFilePart = (countryPart + (configFile != null ? configFile.hashCode() : 0)) * 31;
        String username = this.username;
        int usernamePart = (configFilePart + (username != null ? username.hashCode() : 0)) * 31;
        String password = this.password;
        return usernamePart + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectionModel(country=");
        sb.append(this.country);
        sb.append(", configFile=");
        sb.append(this.configFile);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(")");
        return sb.toString();
    }
}
