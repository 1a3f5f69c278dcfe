/*
 * Drives BillingActivity the way the program reaches it: usually SplashActivity is launched with a
 * signed-up account that has no package, and each screen change is followed with harness.follow.
 * Purchases are simulated by calling the shared BillingHolder.purchaseListener directly with an OK
 * result and hand-written purchase JSON. Whether the server recorded a purchase is judged by a
 * fresh SplashActivity launch, which routes to MainActivity or back to BillingActivity. Errors are
 * read from toasts, and log-out is confirmed against the server with a raw HTTP request.
 */
package com.renlelin.polaris.billing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.support.AppHarness
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.card.MaterialCardView
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.auth.AuthenticationActivity
import com.renlelin.polaris.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payment.google.billing.BillingHolder
import java.net.HttpURLConnection
import java.net.URL

/** J23-J25 and J17 from billing: an account without a package, reached as the program reaches it. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @get:Rule
    val harness = AppHarness()

    /**
     * Launches the splash screen and returns the activity it starts next; the !! fails the test if
     * none starts.
     */
    private fun start() = harness.follow(harness.launch(SplashActivity::class.java))!!

    /** Signs an account up and starts the program, which lands on billing with the packages shown. */
    private fun billing(): Activity {
        harness.signUp()
        val billing = start()
        assertTrue(billing is BillingActivity)
        // Waits for three package cards to be laid out, because every later lookup reads cards by
        // child index.
        assertTrue(harness.idleUntil { packageList(billing).childCount == 3 })
        return billing
    }

    private fun packageList(activity: Activity) = activity.findViewById<RecyclerView>(R.id.packageList)

    /**
     * Cards are found by child position in the RecyclerView, so index 0 is the first package shown
     * and index 2 the last.
     */
    private fun card(activity: Activity, index: Int) =
        packageList(activity).getChildAt(index).findViewById<MaterialCardView>(R.id.container)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun pickAndContinue(activity: Activity, index: Int) {
        card(activity, index).performClick()
        harness.idleFor(50)
        activity.findViewById<Button>(R.id.continueBtn).performClick()
        // Picks a card, presses continue and waits until some toast appears, which marks the
        // continue attempt as handled before the test goes on.
        assertTrue(harness.idleUntil { ShadowToast.getTextOfLatestToast() != null })
    }

    /** What Play would hand the program's purchases listener. */
    private fun deliver(vararg json: String) = BillingHolder.purchaseListener.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        json.map { Purchase(it, "signature") }
    )

    /**
     * Builds purchase JSON carrying the given purchaseState. In these tests a purchase with state
     * 1 leads home, while one with state 4 leaves billing in place.
     */
    private fun purchase(state: Int) =
        """{"orderId":"GPA.1","packageName":"com.polarisvpn.vpn","productIds":["polaris_monthly"],"purchaseTime":1,""" +
            """"purchaseState":$state,"purchaseToken":"token","acknowledged":true,"autoRenewing":true}"""

    /** The next activity started with a component (home may ask for VPN consent meanwhile). */
    private fun nextActivity(from: Activity): Intent? {
        // Polls the started-activity queue, skipping intents that name no component, until one
        // names an activity class. That intent is returned, or null if none arrives before
        // idleUntil gives up.
        var next: Intent? = null
        harness.idleUntil { shadowOf(from).nextStartedActivity?.takeIf { it.component != null }?.also { next = it } != null }
        return next
    }

    private fun destination(auth: Activity) =
        ((auth as AuthenticationActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun packagesComeExclusiveFirstWithPricesTrialAndDetailsAndAPickEnablesContinue() {
        val activity = billing()
        // The yearly package comes first, ahead of the 6-month and 1-month packages.
        assertEquals(listOf("1 Year", "6 Months", "1 Month"), (0 until 3).map { text(card(activity, it), R.id.titleTv) })
        val yearly = card(activity, 0)
        assertEquals("$4.99", text(yearly, R.id.priceTv))
        assertEquals("per month", text(yearly, R.id.perMonthTv))
        assertEquals("Save 50%", text(yearly, R.id.saveTvExclusive))
        // The expected figures agree with each other: $4.99 a month over 12 months is $59.88,
        // against 12 × $9.99 = $119.88 at the monthly price, a saving of 50%.
        assertEquals("$119.88 $59.88 total for 1 Year", text(yearly, R.id.annualAmountTv))
        assertEquals("$9.99", text(card(activity, 2), R.id.priceTv))
        assertEquals("$9.99 total for 1 Month", text(card(activity, 2), R.id.annualAmountTv))
        val texts = AppHarness.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("7-day free trial"))
        val details = activity.findViewById<RecyclerView>(R.id.subscriptionInfoList)
        assertEquals(4, details.childCount)
        assertEquals("Unlimited access to every server location", text(details.getChildAt(0), R.id.titleTv))
        val continueBtn = activity.findViewById<Button>(R.id.continueBtn)
        // Continue starts disabled and a card click enables it at once. The checked state of the
        // cards updates only after idling.
        assertFalse(continueBtn.isEnabled)
        card(activity, 1).performClick()
        assertTrue(continueBtn.isEnabled)
        assertTrue(harness.idleUntil { card(activity, 1).isChecked })
        assertFalse(card(activity, 0).isChecked)
    }

    @Test
    fun packagesThatCannotBeLoadedShowTheError() {
        harness.signUp()
        // Stopping the server before launch makes the package request fail. The result is the
        // plain Error toast, and continue stays disabled.
        harness.server.stop()
        val activity = harness.launch(BillingActivity::class.java)
        assertTrue(harness.idleUntil { ShadowToast.getTextOfLatestToast() == "Error" })
        assertFalse(activity.findViewById<Button>(R.id.continueBtn).isEnabled)
    }

    @Test
    fun continueWithoutPlayShowsTheClientsMessageAndStays() {
        val activity = billing()
        pickAndContinue(activity, 2)
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())
        // Without Play the billing client's own message is shown, and no activity follows within
        // the short wait.
        assertNull(harness.follow(activity, 300))
    }

    @Test
    fun aDeliveredPurchaseIsInvoicedAndTheProgramGoesHomeWithTheAccountActive() {
        val activity = billing()
        pickAndContinue(activity, 2)
        // A delivered purchase in state 1 is invoiced, after which the program starts
        // MainActivity.
        deliver(purchase(1))
        assertTrue(harness.follow(activity) is MainActivity)
        // The launcher's package check now passes in the same process.
        val splash = harness.launch(SplashActivity::class.java)
        assertEquals(MainActivity::class.java.name, nextActivity(splash)?.component?.className)
    }

    @Test
    fun onlyAPurchasedPurchaseIsInvoiced() {
        val activity = billing()
        pickAndContinue(activity, 0)
        // An empty delivery and a purchase in state 4 must both leave billing in place. The splash
        // still routing to billing shows the server recorded no package.
        deliver()
        deliver(purchase(4))
        assertNull(harness.follow(activity, 500))
        val splash = harness.launch(SplashActivity::class.java)
        assertEquals(BillingActivity::class.java.name, nextActivity(splash)?.component?.className)
    }

    @Test
    fun anInvoiceTheServerDoesNotRecordShowsTheErrorAndStays() {
        val activity = billing()
        pickAndContinue(activity, 2)
        // The server is stopped after the package was picked, so only the invoice request fails.
        // The flipper is expected back on child 0.
        harness.server.stop()
        deliver(purchase(1))
        assertTrue(harness.idleUntil { ShadowToast.getTextOfLatestToast() == "Error" })
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.flipper).displayedChild)
        assertNull(harness.follow(activity, 300))
    }

    @Test
    fun logOutEndsTheSessionClearsLocalDataAndOpensLogIn() {
        val activity = billing()
        val userManager = AppComponent.provideAuthStore(harness.component)
        // The token is read before logging out, so the server can be asked afterwards whether it
        // still accepts it.
        val token = userManager.getAccessToken()
        activity.findViewById<View>(R.id.logout).performClick()
        val auth = harness.follow(activity)!!
        assertEquals(R.id.loginFragment, destination(auth))
        assertTrue(activity.isFinishing)
        assertNull(userManager.getUser())
        assertTrue(harness.component.provideSharedPreferences().all.isEmpty())
        // A direct request with the old bearer token must get 401, which shows the session also
        // ended on the server, not only in local storage.
        val user = URL(harness.server.baseUrl() + "api/v1/user").openConnection() as HttpURLConnection
        user.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, user.responseCode)
    }

    @Test
    fun backFromBillingReachedBySignUpReturnsToSignUp() {
        // No account is signed up here, so start() lands on the authentication activity.
        val auth = start()
        auth.findViewById<View>(R.id.splash_btn_signup).performClick()
        assertTrue(harness.idleUntil { destination(auth) == R.id.signupFragment })
        auth.findViewById<EditText>(R.id.signup_et_email).setText("new@example.com")
        auth.findViewById<EditText>(R.id.signup_et_password).setText("secret1")
        auth.findViewById<EditText>(R.id.signup_et_reenter_password).setText("secret1")
        auth.findViewById<View>(R.id.signup_btn_confirm).performClick()
        val billing = harness.follow(auth)!!
        assertTrue(billing is BillingActivity)
        billing.onBackPressed()
        // Back from billing must start an authentication activity on the sign-up screen, and
        // billing itself must finish.
        assertEquals(R.id.signupFragment, destination(harness.follow(billing)!!))
        assertTrue(billing.isFinishing)
    }

    @Test
    fun backFromBillingReachedByLogInReturnsToLogIn() {
        harness.signUp("member@example.com", "secret1")
        // Logout runs through harness.onWorker and removes the local session while the account
        // stays on the server, so the splash leads to authentication.
        harness.onWorker { AppComponent.provideAuthStore(harness.component).logout() }
        val auth = start()
        auth.findViewById<View>(R.id.splash_btn_login).performClick()
        assertTrue(harness.idleUntil { destination(auth) == R.id.loginFragment })
        auth.findViewById<EditText>(R.id.login_et_email).setText("member@example.com")
        auth.findViewById<EditText>(R.id.login_et_password).setText("secret1")
        auth.findViewById<View>(R.id.login_btn_confirm).performClick()
        val billing = harness.follow(auth)!!
        assertTrue(billing is BillingActivity)
        billing.onBackPressed()
        assertEquals(R.id.loginFragment, destination(harness.follow(billing)!!))
    }

    @Test
    fun backFromBillingReachedAtStartCloses() {
        // Reached straight from the splash, billing has nothing to go back to: Back finishes it
        // and starts no activity.
        val billing = billing()
        billing.onBackPressed()
        assertTrue(billing.isFinishing)
        assertNull(harness.follow(billing, 300))
    }
}
