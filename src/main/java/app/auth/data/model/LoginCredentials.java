/*
 * Immutable pair of email and password used as login input. Equality compares both fields.
 * hashCode is email.hashCode() * 31 + password.hashCode(). toString prints both values, including
 * the password.
 */
package app.auth.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentials {

    public final String email;

    public final String password;

    public LoginCredentials(String email, String password) {
        Intrinsics.checkNotNullParameter( email, "email");
        Intrinsics.checkNotNullParameter( password, "password");

        this.email = email;
        this.password = password;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginCredentials) {
                LoginCredentials that = (LoginCredentials)other;
                if (Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.password, that.password)) {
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
        String value = this.email;
        // Both fields are final and checked non-null in the constructor, so the 0 branches are
        // never taken for objects built through it.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.password;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginCredentials(email=" + this.email + ", password=" + this.password + ")";
    }
}
