/*
 * Drives the account screen under Robolectric in two ways: reached from the home drawer, where the
 * test compares it against the user held by the home screen's HomeViewModel, and navigated to
 * directly with no account handed over, where the screen loads the account itself. AppHarness
 * supplies the signed-up account, the server and the idle loops. Each test reads the screen back
 * as its visible texts in screen order. The failure case stops the server before MainActivity
 * launches, so the load fails and a snackbar appears.
 */
package com.renlelin.polaris.account

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.support.AppHarness
import app.support.currentFragment
import app.support.home
import app.support.navController
import app.support.openDrawerItem
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.home.presentation.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J18: the account screen from the home drawer, or opened without an account and fetched. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val harness = AppHarness()

    private fun shown(fragment: AccountFragment) = AppHarness.visibleTexts(fragment.requireView())

    /**
     * Parses a timestamp in the yyyy-MM-dd'T'HH:mm:ss form and prints it as day, short month and
     * year in US English. The expected text therefore follows from whatever renew time the home
     * user carries, not from a fixed string.
     */
    private fun renewDate(iso: String): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        return SimpleDateFormat("dd MMM yyyy", Locale.US).format(format.parse(iso)!!)
    }

    /**
     * Navigates to the account destination with no arguments, so the screen has no account and
     * must fetch one. The harness idles before the current fragment is read, so the navigation has
     * taken effect.
     */
    private fun openWithoutAccount(home: MainActivity): AccountFragment {
        home.navController.navigate(R.id.accountFragment)
        harness.idleFor(50)
        return home.currentFragment() as AccountFragment
    }

    @Test
    fun theDrawerShowsTheHomeUsersStatusEmailAndRenewDate() {
        val home = harness.home()
        // The expected renew date comes from the user held by the HomeViewModel scoped to the home
        // fragment. The !! calls fail the test if the user or its renew time is missing.
        val user = ViewModelProvider(home.currentFragment()!!)[HomeViewModel::class.java].user!!
        val account = harness.openDrawerItem(home, "Account") as AccountFragment
        // Only the first six visible texts are compared: three label/value pairs in screen order.
        assertEquals(
            listOf("Account status", "active", "Email", "user@example.com", "Renew date", renewDate(user.detail!!.renewTime!!)),
            shown(account).take(6)
        )
    }

    @Test
    fun openedWithoutAnAccountItIsFetched() {
        val home = harness.home()
        val account = openWithoutAccount(home)
        // The fetch is asynchronous. The test waits for the email to appear before it checks the
        // status and that the loading view is gone.
        assertTrue(harness.idleUntil { "user@example.com" in shown(account) })
        assertTrue("active" in shown(account))
        assertEquals(View.GONE, account.requireView().findViewById<View>(R.id.loading).visibility)
    }

    @Test
    fun aFailedFetchShowsTheError() {
        harness.signUp()
        harness.subscribe()
        harness.server.stop()
        val home = harness.launch(MainActivity::class.java)
        val account = openWithoutAccount(home)
        // With the server stopped the fetch fails. The error appears as a Material snackbar on the
        // activity rather than in the fragment, so the test polls the activity for the snackbar's
        // text view.
        assertTrue(harness.idleUntil { home.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null })
        val message = home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        assertTrue(message, message.startsWith("Failed to connect"))
        // The first six texts are skipped. The Renew date label must not appear among the texts
        // that follow them.
        assertFalse("Renew date" in shown(account).drop(6))
        assertEquals(View.GONE, account.requireView().findViewById<View>(R.id.loading).visibility)
    }
}
