package app.server.cache;

import android.content.SharedPreferences;

import o.s.c.j_2;

/**
 * Reads and writes server choices under fixed keys. Readers get null when a key was never written.
 */
public final class ServerPreferences {
    public final SharedPreferences sharedPreferences;
    public ServerPreferences(SharedPreferences sharedPreferences) {

        j_2.e(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    public final String getDefaultServer() {
        return this.sharedPreferences.getString("pref-default-server", null);
    }

    public final String getRecentServer() {
        return this.sharedPreferences.getString("pref-recent-server", null);
    }

    public final void setRecentServer(String recentServer) {
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        j_2.b(editor, "editor");
        editor.putString("pref-recent-server", recentServer);
        // commit writes before returning, unlike apply, so the value is stored when this method
        // ends.
        editor.commit();
    }
}
