/*
 * Extensions on AppHarness and MainActivity that bring up a subscribed account's home screen and
 * open drawer items by tapping them. Both read the current fragment from the nav host.
 */
package app.support

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.home.presentation.HomeFragment
import com.renlelin.polaris.home.presentation.HomeViewModel

/** A subscribed account's home screen, as the launcher leaves it. */
fun AppHarness.home(): MainActivity {
    // Sign-up and subscription happen before launch, so the home screen opens for an account that
    // is already subscribed.
    signUp()
    subscribe()
    val activity = launch(MainActivity::class.java)
    // Waits until HomeViewModel has loaded the user, not merely until the activity exists.
    idleUntil { activity.homeViewModelUserKnown() }
    return activity
}

private fun MainActivity.homeViewModelUserKnown(): Boolean =
    (currentFragment() as? HomeFragment)?.let {
        // ViewModelProvider with the fragment as owner returns the instance that fragment already
        // holds, so this reads the screen's own state.
        ViewModelProvider(it)[HomeViewModel::class.java].user != null
    } ?: false

val MainActivity.navController: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun MainActivity.currentFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Opens the home drawer by its button and taps the item with this title, as a person would. */
fun AppHarness.openDrawerItem(activity: MainActivity, title: String): Fragment? {
    activity.findViewById<View>(R.id.imgDrawer).performClick()
    val menu = activity.findViewById<NavigationView>(R.id.homeNavigationView).menu
    // single fails the test when no item, or more than one, has this title.
    val item = (0 until menu.size()).map { menu.getItem(it) }.single { it.title == title }
    menu.performIdentifierAction(item.itemId, 0)
    idleUntil { activity.navController.currentDestination?.id != R.id.homeFragment }
    return activity.currentFragment()
}
