package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application's default preferences (the start-on-boot switch keeps "restartvpnonboot" there).
 */
public final class DefaultPreferences {

    private DefaultPreferences() {
    }

    public static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
