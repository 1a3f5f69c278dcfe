/*
 * Launches SplashActivity under Robolectric and checks where start-up routes and what the version
 * check shows. startAndFollow launches the splash and follows to the next activity it starts. The
 * routing tests arrange the account first with signUp and subscribe. The update tests set the
 * server's two versions before launching, then idle until a dialog shows and read its positive and
 * negative buttons. For example, with setVersions("9.0.0", "1.0.0") both buttons are visible,
 * while with both set to "9.0.0" the negative (skip) button is GONE.
 */
package com.renlelin.polaris.splash

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ViewFlipper
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.auth.AuthenticationActivity
import com.renlelin.polaris.billing.BillingActivity
import app.support.AppHarness
import app.server.data.ServerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J1: the launcher's version gate and routing, through AppComponent as the program builds it. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    @get:Rule
    val harness = AppHarness()

    private fun startAndFollow() = harness.follow(harness.launch(SplashActivity::class.java))

    @Test
    fun withoutASessionTheSignInScreenOpens() {
        assertTrue(startAndFollow() is AuthenticationActivity)
    }

    @Test
    fun anAccountWithoutASubscriptionGoesToBilling() {
        harness.signUp()
        assertTrue(startAndFollow() is BillingActivity)
    }

    @Test
    fun aSubscribedAccountGoesHomeWithSettingsAndSmartServerStored() {
        harness.signUp()
        harness.subscribe()
        assertTrue(startAndFollow() is MainActivity)
        // Both database reads run on the harness's worker rather than on the test's thread. A
        // non-null SMART setting row and a non-null news cache show that start-up stored them.
        val smart = harness.onWorker { harness.component.provideDatabase().settingDao.getByType("SMART") }
        assertNotNull(smart)
        assertNotNull(harness.onWorker { harness.component.provideDatabase().getCacheDao().getNews() })
    }

    @Test
    fun anOptionalUpdateOffersSkipWhichContinues() {
        harness.server.setVersions("9.0.0", "1.0.0")
        val splash = harness.launch(SplashActivity::class.java)
        harness.idleUntil { ShadowDialog.getLatestDialog() != null }
        // The cast fails the test if the latest dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        val skip = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        // Skip resumes the normal routing, and with no session that ends on sign-in, as in the
        // first test.
        assertTrue(harness.follow(splash) is AuthenticationActivity)
    }

    @Test
    fun aForcedUpdateOffersNoSkip() {
        harness.server.setVersions("9.0.0", "9.0.0")
        harness.launch(SplashActivity::class.java)
        harness.idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun aResumeChecksTheVersionAgainWithOneDialog() {
        harness.server.setVersions("9.0.0", "9.0.0")
        // The activity is built through its own controller rather than the harness, so the test
        // can drive its lifecycle by hand below.
        val controller = org.robolectric.Robolectric.buildActivity(SplashActivity::class.java).setup()
        harness.idleUntil { ShadowDialog.getShownDialogs().size == 1 }
        // Update opens the link (the dialog closes); back from the browser, the check runs again.
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Stopping, restarting and resuming stands in for returning from the browser. The check
        // run on resume should add exactly one dialog.
        controller.pause().stop().restart().start().resume()
        harness.idleUntil { ShadowDialog.getShownDialogs().size > 1 }
        // The extra 500 ms lets any repeated check finish, so a duplicate dialog would raise the
        // count past 2.
        harness.idleFor(500)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        controller.pause().stop().destroy()
    }

    @Test
    fun anUnreachableServerShowsTheErrorPage() {
        harness.server.stop()
        val splash = harness.launch(SplashActivity::class.java)
        val flipper = splash.findViewById<ViewFlipper>(R.id.flipper)
        // Child 1 of the flipper is the error page. idleUntil returns whether its condition came
        // true, so the assertion fails if that page never shows.
        assertTrue(harness.idleUntil { flipper.displayedChild == 1 })
        // While the error page is shown, the splash starts no further activity, so follow gives
        // null.
        assertNull(harness.follow(splash, 500))
    }
}
