package app.auth.data.local;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the preferences that AuthRepository writes token, id and uuid into.
 */
public final class LocalAuthDataSource {
    public final SharedPreferences preferences;

    public LocalAuthDataSource(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter( sharedPreferences, "sharedPreferences");

        this.preferences = sharedPreferences;
    }

    /**
     * The device uuid stored at login or sign-up; null when none is stored.
     */
    public final String getDeviceId() {
        return preferences.getString("uuid-key", null);
    }

}
