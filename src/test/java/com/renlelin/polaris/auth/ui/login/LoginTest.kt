/*
 * Exercises the log-in screen of AuthenticationActivity end to end through AuthScreens. Fields are
 * typed and confirm is clicked, and harness.follow reports which activity the screen started next.
 * Accounts are created on the harness server with harness.signUp. Most tests then clear shared
 * preferences so no stored session remains and the screen has to log in for real. A token stored
 * under token-key marks a completed log-in; its absence marks a refused or failed attempt.
 */
package com.renlelin.polaris.auth.ui.login

import android.view.View
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.support.AppHarness
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.auth.AuthScreens
import com.renlelin.polaris.billing.BillingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3 log in and J4 the free-trial link, from AuthenticationActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val harness = AppHarness()
    private lateinit var screens: AuthScreens

    @Before
    fun setUp() {
        screens = AuthScreens(harness)
    }

    /**
     * Fills both fields and presses confirm. AuthScreens.click idles afterwards, so the request is
     * under way before the test reads the outcome.
     */
    private fun logIn(email: String, password: String) {
        screens.type(R.id.login_et_email, email)
        screens.type(R.id.login_et_password, password)
        screens.click(R.id.login_btn_confirm)
    }

    /**
     * Reads the session token the program saves in shared preferences; null means no log-in was
     * stored.
     */
    private fun storedToken() = harness.component.provideSharedPreferences().getString("token-key", null)

    @Test
    fun anActiveAccountLogsInAndGoesHome() {
        harness.signUp("active@example.com", "secret1")
        harness.subscribe()
        // Clearing the preferences drops the session that signUp left behind. Without this the
        // screen would forward straight home, as aStoredSessionGoesStraightHome shows.
        harness.component.provideSharedPreferences().edit().clear().commit()
        screens.login()
        logIn("active@example.com", "secret1")
        val next = harness.follow(screens.activity)
        assertTrue(next is MainActivity)
        // The home activity must be started with its source extra set to login.
        assertEquals("login", next!!.intent.getStringExtra("source"))
        assertNotNull(storedToken())
        assertTrue(screens.activity.isFinishing)
    }

    @Test
    fun anAccountWithoutASubscriptionLogsInAndGoesToBilling() {
        harness.signUp("inactive@example.com", "secret1")
        harness.component.provideSharedPreferences().edit().clear().commit()
        screens.login()
        logIn("inactive@example.com", "secret1")
        assertTrue(harness.follow(screens.activity) is BillingActivity)
        assertNotNull(storedToken())
        // The sign-in screen stays behind billing (Back returns to it): its loading state is cleared.
        val login = (screens.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        assertFalse(ViewModelProvider(login)[LoginViewModel::class.java].state.value.isLoading)
    }

    @Test
    fun emptyFieldsAndAnInvalidEmailAreRefusedBeforeAnyRequest() {
        screens.login()
        screens.click(R.id.login_btn_confirm)
        assertTrue(screens.shows("Email and password can not be empty!"))
        logIn("not-an-email", "secret1")
        assertTrue(screens.shows("Email is not valid!"))
        // follow with the shorter limit of 300 returns null when no activity starts in that time.
        // Together with the missing token, this shows both refusals happened on the screen.
        assertNull(harness.follow(screens.activity, 300))
        assertNull(storedToken())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        harness.signUp("user@example.com", "secret1")
        harness.component.provideSharedPreferences().edit().clear().commit()
        screens.login()
        logIn("user@example.com", "wrong-password")
        assertTrue(screens.shows("These credentials do not match our records."))
        assertEquals(R.id.loginFragment, screens.destination)
        assertNull(storedToken())
    }

    @Test
    fun offlineShowsTheErrorPageAndRetryResendsTheLogin() {
        harness.signUp("user@example.com", "secret1")
        harness.subscribe()
        harness.component.provideSharedPreferences().edit().clear().commit()
        screens.login()
        // The network goes down only after the screen is open, so the failure comes from the
        // log-in request itself.
        harness.networkDown()
        logIn("user@example.com", "secret1")
        val flipper = screens.view<ViewFlipper>(R.id.flipper)
        // Child 1 of the flipper is where the failed request leaves the screen. After the network
        // returns, tryAgain brings it back to child 0 and the resent log-in reaches home.
        assertEquals(1, flipper.displayedChild)
        assertNull(storedToken())
        harness.networkUp()
        screens.click(R.id.tryAgain)
        assertEquals(0, flipper.displayedChild)
        assertTrue(harness.follow(screens.activity) is MainActivity)
    }

    @Test
    fun aStoredSessionGoesStraightHome() {
        // Here the session from signUp is kept, so merely opening the log-in screen leads to
        // MainActivity.
        harness.signUp()
        harness.subscribe()
        screens.login()
        assertTrue(harness.follow(screens.activity) is MainActivity)
    }

    @Test
    fun fromASubscriptionAStoredSessionStaysOnLogin() {
        harness.signUp()
        // With source login the activity opens directly on the log-in screen. Although a session
        // is stored, it starts nothing within the short wait.
        screens.open("login")
        assertEquals(R.id.loginFragment, screens.destination)
        assertNull(harness.follow(screens.activity, 300))
    }

    @Test
    fun theFreeTrialLinkOpensSignUpInFreeTrialMode() {
        screens.login()
        screens.click(R.id.login_tv_trial)
        assertTrue(harness.idleUntil { screens.destination == R.id.signupFragment })
        val texts = screens.texts()
        val context = screens.activity
        // The expected texts are read from the free-trial string resources, so the checks follow
        // any change to their wording.
        assertTrue(texts.contains(context.getString(R.string.signup_header_user_free_trial)))
        assertTrue(texts.contains(context.getString(R.string.signup_sub_header_user_free_trial)))
        assertTrue(texts.contains(context.getString(R.string.signup_confirm_free_trial)))
    }
}
