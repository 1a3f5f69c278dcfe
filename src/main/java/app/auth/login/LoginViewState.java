/*
 * Immutable snapshot of the login screen state, published through the view model's state live
 * data. The constructor takes every field plus a bitmask, and each set bit drops the matching
 * argument and stores null instead. Equality covers all six fields, so two states with the same
 * content compare equal.
 */
package app.auth.login;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewState {
    public final NavDirections navigation;
    public final String error;
    public final Boolean navigateToHome;
    public final Boolean navigateToBilling;
    public final Boolean redirectHome;
    public final Boolean loading;

    // Each set bit of defaultsMask makes the matching argument fall back to null.
    public LoginViewState(NavDirections navigation, String error, Boolean navigateToHome, Boolean navigateToBilling, Boolean redirectHome, Boolean isLoading, int defaultsMask) {
        // Bits: 2 is error, 4 is navigateToHome, 8 is navigateToBilling and 0x20 is loading. For
        // example, mask 29 keeps only error and loading, 23 keeps navigateToBilling and loading,
        // and 27 keeps navigateToHome and loading.
        String errorValue = (defaultsMask & 2) != 0 ? null : error;
        Boolean navigateToHomeValue = (defaultsMask & 4) != 0 ? null : navigateToHome;
        Boolean navigateToBillingValue = (defaultsMask & 8) != 0 ? null : navigateToBilling;
        Boolean loadingValue = (defaultsMask & 0x20) != 0 ? null : isLoading;
        // navigation and redirectHome are stored as null whatever the arguments or mask, so bits 1
        // and 16 change nothing here.
        this.navigation = null;
        this.error = errorValue;
        this.navigateToHome = navigateToHomeValue;
        this.navigateToBilling = navigateToBillingValue;
        this.redirectHome = null;
        this.loading = loadingValue;
    }

    public LoginViewState() {
        // Mask 63 sets all six bits, giving a state with every field null.
        this(null, null, null, null, null, null, 63);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginViewState) {
                LoginViewState that = (LoginViewState)other;
                if (Intrinsics.areEqual(this.navigation, that.navigation) && Intrinsics.areEqual(this.error, that.error) && Intrinsics.areEqual(this.navigateToHome, that.navigateToHome) && Intrinsics.areEqual(this.navigateToBilling, that.navigateToBilling) && Intrinsics.areEqual(this.redirectHome, that.redirectHome) && Intrinsics.areEqual(this.loading, that.loading)) {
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
        NavDirections navigationValue = this.navigation;
        // Fields are folded in declaration order with the factor 31, and a null field adds 0.
        int result = (navigationValue != null ? navigationValue.hashCode() : 0) * 31;
        String errorValue = this.error;
        result = (result + (errorValue != null ? errorValue.hashCode() : 0)) * 31;
        Boolean flag = this.navigateToHome;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.navigateToBilling;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.redirectHome;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.loading;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginViewState(navigation=" + this.navigation + ", error=" + this.error + ", navigateToHome=" + this.navigateToHome + ", navigateToBilling=" + this.navigateToBilling + ", redirectHome=" + this.redirectHome + ", loading=" + this.loading + ")";
    }
}
