package app.server.cache

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerPreferencesTest {
    @Test
    fun defaultServerIsKeptUnderItsKey() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("apps-pref", Context.MODE_PRIVATE)
        val serverPreferences = ServerPreferences(preferences)
        assertNull(serverPreferences.defaultServer)

        serverPreferences.setDefaultServer("u-1")

        assertEquals("u-1", preferences.getString("pref-default-server", null))
        assertEquals("u-1", serverPreferences.defaultServer)
    }
}
