/*
 * Wraps a SharedPreferences instance. The constructor rejects null and keeps the reference for
 * direct access through the public field.
 */
package app.storage.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter( sharedPreferences, "sharedPreferences");

        this.preferences = sharedPreferences;
    }

}
