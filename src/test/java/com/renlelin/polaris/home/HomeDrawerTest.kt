/*
 * Drives MainActivity's navigation drawer under Robolectric. Each test prepares a subscribed
 * account, usually runs the launcher for its stored data, then opens the drawer and triggers a
 * menu item. pick opens the drawer through the iconTwo button and then performs the item on the
 * drawer's menu, so each item check follows the same path as a tap. The checks read the
 * NavController's current destination, the Snackbar text found by HomeScreens and, for log-out,
 * the app's preferences, database and the backend's answer to the old token.
 */
package com.renlelin.polaris.home

import app.support.AppHarness
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.auth.AuthenticationActivity
import com.renlelin.polaris.home.HomeScreens.errorsShown
import com.renlelin.polaris.home.HomeScreens.home
import com.renlelin.polaris.home.HomeScreens.homeSettled
import com.renlelin.polaris.home.HomeScreens.idleUntilLater
import com.renlelin.polaris.home.HomeScreens.launchHome
import com.renlelin.polaris.home.HomeScreens.navController
import com.renlelin.polaris.home.HomeScreens.snackbarText
import com.renlelin.polaris.home.HomeScreens.splashData
import com.renlelin.polaris.home.HomeScreens.subscribedAccount
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: the drawer's items; J17: log out from the drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    /**
     * Every step below goes through this rule: it supplies the component, the backend server and
     * the idle helpers the HomeScreens extensions build on.
     */
    @get:Rule
    val harness = AppHarness()

    /**
     * Opens the drawer first and only then performs the item; the short idle afterwards lets the
     * resulting navigation or Snackbar start before the caller checks.
     */
    private fun MainActivity.pick(item: Int) {
        home()!!.binding!!.iconTwo.performClick()
        home()!!.binding!!.navigationView.menu.performIdentifierAction(item, 0)
        harness.idleFor(50)
    }

    /**
     * The order matters: the account must exist before the launcher runs, the launcher's stored
     * data must exist before MainActivity starts, and homeSettled waits out home's start-up
     * fetches so they cannot overwrite what a test does next.
     */
    private fun homeWithUser(): MainActivity {
        harness.subscribedAccount()
        harness.splashData()
        return harness.launchHome().also { harness.homeSettled(it) }
    }

    @Test
    fun toolsAccountAndSettingsOpenTheirScreens() {
        val main = homeWithUser()
        val nav = main.navController()
        // On home the action bar is hidden; it shows once the tools screen opens.
        assertFalse(main.supportActionBar!!.isShowing)
        // The privacySettingFragment item leads to toolsFragment, not to a destination of its own
        // id.
        main.pick(R.id.privacySettingFragment)
        assertEquals(R.id.toolsFragment, nav.currentDestination?.id)
        assertTrue(main.supportActionBar!!.isShowing)
        nav.popBackStack()
        harness.idleFor(50)
        main.pick(R.id.profileFragment)
        // The account screen arrives asynchronously, hence the wait; its arguments must carry the
        // signed-up user's email as AccountArgs.
        assertTrue(harness.idleUntil { nav.currentDestination?.id == R.id.accountFragment })
        assertEquals("user@example.com",
            (nav.getBackStackEntry(R.id.accountFragment).arguments?.get("account") as com.renlelin.polaris.account.AccountArgs).email)
        nav.popBackStack()
        // Popping back rebuilds home's view, so pick would meet a null binding without this wait.
        assertTrue(harness.idleUntil { main.home()?.binding != null })
        main.pick(R.id.settingFragment)
        // The settings item maps to settingFragment3.
        assertEquals(R.id.settingFragment3, nav.currentDestination?.id)
    }

    @Test
    fun otherItemsShowTheFutureReleasesMessageAndNoUserTheAccountMessage() {
        harness.subscribedAccount()
        // The backend stops before MainActivity starts and the launcher never runs, so home gets
        // no user and its start-up fetches fail.
        harness.server.stop()
        val main = harness.launch(MainActivity::class.java)
        // The failed fetches' Snackbars must come and go first, or the item's message would queue
        // behind them.
        harness.errorsShown(main)
        main.pick(R.id.helpItem)
        assertTrue(harness.idleUntilLater { main.snackbarText() == "Accessible on the future releases, only showcasing the UI now" })
        // Waiting for the first message to leave keeps the account message from being mistaken for
        // it.
        assertTrue(harness.idleUntilLater { main.snackbarText() == null })
        main.pick(R.id.profileFragment)
        assertTrue(harness.idleUntilLater { main.snackbarText() == "Account info not available, Try later" })
        // With no user loaded, the account item only shows a message and navigation stays on home.
        assertEquals(R.id.homeFragment, main.navController().currentDestination?.id)
    }

    @Test
    fun logOutEndsTheSessionClearsTheDataAndReturnsToSignIn() {
        val main = homeWithUser()
        // The token is read before log-out so it can be replayed against the backend afterwards.
        val token = app.di.AppComponent.provideAuthStore(harness.component).getAccessToken()!!
        // rightSection is the log-out control; the tap must lead to AuthenticationActivity.
        main.home()!!.binding!!.rightSection.performClick()
        assertTrue(harness.follow(main) is AuthenticationActivity)
        // Every preference must be removed; the wait allows clearing to finish after the screen
        // change.
        assertTrue(harness.idleUntil { harness.component.provideSharedPreferences().all.isEmpty() })
        // The read runs through onWorker, off the main thread; the SMART setting the launcher
        // stored must be gone.
        assertNull(harness.onWorker { harness.component.provideDatabase().settingDao.getByType("SMART") })
        val status = OkHttpClient().newCall(
            Request.Builder().url(harness.server.baseUrl() + "api/v1/user").header("Authorization", "Bearer $token").build()
        ).execute().use { it.code }
        // A 401 for the old bearer token shows the session ended on the backend as well as on the
        // device.
        assertEquals(401, status)
    }
}
