/*
 * Drives the settings screen of the home activity under Robolectric. Each test opens the Settings
 * item of the home drawer, taps a row and checks the screen it lands on. openRow and
 * reopenAutoConnect both use the home activity that setUp gets from the harness rule, so setUp
 * must run first. Both idle the harness for 50 ms after each tap so navigation settles before the
 * current fragment is read. The auto-connect checks rely on OpenVPNService.autoConnect, a static
 * flag, so tearDown sets it back to false.
 */
@file:Suppress("DEPRECATION")

package com.renlelin.polaris.setting

import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.support.AppHarness
import app.support.currentFragment
import app.support.home
import app.support.navController
import app.support.openDrawerItem
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.language.LanguageFragment
import com.renlelin.polaris.setting.auto.presentation.AutoConnectFragment
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19-J21: the settings screen from the home drawer, its auto-connect and language screens. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule
    val harness = AppHarness()
    private lateinit var home: MainActivity

    @Before
    fun setUp() {
        home = harness.home()
    }

    @After
    fun tearDown() {
        // The flag belongs to the class rather than to one test, so without this reset a value set
        // in one test would carry into the next.
        OpenVPNService.autoConnect = false
    }

    private fun openRow(id: Int): View {
        val settings = harness.openDrawerItem(home, "Settings") as SettingFragment
        settings.requireView().findViewById<View>(id).performClick()
        harness.idleFor(50)
        // The result is whatever fragment the home activity shows after the tap. The !! fails the
        // test at once if none is shown.
        return home.currentFragment()!!.requireView()
    }

    private fun reopenAutoConnect(): View {
        // Going back to settings and in again rebuilds the auto-connect screen, so its switches
        // show the stored state rather than the old view's.
        home.onBackPressedDispatcher.onBackPressed()
        harness.idleFor(50)
        assertTrue(home.currentFragment() is SettingFragment)
        home.currentFragment()!!.requireView().findViewById<View>(R.id.autoConnect).performClick()
        harness.idleFor(50)
        assertTrue(home.currentFragment() is AutoConnectFragment)
        return home.currentFragment()!!.requireView()
    }

    @Test
    fun theAutoConnectSwitchIsOnByDefaultAndAChangePersists() {
        val screen = openRow(R.id.autoConnect)
        assertTrue(home.currentFragment() is AutoConnectFragment)
        val switch = screen.findViewById<SwitchCompat>(R.id.autoConnectSwitch)
        // Before any change the switch reads checked. One click turns off both the switch and the
        // service flag.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(OpenVPNService.autoConnect)
        val again = reopenAutoConnect().findViewById<SwitchCompat>(R.id.autoConnectSwitch)
        assertFalse(again.isChecked)
        assertFalse(OpenVPNService.autoConnect)
    }

    @Test
    fun theStartOnBootSwitchIsStoredInTheDefaultPreferences() {
        val screen = openRow(R.id.autoConnect)
        val switch = screen.findViewById<SwitchCompat>(R.id.on_start_switch)
        assertFalse(switch.isChecked)
        switch.performClick()
        // The start-on-boot value is stored under the key restartvpnonboot in the default shared
        // preferences, and is read here with false as the fallback.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("restartvpnonboot", false))
        assertTrue(reopenAutoConnect().findViewById<SwitchCompat>(R.id.on_start_switch).isChecked)
    }

    @Test
    fun theLanguageRowListsEnglishWhoseTapDoesNothing() {
        val screen = openRow(R.id.language)
        val language = home.currentFragment()
        assertTrue(language is LanguageFragment)
        assertEquals(listOf("English", "English (United States)"), AppHarness.visibleTexts(screen))
        screen.findViewById<View>(R.id.english).performClick()
        harness.idleFor(50)
        // The same fragment instance and the language destination both remain after the tap, which
        // shows that nothing navigated.
        assertSame(language, home.currentFragment())
        assertEquals(R.id.languageFragment, home.navController.currentDestination?.id)
    }
}
