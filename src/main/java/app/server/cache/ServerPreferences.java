/*
 * Reads and writes two server strings, the default one and the most recent one, in the given
 * SharedPreferences under fixed keys.
 */
package app.server.cache;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ServerPreferences {
    public final SharedPreferences sharedPreferences;
    public ServerPreferences(SharedPreferences sharedPreferences) {

        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final String getDefaultServer() {
        // Returns null when the key has never been written or was removed.
        return this.sharedPreferences.getString("pref-default-server", null);
    }

    public final void setDefaultServer(String defaultServer) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor, "editor");
        editor.putString("pref-default-server", defaultServer);
        // commit() writes to storage synchronously on the calling thread. Passing null for the
        // value removes the key, so a later get returns null.
        editor.commit();
    }

    public final String getRecentServer() {
        return this.sharedPreferences.getString("pref-recent-server", null);
    }

    public final void setRecentServer(String recentServer) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor, "editor");
        editor.putString("pref-recent-server", recentServer);
        // Same synchronous write as setDefaultServer, under the recent-server key.
        editor.commit();
    }
}
