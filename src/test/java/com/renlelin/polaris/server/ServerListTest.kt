/*
 * Covers the server list opened from home's selected card: its order and check marks, picking
 * another server, picking the current one, and tapping the card before any servers arrive.
 * openList runs the shared setup and asserts the list destination, so each list test starts on it.
 * A pick is checked in home's card text, in ServerPreferences and in the database's SELECTED row.
 */
package com.renlelin.polaris.server

import android.view.View
import app.server.cache.ServerPreferences
import app.server.presentation.adapter.ServerListAdapter
import app.support.AppHarness
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.home.HomeScreens.errorsShown
import com.renlelin.polaris.home.HomeScreens.home
import com.renlelin.polaris.home.HomeScreens.idleUntilLater
import com.renlelin.polaris.home.HomeScreens.launchHome
import com.renlelin.polaris.home.HomeScreens.navController
import com.renlelin.polaris.home.HomeScreens.openServerList
import com.renlelin.polaris.home.HomeScreens.row
import com.renlelin.polaris.home.HomeScreens.serverList
import com.renlelin.polaris.home.HomeScreens.snackbarText
import com.renlelin.polaris.home.HomeScreens.splashData
import com.renlelin.polaris.home.HomeScreens.subscribedAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: the server list from the selected card; picking a server returns home with it selected and stored. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    @get:Rule
    val harness = AppHarness()

    /**
     * Id the Germany row must store when picked.
     */
    private val germany = "3d6f8a10-1c2b-4e5f-8a90-000000000002"

    private fun openList(): MainActivity {
        harness.subscribedAccount()
        harness.splashData()
        val main = harness.launchHome()
        harness.openServerList(main)
        assertEquals(R.id.serverListFragment, main.navController().currentDestination?.id)
        return main
    }

    @Test
    fun pickingAServerReturnsHomeWithItSelectedAndStored() {
        val main = openList()
        val list = main.serverList()!!
        // The adapter keeps the servers' given order, not an alphabetical one.
        assertEquals(listOf("Netherlands", "Germany", "United States", "United Kingdom", "Japan"),
            (list.adapter as ServerListAdapter).currentList.map { it.country })
        // Only the current server, United States, shows the check mark.
        assertEquals(View.VISIBLE, list.row("United States")!!.findViewById<View>(R.id.item_server_img_check).visibility)
        assertEquals(View.GONE, list.row("Germany")!!.findViewById<View>(R.id.item_server_img_check).visibility)
        list.row("Germany")!!.performClick()
        assertTrue(harness.idleUntil { main.navController().currentDestination?.id == R.id.homeFragment })
        assertTrue(harness.idleUntil { main.home()?.binding?.serverItemTwo?.locationText?.text?.toString() == "Germany - Frankfurt" })
        assertEquals(germany, ServerPreferences(harness.component.provideSharedPreferences()).getDefaultServer())
        // The SELECTED row is read through onWorker, off the main thread, and must match the
        // preference.
        assertEquals(germany, harness.onWorker { harness.component.provideDatabase().settingDao.getByType("SELECTED")?.uuid })
    }

    @Test
    fun pickingTheCurrentServerStaysOnTheList() {
        val main = openList()
        main.serverList()!!.row("United States")!!.performClick()
        harness.idleFor(100)
        // Picking the already selected server does not navigate; after a short idle the list is
        // still current.
        assertEquals(R.id.serverListFragment, main.navController().currentDestination?.id)
    }

    @Test
    fun beforeTheServersArriveTheCardAsksToTryLater() {
        harness.subscribedAccount()
        harness.splashData()
        // With the backend stopped, home never gets servers from it, so the card cannot open the
        // list.
        harness.server.stop()
        val main = harness.launchHome()
        // The fetch errors' Snackbars are waited out first so the card's message is the one seen.
        harness.errorsShown(main)
        main.home()!!.binding!!.serverItemTwo.card.performClick()
        assertTrue(harness.idleUntilLater { main.snackbarText() == "Loading servers, try later" })
        // The tap only shows a message; navigation stays on home.
        assertEquals(R.id.homeFragment, main.navController().currentDestination?.id)
    }
}
