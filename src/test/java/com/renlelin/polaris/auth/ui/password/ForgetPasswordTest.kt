/*
 * Covers the forgot-password screen reached from log in. One helper opens the screen and waits for
 * its destination; another types an email and confirms. Outcomes are judged by the texts shown and
 * by the current navigation destination. Waits go through idleUntil because replies from the
 * harness server arrive asynchronously. The known-email case creates its account with
 * harness.signUp first; the unknown-email case creates none.
 */
package com.renlelin.polaris.auth.ui.password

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

/** J5: forgot password, opened from the login screen. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    @get:Rule
    val harness = AppHarness()
    private lateinit var screens: AuthScreens

    @Before
    fun setUp() {
        screens = AuthScreens(harness)
    }

    private fun openForgetPassword() {
        screens.login()
        screens.click(R.id.login_tv_forget_password)
        // Because the assertion sits inside the helper, every test fails here if the screen never
        // opens.
        assertTrue(harness.idleUntil { screens.destination == R.id.forgetPasswordFragment })
    }

    private fun reset(email: String) {
        screens.type(R.id.password_et_email, email)
        screens.click(R.id.password_btn_confirm)
    }

    @Test
    fun aKnownEmailShowsTheServersMessageAndGoesBackToLogin() {
        harness.signUp("user@example.com", "secret1")
        openForgetPassword()
        reset("user@example.com")
        // On success the screen returns to log in, and the server's confirmation must still be
        // visible after that navigation.
        assertTrue(harness.idleUntil { screens.destination == R.id.loginFragment })
        assertTrue(screens.shows("We have emailed your password reset link!"))
    }

    @Test
    fun anUnknownEmailShowsTheServersRefusalAndStays() {
        openForgetPassword()
        reset("nobody@example.com")
        assertTrue(screens.shows("We can't find a user with that email address."))
        assertEquals(R.id.forgetPasswordFragment, screens.destination)
    }

    @Test
    fun emptyAndInvalidEmailsAreRefusedOnTheScreen() {
        openForgetPassword()
        // The empty field is checked before the email format, and neither check leaves the screen.
        reset("")
        assertTrue(screens.shows("Email can not be empty!"))
        reset("not-an-email")
        assertTrue(screens.shows("Email is not valid!"))
        assertEquals(R.id.forgetPasswordFragment, screens.destination)
    }

    @Test
    fun theBackToLoginLinkGoesBack() {
        openForgetPassword()
        screens.click(R.id.password_tv_login)
        assertTrue(harness.idleUntil { screens.destination == R.id.loginFragment })
    }
}
