/*
 * Checks what home shows in three situations: a normal launch from SplashActivity, a backend that
 * stops after the launcher stored its data, and a device with no network. Tests read
 * HomeFragment's binding directly; flipper child 0 is the main page and child 1 the offline page,
 * serverItemTwo holds the selected server and serverItemThree a second card. The last test calls
 * the server-fetch success handler and the view model by hand to reach the empty-list paths.
 */
package com.renlelin.polaris.home

import android.view.View
import app.support.AppHarness
import com.renlelin.polaris.app.MainActivity
import app.domain.usecase2.UseCaseResult
import app.home.ServerFetchConfigurator
import app.home.ServerFetchSuccessHandler
import app.server.presentation.ServerListState
import com.renlelin.polaris.home.HomeScreens.home
import com.renlelin.polaris.home.HomeScreens.homeSettled
import com.renlelin.polaris.home.HomeScreens.idleUntilLater
import com.renlelin.polaris.home.HomeScreens.launchHome
import com.renlelin.polaris.home.HomeScreens.networkDown
import com.renlelin.polaris.home.HomeScreens.snackbarText
import com.renlelin.polaris.home.HomeScreens.splashData
import com.renlelin.polaris.home.HomeScreens.subscribedAccount
import com.renlelin.polaris.home.domain.server.entity.ServerEntity
import com.renlelin.polaris.home.presentation.HomeFragment
import com.renlelin.polaris.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J9: home shows the saved data, then what the backend sends; the error snackbar; the offline page. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Supplies the component, backend and idle helpers used by every test here.
     */
    @get:Rule
    val harness = AppHarness()

    @Test
    fun theLauncherLeadsHomeWithCardsNewsUserAndVersion() {
        harness.subscribedAccount()
        // The real launcher runs and is followed into MainActivity, so both stored data and live
        // fetches take part.
        val main = harness.follow(harness.launch(SplashActivity::class.java)) as MainActivity
        val home = main.home()!!
        // The selected card becomes visible only once a server is chosen; the remaining checks
        // rely on it.
        assertTrue(harness.idleUntil { home.binding!!.serverItemTwo.card.visibility == View.VISIBLE })
        val binding = home.binding!!
        assertEquals(0, binding.flipper.displayedChild)
        assertEquals("United States - New York", binding.serverItemTwo.locationText.text.toString())
        assertEquals(View.VISIBLE, binding.serverItemThree.card.visibility)
        assertEquals("United States - New York", binding.serverItemThree.locationText.text.toString())
        // A new account has no recently used server, so that card stays hidden.
        assertEquals(View.GONE, binding.recentServer.card.visibility)
        assertNotNull(binding.serverItemTwo.flagImage.drawable)
        // The news arrives from the backend after the cards, hence its own wait.
        assertTrue(harness.idleUntil { binding.textTwo.text.toString() == "New locations in Tokyo and London" })
        assertEquals("Polaris VPN now has servers in Japan and the United Kingdom.", binding.newsDescription.text.toString())
        assertEquals("Version 1.0.17", binding.titleText.text.toString())
        // The user loads asynchronously, so the test waits for it before reading the connection
        // status.
        assertTrue(harness.idleUntil { com.renlelin.polaris.home.presentation.HomeFragment.homeViewModelOf(home).user != null })
        assertEquals("Disconnected", binding.tvConnectionStatus.text.toString())
    }

    @Test
    fun aFailedFetchKeepsTheSavedCardsAndShowsTheErrorSnackbar() {
        harness.subscribedAccount()
        harness.splashData()
        // Stopping the backend after splashData means the cards come from the launcher's stored
        // data while home's own fetch fails.
        harness.server.stop()
        val main = harness.launchHome()
        val binding = main.home()!!.binding!!
        // launchHome already waited for the card, so the stored value is read at once.
        assertEquals("United States - New York", binding.serverItemTwo.locationText.text.toString())
        // idleUntilLater moves the main looper's clock, which the Snackbar needs to appear.
        assertTrue(harness.idleUntilLater { main.snackbarText()?.startsWith("Failed to connect") == true })
    }

    @Test
    fun offlineShowsTheErrorPageWhoseRetryReturnsHomeAndExitCloses() {
        harness.subscribedAccount()
        harness.splashData()
        harness.networkDown()
        // launchHome waits for the server card; here the activity is built and set up directly and
        // the flipper is checked at once.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.home()!!.binding!!
        assertEquals(1, binding.flipper.displayedChild)
        binding.errorBinding.retryButton.performClick()
        // Retrying while still offline keeps the offline page.
        assertEquals(1, binding.flipper.displayedChild)
        harness.networkUp()
        binding.errorBinding.retryButton.performClick()
        // With the network back, retry returns to the main page without waiting, and the tunnel is
        // still disconnected.
        assertEquals(0, binding.flipper.displayedChild)
        assertEquals("Disconnected", binding.tvConnectionStatus.text.toString())
        harness.networkDown()
        // Tapping the connect control while offline shows the offline page again instead of
        // connecting.
        binding.layout.performClick()
        assertEquals(1, binding.flipper.displayedChild)
        binding.errorBinding.cancelButton.performClick()
        // The offline page's cancel button finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun anEmptyServerListSelectsNothingAndAPendingChoiceWaitsForServers() {
        harness.subscribedAccount()
        harness.splashData()
        val main = harness.launchHome()
        harness.homeSettled(main)
        val model = HomeFragment.homeViewModelOf(main.home()!!)
        // The backend answers with no servers while no saved data is in use.
        model.useSavedData = false
        // The handler is built over a configurator for this model and given an empty successful
        // result, the path a fetch reply takes.
        ServerFetchSuccessHandler(ServerFetchConfigurator(model)).invoke(UseCaseResult(emptyList<ServerEntity>()))
        // source names the step that last updated the state; the empty list leaves no server
        // selected.
        assertEquals("updateMainServers", model.state.value?.source)
        assertNull(model.state.value?.selectedServer)
        // A choice made while both lists are empty is kept for later.
        val germany = "3d6f8a10-1c2b-4e5f-8a90-000000000002"
        ServerListState.selectedServerName = germany
        ServerListState.servers = emptyList()
        // With no servers to check it against, the pending name must come through unchanged.
        model.selectDefaultLocation()
        assertEquals(germany, ServerListState.selectedServerName)
    }
}
