package app.auth.splash;

import j.w.n_2;

import o.s.c.j_2;

/**
 * Value holder; equality and hashing use all three fields, any of which may be null.
 */
public final class SplashViewState {

    public final String error;
    public final n_2 navigation;
    public final Boolean serverIsOk;

    // Only navigation is taken from the arguments; bit 2 of the mask makes it null.
    public SplashViewState(String error, n_2 navigation, Boolean serverIsOk, int defaultsMask) {
        this.error = null;
        this.navigation = (defaultsMask & 2) != 0 ? null : navigation;
        this.serverIsOk = null;
    }

    public SplashViewState() {
        // Mask 7 includes bit 2, so every field of the no-arg state is null.
        this(null, null, null, 7);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof SplashViewState)) return false;
        SplashViewState that = (SplashViewState) o;
        return j_2.a(error, that.error) &&
                j_2.a(navigation, that.navigation) &&
                j_2.a(serverIsOk, that.serverIsOk);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0.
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
