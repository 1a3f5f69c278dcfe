/*
 * Reads stored login and proxy credentials from SharedPreferences and reports whether a complete
 * login is saved. Each collection of authState sends the current state at once, then registers a
 * change listener that sends an updated value when a login key changes or the preferences are
 * cleared, and unregisters that listener when collection ends.
 */
package app.user.data

import android.content.SharedPreferences
import app.auth.data.model.LoginInfo
import app.auth.data.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

class UserLocalDataSource(
    val preferences: SharedPreferences
) {

    lateinit var listener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * Emits true only when all three login values are stored, so a collector gets a value without
     * waiting for a change.
     */
    val authState: Flow<Boolean> = callbackFlow<Boolean> {
        trySend(getCredentials() != null)

        listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            // A null key means the preferences were cleared
            if (key == null) {
                trySend(false)
            }

            if (key != null) {
                // Only the three login keys trigger a new value; changes to the proxy keys are
                // ignored here.
                if (key in keys) {
                    val credentials = getCredentials()
                    trySend(credentials != null)
                }
            }
        }

        // Each collection removes the listener it registered, even after another collection has
        // replaced the shared field.
        val registered = listener
        preferences.registerOnSharedPreferenceChangeListener(registered)

        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(registered)
        }
    }

    /**
     * This is read only when the listener fires during a collection, after construction has
     * finished, so declaring it after authState still works.
     */
    val keys = arrayOf("id-key", "token-key", "uuid-key")

    fun getCredentials(): LoginInfo? {
        val token = preferences.getString("token-key", null)
        val userId = preferences.getString("id-key", null)
        val uuid = preferences.getString("uuid-key", null)

        // All three must be present; for example, with a token and an id stored but no uuid, this
        // returns null and authState reports false.
        return if (token != null && userId != null && uuid != null) {
            LoginInfo(token, userId, uuid)
        } else {
            null
        }
    }

    fun getProxyCredentials(): UserInfo? {
        val username = preferences.getString("proxy-user-key", null)
        val password = preferences.getString("proxy-password-key", null)

        // Both proxy values must be present; if either is missing, no partial UserInfo is built.
        return if (username != null && password != null) {
            UserInfo(
                username,
                password
            )
        } else {
            null
        }

    }
}
