/*
 * Checks where AuthenticationActivity lands depending on its source extra. No extra, or an unknown
 * value, leaves the welcome screen. The values login and signUp open those screens with
 * from_subscription set in the fragment's arguments. The first test also walks from welcome to
 * each screen and back with navigateUp.
 */
package com.renlelin.polaris.auth.ui.splash

import androidx.fragment.app.Fragment
import app.support.AppHarness
import com.polarisvpn.vpn.R
import com.renlelin.polaris.auth.AuthScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: the sign-in welcome screen and the "source" extra billing opens it with. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @get:Rule
    val harness = AppHarness()
    private lateinit var screens: AuthScreens

    @Before
    fun setUp() {
        screens = AuthScreens(harness)
    }

    @Test
    fun logInAndSignUpOpenTheirScreens() {
        screens.open()
        assertEquals(R.id.splashFragment, screens.destination)
        assertTrue(screens.texts().containsAll(listOf("Log in", "Sign up")))
        screens.goTo(R.id.splash_btn_login, R.id.loginFragment)
        assertEquals(R.id.loginFragment, screens.destination)
        // navigateUp returns to welcome so the sign-up button can be pressed; idling lets the
        // transition finish first.
        screens.nav.navigateUp()
        harness.idleFor(50)
        screens.goTo(R.id.splash_btn_signup, R.id.signupFragment)
        assertEquals(R.id.signupFragment, screens.destination)
    }

    /**
     * Reads the arguments of the fragment shown inside the nav host. requireArguments throws if
     * that fragment has none, which fails the test.
     */
    private fun shownFragmentArgs() = screens.activity.supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        .let(Fragment::requireArguments)

    @Test
    fun theSourceExtraOpensLoginOrSignUpForASubscription() {
        screens.open("login")
        assertEquals(R.id.loginFragment, screens.destination)
        assertTrue(shownFragmentArgs().getBoolean("from_subscription"))
        // Each source is checked on its own launched activity. The first one is finished before
        // open replaces screens.activity with a new launch.
        screens.activity.finish()
        screens.open("signUp")
        assertEquals(R.id.signupFragment, screens.destination)
        assertTrue(shownFragmentArgs().getBoolean("from_subscription"))
    }

    @Test
    fun anUnknownSourceStaysOnTheWelcomeScreen() {
        screens.open("somewhere")
        assertEquals(R.id.splashFragment, screens.destination)
    }
}
