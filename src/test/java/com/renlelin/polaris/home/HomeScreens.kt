package com.renlelin.polaris.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.server.data.ServerRepository
import app.server.presentation.ServerListState
import app.support.AppHarness
import app.vpn.core.data.session.SessionHolder
import com.google.android.material.snackbar.Snackbar
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.home.presentation.HomeFragment
import com.renlelin.polaris.splash.SplashActivity
import dagger.hilt.internal.GeneratedComponentManager
import de.blinkt.openvpn.VpnStateHolder
import de.blinkt.openvpn.core.OpenVPNService
import org.robolectric.Shadows.shadowOf

/** Shared steps of the home-area tests: a subscribed account, the splash's data, MainActivity's screens. */
object HomeScreens {
    /**
     * Signs up and subscribes, stores the auto-connect setting where the program reads it, clears the
     * engine's and the server list's statics (they outlive a test in the sandbox).
     */
    fun AppHarness.subscribedAccount(autoConnect: Boolean = false) {
        ServerListState.selectedServerName = null
        ServerListState.servers = null
        ServerListState.hasLoaded = false
        OpenVPNService.status = ""
        OpenVPNService.reconnect = false
        OpenVPNService.autoConnect = false
        VpnStateHolder.connected = false
        SessionHolder.instance = null
        signUp()
        subscribe()
        component.provideSharedPreferences().edit().putBoolean("app_pref.auto_connect", autoConnect).commit()
    }

    /** Takes the default network away: the program's callback hears it lost. */
    fun AppHarness.networkDown() {
        val manager = application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        shadowOf(manager).setDefaultNetworkActive(false)
    }

    /** Runs the launcher until it starts MainActivity (taken off the started list): the settings, news and smart server it stores exist then. */
    fun AppHarness.splashData(): SplashActivity {
        val splash = launch(SplashActivity::class.java)
        check(idleUntil { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name })
        return splash
    }

    /** The ServerRepository the program builds for an activity (selection rows and preferences). */
    fun android.app.Activity.serverRepository(): ServerRepository =
        ((this as GeneratedComponentManager<*>).generatedComponent() as AppComponent.ServiceComponentImpl.ActivityComponentImpl)
            .provideServerRepository()

    /** Launches MainActivity and waits until home shows its selected server. */
    fun AppHarness.launchHome(): MainActivity = launch(MainActivity::class.java).also { main ->
        check(idleUntil { main.home()?.binding?.serverItemTwo?.card?.visibility == View.VISIBLE })
    }

    /** Like idleUntil, but the main looper's clock moves on too (Snackbars take turns by their timeouts and animations). */
    fun AppHarness.idleUntilLater(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** Waits until the fetch errors' Snackbars have come and gone, so that a later one is not cut short by them. */
    fun AppHarness.errorsShown(main: MainActivity) {
        check(idleUntilLater { main.snackbarText() != null })
        check(idleUntilLater { main.snackbarText() == null })
    }

    /** The server list's RecyclerView while the list is the current screen. */
    fun MainActivity.serverList(): androidx.recyclerview.widget.RecyclerView? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .primaryNavigationFragment?.view?.findViewById(R.id.list)

    /** The list's row showing the country. */
    fun androidx.recyclerview.widget.RecyclerView.row(country: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<android.widget.TextView>(R.id.item_server_tv_header).text.toString() == country }

    /** Opens the server list from the selected card, once home has the servers. */
    fun AppHarness.openServerList(main: MainActivity): androidx.recyclerview.widget.RecyclerView {
        check(idleUntil { HomeFragment.homeViewModelOf(main.home()!!).servers.isNotEmpty() })
        main.home()!!.binding!!.serverItemTwo.card.performClick()
        check(idleUntil { (main.serverList()?.childCount ?: 0) > 0 })
        return main.serverList()!!
    }

    /**
     * Waits until home has the user, the servers and the backend's news (the last of its start-up fetches).
     * A selection made before then can be overwritten in storage by the start-up server fetch, which stores
     * the default it read when it began.
     */
    fun AppHarness.homeSettled(main: MainActivity) {
        val model = HomeFragment.homeViewModelOf(main.home()!!)
        check(idleUntil { model.user != null && model.servers.isNotEmpty() && model.state.value?.source == "fetch news success" })
    }

    fun MainActivity.navController() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun MainActivity.home(): HomeFragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? HomeFragment

    /** The text of the latest Snackbar shown in the activity's window, null when none shows. */
    fun MainActivity.snackbarText(): String? {
        fun find(v: View): View? = if (v is Snackbar.SnackbarLayout) v
            else (v as? android.view.ViewGroup)?.let { g -> (g.childCount - 1 downTo 0).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val bar = find(window.decorView) ?: return null
        return bar.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }
}
