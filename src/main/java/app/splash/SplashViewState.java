/*
 * Immutable snapshot of what the splash screen should show or do next. The splash lambdas build it
 * and SplashActivity renders it through SplashStateObserver. Every field is nullable, and null
 * means unset. The masked constructor lets a caller pass only the fields it cares about and clear
 * the rest by bit. equals, hashCode and toString cover all eight fields.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewState {
    public final String error;
    public final String link;
    public final Boolean homeNavigation;
    public final Boolean billingNavigation;
    public final Boolean billingNavigationWithBackToLogin;
    public final Boolean authNavigation;
    public final Boolean forceUpdate;
    public final Boolean loading;

    // Bits of mask clear the matching argument.
    public SplashViewState(String error, String link, Boolean homeNavigation, Boolean billingNavigation, Boolean billingNavigationWithBackToLogin, Boolean authNavigation, Boolean forceUpdate, Boolean loading, int mask) {
        // Bit map: 1 error, 2 link, 4 homeNavigation, 8 billingNavigation, 32 authNavigation, 64
        // forceUpdate, 128 loading, 16 billingNavigationWithBackToLogin. Mask 254 leaves only error.
        if ((mask & 1) != 0) {
            // The mask overrides the argument: a set bit discards whatever was passed, so a
            // non-null value whose bit is set is lost.
            error = null;
        }

        if ((mask & 2) != 0) {
            link = null;
        }

        if ((mask & 4) != 0) {
            homeNavigation = null;
        }

        if ((mask & 8) != 0) {
            billingNavigation = null;
        }

        if ((mask & 16) != 0) {
            billingNavigationWithBackToLogin = null;
        }

        if ((mask & 32) != 0) {
            authNavigation = null;
        }

        if ((mask & 64) != 0) {
            forceUpdate = null;
        }

        if ((mask & 128) != 0) {
            loading = null;
        }

        // Fields are assigned only after every bit has been applied, so each field holds either
        // its argument or null.
        this.error = error;
        this.link = link;
        this.homeNavigation = homeNavigation;
        this.billingNavigation = billingNavigation;
        this.billingNavigationWithBackToLogin = billingNavigationWithBackToLogin;
        this.authNavigation = authNavigation;
        this.forceUpdate = forceUpdate;
        this.loading = loading;
    }

    public SplashViewState() {
        // Mask 255 sets all eight bits, so this is the fully empty state.
        this(null, null, null, null, null, null, null, null, 255);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SplashViewState) {
                SplashViewState other = (SplashViewState) obj;
                // areEqual counts two nulls as equal, so an unset field matches only another unset
                // field.
                if (Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.homeNavigation, other.homeNavigation) && Intrinsics.areEqual(this.billingNavigation, other.billingNavigation) && Intrinsics.areEqual(this.billingNavigationWithBackToLogin, other.billingNavigationWithBackToLogin) && Intrinsics.areEqual(this.authNavigation, other.authNavigation) && Intrinsics.areEqual(this.forceUpdate, other.forceUpdate) && Intrinsics.areEqual(this.loading, other.loading)) {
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
        String text = this.error;
        // Fields are combined in order with a multiplier of 31, and null counts as 0. For the
        // empty state every term is 0, so the hash is 0, which stays consistent with equals.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.link;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Boolean flag = this.homeNavigation;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.billingNavigation;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.billingNavigationWithBackToLogin;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.authNavigation;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.forceUpdate;
        result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
        flag = this.loading;
        return result + (flag != null ? flag.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SplashViewState(error=" + this.error + ", link=" + this.link + ", homeNavigation=" + this.homeNavigation + ", billingNavigation=" + this.billingNavigation + ", billingNavigationWithBackToLogin=" + this.billingNavigationWithBackToLogin + ", authNavigation=" + this.authNavigation + ", forceUpdate=" + this.forceUpdate + ", loading=" + this.loading + ")";
    }
}
