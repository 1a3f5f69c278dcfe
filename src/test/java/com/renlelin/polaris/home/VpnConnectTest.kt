/*
 * Exercises home's VPN button: consent, credentials, the .ovpn config download, starting and
 * stopping the OpenVPN engine, and the status text and timer for each state. Most tests call
 * ShadowVpnService.setPrepareResult(null), so VpnService.prepare reports consent as already given
 * and a tap goes straight to connecting; the consent tests leave it and answer the started
 * activity themselves. subscribedAccount resets the engine's and VpnStateHolder's statics before
 * each test, and tearDown stops the engine after it.
 */
package com.renlelin.polaris.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.support.AppHarness
import app.vpn.ui.model.ConnectionModel
import app.vpn.ui.viewmodel.VpnViewState
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.home.HomeScreens.home
import com.renlelin.polaris.home.HomeScreens.homeSettled
import com.renlelin.polaris.home.HomeScreens.idleUntilLater
import com.renlelin.polaris.home.HomeScreens.launchHome
import com.renlelin.polaris.home.HomeScreens.navController
import com.renlelin.polaris.home.HomeScreens.openServerList
import com.renlelin.polaris.home.HomeScreens.row
import com.renlelin.polaris.home.HomeScreens.snackbarText
import com.renlelin.polaris.home.HomeScreens.splashData
import com.renlelin.polaris.home.HomeScreens.subscribedAccount
import com.renlelin.polaris.home.presentation.HomeFragment
import com.renlelin.polaris.home.presentation.vpn.VpnViewModel
import de.blinkt.openvpn.VpnStateHolder
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVpnManagementThread
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowVpnService

/** J13 connect, J14 disconnect, J15 auto-connect, and a failed .ovpn download. */
@RunWith(RobolectricTestRunner::class)
class VpnConnectTest {
    @get:Rule
    val harness = AppHarness()

    /**
     * Stops any tunnel a test left running, so engine state does not reach the next test.
     */
    @After
    fun tearDown() {
        OpenVpnManagementThread.stopOpenVPN(false)
    }

    /**
     * Id expected in the LAST_CONNECTED row after connecting to the New York server.
     */
    private val newYork = "3d6f8a10-1c2b-4e5f-8a90-000000000003"

    /**
     * Reads through the current binding on each call, so it stays valid after home's view is
     * rebuilt.
     */
    private fun MainActivity.status() = home()!!.binding!!.tvConnectionStatus.text.toString()

    /**
     * Same setup order as the drawer tests, with the auto-connect preference passed through to
     * subscribedAccount.
     */
    private fun homeWithUser(autoConnect: Boolean = false): MainActivity {
        harness.subscribedAccount(autoConnect)
        harness.splashData()
        return harness.launchHome().also { harness.homeSettled(it) }
    }

    /**
     * With consent already given, one tap connects; callers get home with a live tunnel.
     */
    private fun connected(): MainActivity {
        ShadowVpnService.setPrepareResult(null)
        val main = homeWithUser()
        main.home()!!.binding!!.layout.performClick()
        assertTrue(harness.idleUntil { main.status() == "Connected" })
        return main
    }

    @Test
    fun connectAsksConsentFetchesTheConfigStartsTheEngineAndRecordsTheServer() {
        val main = homeWithUser()
        val binding = main.home()!!.binding!!
        // Robolectric never tells a window it is shown; a device does, and the Chronometer ticks only then.
        main.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        binding.layout.performClick()
        // The label switches at once, before consent is answered.
        assertEquals("Connecting…", main.status())
        val consent = shadowOf(main).nextStartedActivityForResult
        // The consent activity is answered with RESULT_OK, as if the user agreed.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
        assertTrue(harness.idleUntil { main.status() == "Connected" })
        // The engine logs the host it connected to, showing the selected server's config was used.
        assertTrue(ShadowLog.getLogsForTag("OpenVPN").any { it.msg.startsWith("CONNECTED to us-nyc.polarisvpn.example:") })
        assertEquals(View.VISIBLE, binding.timeCard.visibility)
        val shown = binding.chronometer.text.toString()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // With the window marked visible, three seconds of looper time must change the
        // chronometer's text.
        assertTrue(binding.chronometer.text.toString() != shown)
        // The LAST_CONNECTED row is written off the main thread, so it is read through onWorker
        // and polled until it holds the New York id.
        assertTrue(harness.idleUntil {
            harness.onWorker { harness.component.provideDatabase().settingDao.getByType("LAST_CONNECTED")?.uuid } == newYork
        })
    }

    @Test
    fun refusedConsentConnectsNothing() {
        val main = homeWithUser()
        main.home()!!.binding!!.layout.performClick()
        val consent = shadowOf(main).nextStartedActivityForResult
        // Consent is refused with RESULT_CANCELED.
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        harness.idleFor(300)
        assertFalse(VpnStateHolder.connected)
        // No tunnel state is set and no service is started.
        assertNull(shadowOf(harness.application).nextStartedService)
        // Back to disconnected: the next tap asks for consent again instead of stopping.
        assertEquals("Disconnected", main.status())
        main.home()!!.binding!!.layout.performClick()
        assertEquals("Connecting…", main.status())
        assertTrue(shadowOf(main).nextStartedActivityForResult != null)
    }

    @Test
    fun theConnectionDurationKeepsTheHoursInItsMinutes() {
        val main = homeWithUser()
        val model = ViewModelProvider(main.home()!!)[VpnViewModel::class.java]
        // Hours are folded into minutes: 3 725 000 ms is 3725 s, which is 62 min 5 s, so "62m" and
        // "5s"; no milliseconds remain, so "0ml".
        assertEquals("62m: 5s :0ml", model.formatDuration(3_725_000))
    }

    @Test
    fun theButtonDisconnectsAndStopsTheTimer() {
        val main = connected()
        val binding = main.home()!!.binding!!
        // A second tap on a connected button disconnects.
        binding.layout.performClick()
        assertTrue(harness.idleUntil { main.status() == "Disconnected" })
        // The timer card turns INVISIBLE rather than GONE, and OpenVPNService is stopped.
        assertEquals(View.INVISIBLE, binding.timeCard.visibility)
        assertFalse(VpnStateHolder.connected)
        assertEquals("de.blinkt.openvpn.core.OpenVPNService", shadowOf(harness.application).nextStoppedService?.component?.className)
    }

    @Test
    fun aRepeatedConnectedKeepsTheRunningTimerWhichTheDisconnectStops() {
        val main = connected()
        val binding = main.home()!!.binding!!
        main.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        val base = binding.chronometer.base
        // A repeated CONNECTED broadcast carrying the engine's time must leave the chronometer's
        // base where it was.
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("connectionState")
            .putExtra("state", "CONNECTED").putExtra("connectedTime", OpenVPNService.getTime()))
        harness.idleFor(50)
        assertEquals(base, binding.chronometer.base)
        binding.layout.performClick()
        assertTrue(harness.idleUntil { main.status() == "Disconnected" })
        val stopped = binding.chronometer.text.toString()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After disconnecting, three more seconds of clock leave the chronometer's text unchanged,
        // so the timer is stopped.
        assertEquals(stopped, binding.chronometer.text.toString())
    }

    @Test
    fun theConnectedStatusAndTimerAreShownAgainAfterAnotherScreen() {
        val main = connected()
        // The menu item is performed directly, without opening the drawer.
        main.home()!!.binding!!.navigationView.menu.performIdentifierAction(R.id.settingFragment, 0)
        assertTrue(harness.idleUntil { main.navController().currentDestination?.id == R.id.settingFragment3 })
        main.navController().popBackStack()
        assertTrue(harness.idleUntil { main.home()?.binding != null })
        // Home's rebuilt view must restore the live connection's status and timer instead of
        // showing a fresh state.
        assertEquals("Connected", main.status())
        assertEquals(View.VISIBLE, main.home()!!.binding!!.timeCard.visibility)
    }

    @Test
    fun choosingAnotherServerWhileConnectedStopsTheTunnel() {
        val main = connected()
        // Picking another row while connected brings home the new server and stops the tunnel.
        harness.openServerList(main).row("Germany")!!.performClick()
        assertTrue(harness.idleUntil { main.home()?.binding?.serverItemTwo?.locationText?.text?.toString() == "Germany - Frankfurt" })
        assertTrue(harness.idleUntil { main.status() == "Disconnected" })
        assertFalse(VpnStateHolder.connected)
        assertEquals("de.blinkt.openvpn.core.OpenVPNService", shadowOf(harness.application).nextStoppedService?.component?.className)
    }

    @Test
    fun autoConnectOnStartsTheTunnelAtStart() {
        ShadowVpnService.setPrepareResult(null)
        // auto-connect is stored as true before home starts, so home connects with no tap.
        harness.subscribedAccount(autoConnect = true)
        harness.splashData()
        val main = harness.launchHome()
        assertTrue(harness.idleUntil { main.status() == "Connected" })
    }

    @Test
    fun autoConnectOffLeavesTheTunnelDown() {
        ShadowVpnService.setPrepareResult(null)
        val main = homeWithUser(autoConnect = false)
        // Half a second with auto-connect off must leave the tunnel down and start no service.
        harness.idleFor(500)
        assertEquals("Disconnected", main.status())
        assertNull(shadowOf(harness.application).nextStartedService)
    }

    @Test
    fun aFailedConfigDownloadShowsTheErrorAndEndsConnecting() {
        ShadowVpnService.setPrepareResult(null)
        val main = homeWithUser()
        // The backend stops after home settled, so only the tap's config download fails.
        harness.server.stop()
        main.home()!!.binding!!.layout.performClick()
        assertTrue(harness.idleUntilLater { main.snackbarText()?.startsWith("Failed to connect") == true })
        // After the error the status falls back to Disconnected and no service starts.
        assertEquals("Disconnected", main.status())
        assertNull(shadowOf(harness.application).nextStartedService)
    }

    @Test
    fun withoutTheUserTheCredentialsAreFetchedAndStored() {
        ShadowVpnService.setPrepareResult(null)
        val main = homeWithUser()
        // Clearing the model's user forces the credentials fetch; the connect must succeed and
        // store them under proxy-user-key.
        HomeFragment.homeViewModelOf(main.home()!!).user = null
        main.home()!!.binding!!.layout.performClick()
        assertTrue(harness.idleUntil { main.status() == "Connected" })
        assertTrue(harness.component.provideSharedPreferences().getString("proxy-user-key", null) != null)
    }

    @Test
    fun credentialsThatCannotBeFetchedEndConnecting() {
        ShadowVpnService.setPrepareResult(null)
        val main = homeWithUser()
        HomeFragment.homeViewModelOf(main.home()!!).user = null
        harness.server.stop()
        main.home()!!.binding!!.layout.performClick()
        // The label shows Connecting… right after the tap and returns to Disconnected once the
        // credentials fetch fails.
        assertEquals("Connecting…", main.status())
        assertTrue(harness.idleUntilLater { main.status() == "Disconnected" })
        assertNull(shadowOf(harness.application).nextStartedService)
    }

    @Test
    fun aConfigWithoutARemoteShowsTheEngineMessageAndStartsNothing() {
        ShadowVpnService.setPrepareResult(null)
        val main = homeWithUser()
        // The view state is set directly with a config that has no remote line; the engine's own
        // message is shown and the status stays Disconnected.
        ViewModelProvider(main.home()!!)[VpnViewModel::class.java].mutableVpnState.value =
            VpnViewState(ConnectionModel("Germany - Frankfurt", "client\ndev tun\n", "u", "p"), null, null, null, null, 30)
        assertTrue(harness.idleUntilLater { main.snackbarText() == "No remote server defined in the configuration" })
        assertEquals("Disconnected", main.status())
    }
}
