/*
 * Checks the home screen's server cards and news card in MainActivity. Setup goes through the
 * HomeScreens helpers on the harness: a subscribed account and the launcher's data loaded. For the
 * server tests there is also a stored history in which New York was connected last and Germany was
 * selected after it. Clicking a server card must change the shown selection and the selection the
 * server repository stores; for the smart card, the HomeViewModel's selected server must change
 * too. The news test registers a browser with Robolectric's package manager to show that the link
 * opens only once some app can handle it.
 */
package com.renlelin.polaris.home

import android.content.Intent
import android.content.pm.ResolveInfo
import android.view.View
import app.server.openvpn.connected.UpdateLastConnectedRequest
import app.support.AppHarness
import app.vpn.protocol.VpnProtocol
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.home.HomeScreens.home
import com.renlelin.polaris.home.HomeScreens.homeSettled
import com.renlelin.polaris.home.HomeScreens.launchHome
import com.renlelin.polaris.home.HomeScreens.serverRepository
import com.renlelin.polaris.home.HomeScreens.splashData
import com.renlelin.polaris.home.HomeScreens.subscribedAccount
import com.renlelin.polaris.home.presentation.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the smart and recent cards select their server; J12: the news card opens its link. */
@RunWith(RobolectricTestRunner::class)
class HomeCardsTest {
    @get:Rule
    val harness = AppHarness()

    /**
     * The tests pick servers from the launcher's data by these uuids.
     */
    private val germany = "3d6f8a10-1c2b-4e5f-8a90-000000000002"
    private val newYork = "3d6f8a10-1c2b-4e5f-8a90-000000000003"

    /** The launcher's data, then New York connected last and Germany chosen after it, as the program stores them. */
    private fun germanyChosenAfterNewYork() {
        harness.subscribedAccount()
        val repository = harness.splashData().serverRepository()
        // Repository calls run through harness.onWorker. The last-connected update comes first, so
        // Germany ends up as the selection and New York as the server connected before it.
        harness.onWorker {
            val servers = repository.findServerByProtocolType(VpnProtocol.OpenVPN)
            repository.updateLastConnectedServer(UpdateLastConnectedRequest(servers.first { it.uuid == newYork }))
            repository.updateSelectedServer(servers.first { it.uuid == germany })
        }
    }

    private fun storedSelection(main: MainActivity) =
        harness.onWorker { main.serverRepository().fetchServerLocally()["selected_server_key"]?.uuid }

    @Test
    fun theSmartCardSelectsTheSmartServer() {
        germanyChosenAfterNewYork()
        val main = harness.launchHome()
        harness.homeSettled(main)
        val binding = main.home()!!.binding!!
        // Before the click, serverItemTwo shows the selection (Germany) and serverItemThree shows
        // New York. Clicking serverItemThree must move New York into serverItemTwo.
        assertEquals("Germany - Frankfurt", binding.serverItemTwo.locationText.text.toString())
        assertEquals("United States - New York", binding.serverItemThree.locationText.text.toString())
        binding.serverItemThree.card.performClick()
        assertTrue(harness.idleUntil { binding.serverItemTwo.locationText.text.toString() == "United States - New York" })
        assertEquals(newYork, storedSelection(main))
        // The selection is checked both in storage and in the HomeViewModel, so a change in only
        // one of them fails the test.
        assertEquals(newYork, HomeFragment.homeViewModelOf(main.home()!!).selectedServer?.uuid)
    }

    @Test
    fun theRecentCardSelectsTheServerConnectedBefore() {
        germanyChosenAfterNewYork()
        val main = harness.launchHome()
        harness.homeSettled(main)
        val binding = main.home()!!.binding!!
        // The recent card is visible and shows New York, the server stored as last connected
        // during setup.
        assertEquals(View.VISIBLE, binding.recentServer.card.visibility)
        assertEquals("United States - New York", binding.recentServer.locationText.text.toString())
        binding.recentServer.card.performClick()
        assertTrue(harness.idleUntil { binding.serverItemTwo.locationText.text.toString() == "United States - New York" })
        assertEquals(newYork, storedSelection(main))
    }

    @Test
    fun theNewsCardOpensItsLinkWhenAnAppCanShowIt() {
        harness.subscribedAccount()
        harness.splashData()
        val main = harness.launchHome()
        val binding = main.home()!!.binding!!
        // Waits for the news title, so the card holds its item before it is clicked.
        assertTrue(harness.idleUntil { binding.textTwo.text.toString() == "New locations in Tokyo and London" })
        val link = harness.server.baseUrl().trimEnd('/') + "/news/new-locations"
        binding.leftSection.performClick()
        harness.idleFor(50)
        // With nothing registered to view the link, the first click must start no activity.
        assertNull("no app can show it", shadowOf(main).nextStartedActivity)
        // Registering a resolver for exactly this view intent makes the link resolvable, so the
        // second click must start the view intent.
        shadowOf(harness.application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)),
            ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        binding.leftSection.performClick()
        var opened: Intent? = null
        assertTrue(harness.idleUntil { shadowOf(main).nextStartedActivity?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(link, opened!!.dataString)
    }
}
