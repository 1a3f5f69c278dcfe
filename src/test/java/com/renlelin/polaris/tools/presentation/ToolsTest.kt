/*
 * Exercises the tools screens under Robolectric: the rows of the drawer's Tools list, and the two
 * pages reached directly through the nav graph, each a web page inside a ViewFlipper. The helpers
 * read the current fragment of the home activity that setUp gets, so they hold only after setUp
 * and once navigation has settled. Loading is checked through Robolectric's shadow of the WebView,
 * using its last loaded URL and its WebViewClient. Errors are driven by calling that client's
 * onReceivedError directly. links reads the cached settings links, which start null and are filled
 * once the Tools list has fetched them. The tests use this to tell apart pages opened before and
 * after that fetch.
 */
package com.renlelin.polaris.tools.presentation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.support.AppHarness
import app.support.currentFragment
import app.support.home
import app.support.navController
import app.support.openDrawerItem
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J22: the tools list from the home drawer, its web page, and the two dedicated pages of the main graph. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @get:Rule
    val harness = AppHarness()
    private lateinit var home: MainActivity

    @Before
    fun setUp() {
        home = harness.home()
    }

    /**
     * This is a getter, not a stored value, so each read sees the cache as it is now, taken from
     * the component the harness built.
     */
    private val links get() = AppComponent.provideCache(harness.component).links

    private fun webView() = home.currentFragment()!!.requireView().findViewById<WebView>(R.id.webview)
    /**
     * The fragment's root view is the flipper. In these tests child 1 is the page with its
     * progress bar and child 2 is the error page.
     */
    private fun flipper() = home.currentFragment()!!.requireView() as ViewFlipper
    /**
     * This is null until the WebView has been asked to load a URL, which is what the waits below
     * poll for.
     */
    private fun loaded() = shadowOf(webView()).lastLoadedUrl

    private fun openTool(row: Int): View {
        val tools = harness.openDrawerItem(home, "Tools") as ToolsFragment
        tools.requireView().findViewById<View>(row).performClick()
        // The wait needs both the web-view fragment and a loaded URL. A false result from
        // idleUntil fails the test if either never comes.
        assertTrue(harness.idleUntil { home.currentFragment() is ToolsWebViewFragment && loaded() != null })
        return home.currentFragment()!!.requireView()
    }

    private fun back() {
        home.onBackPressedDispatcher.onBackPressed()
        harness.idleFor(50)
    }

    /** The WebView reports a load error (of the page, or of one of its images) to the client the program gave it, as Android would. */
    private fun failLoad(mainFrame: Boolean = true) {
        val view = webView()
        val request = object : WebResourceRequest {
            // An image request carries the page URL plus /logo.png, so only isForMainFrame tells
            // the two cases apart for the client.
            override fun getUrl() = Uri.parse(if (mainFrame) loaded() else loaded() + "/logo.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // This calls the client the program set on the WebView, as a failed load on a device
        // would. The 50 ms idle lets the page switch its flipper.
        shadowOf(view).webViewClient.onReceivedError(view, request, error)
        harness.idleFor(50)
    }

    /** Tries again from the error page: the page is loaded anew (a fresh client) and shown. */
    private fun assertTryAgainReloads() {
        // The client is captured before the tap so that the identity check below can show the
        // reload installed a new one.
        val before = shadowOf(webView()).webViewClient
        val url = loaded()
        flipper().findViewById<View>(R.id.tryAgain).performClick()
        // Right after Try again, the flipper is back on the loading page (child 1) and the same
        // URL has been loaded again.
        assertEquals(1, flipper().displayedChild)
        assertEquals(url, loaded())
        assertTrue(before !== shadowOf(webView()).webViewClient)
    }

    private fun openPage(destination: Int) {
        // Navigates by destination id through the home NavController, which skips the Tools list
        // and therefore its fetch of the links.
        home.navController.navigate(destination)
        assertTrue(harness.idleUntil { loaded() != null })
    }

    @Test
    fun theRowsOpenTheirPagesWithTheSettingsUrlsAndTitles() {
        // No links are cached yet, so this first row opens before the list has read them.
        assertNull(links.links)
        openTool(R.id.ipAddressItem)
        assertEquals(harness.server.baseUrl() + "tools/ip-checker", loaded())
        assertEquals("IP Address Checker", home.supportActionBar!!.title)
        // Loading: the page with its progress bar, which the finished load hides.
        assertEquals(1, flipper().displayedChild)
        val progress = flipper().findViewById<View>(R.id.progress)
        assertEquals(View.VISIBLE, progress.visibility)
        val client = shadowOf(webView()).webViewClient
        // onPageStarted leaves the progress bar visible; only onPageFinished hides it.
        client.onPageStarted(webView(), loaded(), null)
        assertEquals(View.VISIBLE, progress.visibility)
        client.onPageFinished(webView(), loaded())
        assertEquals(View.GONE, progress.visibility)
        // Back on home and in again: the list now reads the links the settings left.
        back()
        back()
        assertTrue(harness.idleUntil { links.links != null })
        openTool(R.id.passwordGeneratorItem)
        assertEquals(harness.server.baseUrl() + "tools/password-generator", loaded())
        assertEquals("Password Generator", home.supportActionBar!!.title)
    }

    @Test
    fun aLoadErrorShowsTheErrorPageAndTryAgainReloads() {
        openTool(R.id.ipAddressItem)
        // A failed image leaves the page shown as child 1. Only the main-frame failure below
        // switches to the error page (child 2) and hides the progress bar.
        failLoad(mainFrame = false)
        assertEquals(1, flipper().displayedChild)
        failLoad()
        assertEquals(2, flipper().displayedChild)
        assertEquals(View.GONE, flipper().findViewById<View>(R.id.progress).visibility)
        assertTryAgainReloads()
    }

    @Test
    fun contactSupportSendsAMailToTheSettingsAddressWhenAnAppHandlesIt() {
        openTool(R.id.ipAddressItem)
        failLoad()
        val page = home.currentFragment()!!
        // The contact row depends on the view model's email, which arrives asynchronously, so the
        // test waits for it before tapping.
        assertTrue(harness.idleUntil { ViewModelProvider(page)[ToolsViewModel::class.java].email != null })
        val emailRow = flipper().findViewById<View>(R.id.emailLayout)
        emailRow.performClick()
        harness.idleFor(200)
        // No app yet answers a mailto: SENDTO intent, so this tap starts no activity.
        assertNull(shadowOf(home).nextStartedActivity)

        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        val app = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        }
        // Registering a mail app for that intent lets the package manager resolve it, so the
        // second tap starts the mail intent.
        shadowOf(home.packageManager).addResolveInfoForIntent(mail, app)
        emailRow.performClick()
        var sent: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the first non-null
        // result is kept in sent.
        assertTrue(harness.idleUntil { shadowOf(home).nextStartedActivity?.also { sent = it } != null })
        assertEquals(Intent.ACTION_SENDTO, sent!!.action)
        assertEquals("mailto:", sent!!.dataString)
        // The recipient list holds exactly one entry, the support address from the settings.
        assertEquals(listOf("support@polarisvpn.example"), sent!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Another page and back: the page's view is made again and opens no mail by itself.
        openPage(R.id.toolsIpAddressWebViewFragment)
        back()
        assertTrue(home.currentFragment() is ToolsWebViewFragment)
        harness.idleFor(200)
        // This checks that the rebuilt view does not repeat the earlier email tap; a started
        // activity here would mean it did.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aRowWhoseSettingsCannotBeFetchedStaysOnTheList() {
        // With the server stopped the row's settings fetch fails. After 500 ms the nav controller
        // is still on the Tools list destination.
        harness.server.stop()
        val tools = harness.openDrawerItem(home, "Tools") as ToolsFragment
        tools.requireView().findViewById<View>(R.id.ipAddressItem).performClick()
        harness.idleFor(500)
        assertEquals(R.id.toolsFragment, home.navController.currentDestination?.id)
    }

    @Test
    fun theIpAddressPageOpensBeforeTheSettingsWereFetched() {
        assertNull(links.links)
        openPage(R.id.toolsIpAddressWebViewFragment)
        assertTrue(home.currentFragment() is ToolsIpAddressWebViewFragment)
        assertEquals(harness.server.baseUrl() + "tools/ip-checker", loaded())
        assertEquals("IP Address Checker", home.supportActionBar!!.title)
        assertEquals(1, flipper().displayedChild)
        failLoad(mainFrame = false)
        assertEquals(1, flipper().displayedChild)
        failLoad()
        assertEquals(2, flipper().displayedChild)
        assertTryAgainReloads()
    }

    @Test
    fun thePasswordGeneratorPageOpensWithTheSettingsTheToolsListFetched() {
        // The Tools list is opened only for its fetch. The test waits until the cache holds the
        // links, goes back, then opens the page directly.
        harness.openDrawerItem(home, "Tools")
        assertTrue(harness.idleUntil { links.links != null })
        back()
        openPage(R.id.toolsPasswordGeneratorWebViewFragment)
        assertTrue(home.currentFragment() is ToolsPasswordGeneratorWebViewFragment)
        assertEquals(harness.server.baseUrl() + "tools/password-generator", loaded())
        assertEquals("Password Generator", home.supportActionBar!!.title)
        failLoad(mainFrame = false)
        assertEquals(1, flipper().displayedChild)
        failLoad()
        assertEquals(2, flipper().displayedChild)
        assertTryAgainReloads()
    }
}
