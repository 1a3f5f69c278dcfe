/*
 * Immutable state for the splash screen: an optional error message, an optional pending navigation
 * and an optional server check result. Any field can be null. equals and hashCode compare all
 * three in a null-safe way, so two states built from the same values count as equal.
 */
package app.auth.splash;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class SplashViewState {

    public final String error;
    public final NavDirections navigation;
    public final Boolean serverIsOk;

    // Bits of the mask make the matching argument null: 1 error, 2 navigation, 4 serverIsOk.
    public SplashViewState(String error, NavDirections navigation, Boolean serverIsOk, int defaultsMask) {
        // Example: a mask of 5 (1|4) keeps only navigation, and error and serverIsOk become null
        // whatever was passed for them.
        this.error = (defaultsMask & 1) != 0 ? null : error;
        this.navigation = (defaultsMask & 2) != 0 ? null : navigation;
        this.serverIsOk = (defaultsMask & 4) != 0 ? null : serverIsOk;
    }

    public SplashViewState() {
        // A mask of 7 sets all three bits, so every field is null. The arguments passed here do
        // not matter.
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SplashViewState)) return false;
        SplashViewState that = (SplashViewState) o;
        // Intrinsics.areEqual treats two nulls as equal, so two empty states are equal.
        return Intrinsics.areEqual(error, that.error) &&
                Intrinsics.areEqual(navigation, that.navigation) &&
                Intrinsics.areEqual(serverIsOk, that.serverIsOk);
    }

    @Override
    public int hashCode() {
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (navigation != null ? navigation.hashCode() : 0);
        result = 31 * result + (serverIsOk != null ? serverIsOk.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SplashViewState(" +
                "error=" + error +
                ", navigation=" + navigation +
                ", serverIsOk=" + serverIsOk +
                ")";
    }
}
