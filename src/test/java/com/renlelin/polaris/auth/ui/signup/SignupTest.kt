/*
 * Tests the sign-up screen through AuthScreens by typing email, password and re-entered password
 * and pressing confirm. A successful sign-up ends in BillingActivity with source signUp and a
 * stored token; refusals start nothing and store nothing. Two tests begin with an account already
 * signed in. They show that the screen forwards such a user to billing, unless the activity was
 * opened with source signUp.
 */
package com.renlelin.polaris.auth.ui.signup

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.support.AppHarness
import com.polarisvpn.vpn.R
import com.renlelin.polaris.auth.AuthScreens
import com.renlelin.polaris.billing.BillingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J6 sign up, J7 its terms link and J8 its log-in link. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    @get:Rule
    val harness = AppHarness()
    private lateinit var screens: AuthScreens

    @Before
    fun setUp() {
        screens = AuthScreens(harness)
    }

    /**
     * The re-entered password defaults to the first one, so only the mismatch case passes a
     * different value.
     */
    private fun signUp(email: String, password: String, again: String = password) {
        screens.type(R.id.signup_et_email, email)
        screens.type(R.id.signup_et_password, password)
        screens.type(R.id.signup_et_reenter_password, again)
        screens.click(R.id.signup_btn_confirm)
    }

    private fun storedToken() = harness.component.provideSharedPreferences().getString("token-key", null)

    @Test
    fun aNewAccountIsCreatedAndBillingOpens() {
        screens.signup()
        signUp("new@example.com", "secret1")
        val next = harness.follow(screens.activity)
        assertTrue(next is BillingActivity)
        assertEquals("signUp", next!!.intent.getStringExtra("source"))
        assertNotNull(storedToken())
    }

    @Test
    fun emptyFieldsAnInvalidEmailAndDifferentPasswordsAreRefused() {
        screens.signup()
        signUp("", "")
        assertTrue(screens.shows("Email and password can not be empty!"))
        signUp("not-an-email", "secret1")
        assertTrue(screens.shows("Email is not valid!"))
        // Email and passwords are valid here, so only the mismatch rule can refuse this attempt.
        signUp("new@example.com", "secret1", "secret2")
        assertTrue(screens.shows("Passwords don't match!"))
        assertNull(harness.follow(screens.activity, 300))
        assertNull(storedToken())
    }

    @Test
    fun aTakenEmailShowsTheServersMessage() {
        harness.signUp("taken@example.com", "secret1")
        // Preferences are cleared so the taken address goes out as a fresh sign-up request.
        // Otherwise the screen would forward the signed-in user to billing.
        harness.component.provideSharedPreferences().edit().clear().commit()
        screens.signup()
        signUp("taken@example.com", "secret1")
        assertTrue(screens.shows("The email has already been taken."))
        assertEquals(R.id.signupFragment, screens.destination)
    }

    @Test
    fun theTermsLinkOpensTheTermsUrlFromTheSettings() {
        screens.signup()
        // SignupViewModel is scoped to the fragment that the nav host currently shows, so the test
        // reaches it through the child fragment manager's primary navigation fragment.
        val fragment = screens.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The screen asks for the settings as it opens; the link works once they have come.
        assertTrue(harness.idleUntil { ViewModelProvider(fragment)[SignupViewModel::class.java].terms != null })
        screens.click(R.id.signup_tv_terms)
        // Robolectric records started activities rather than running them. The next one must be a
        // view intent whose data is the server's base URL plus terms.
        val intent = shadowOf(screens.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(harness.server.baseUrl() + "terms", intent.dataString)
    }

    @Test
    fun theLogInLinkOpensLogin() {
        screens.signup()
        screens.click(R.id.signup_tv_login)
        assertTrue(harness.idleUntil { screens.destination == R.id.loginFragment })
    }

    @Test
    fun aSignedInUserIsSentOnToBilling() {
        // The session from signUp stays stored, so opening sign-up forwards to billing with no
        // input.
        harness.signUp()
        screens.signup()
        assertTrue(harness.follow(screens.activity) is BillingActivity)
    }

    @Test
    fun fromASubscriptionASignedInUserStaysOnSignUp() {
        harness.signUp()
        screens.open("signUp")
        assertEquals(R.id.signupFragment, screens.destination)
        assertNull(harness.follow(screens.activity, 300))
    }
}
