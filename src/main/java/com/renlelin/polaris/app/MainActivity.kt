/*
 * Hosts the app's navigation graph, ties the action bar to it and leaves for the authentication
 * screen when the user is signed out. onCreate triggers a connection check and sets up the action
 * bar with the home screen as the only top-level destination. It also hides the toolbar on a fixed
 * set of destinations through a listener. Last, it observes the signed-in flow. navController is
 * lateinit and set only in onCreate, so onSupportNavigateUp relies on onCreate having run first.
 */
package com.renlelin.polaris.app

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.renlelin.polaris.auth.AuthenticationActivity
import app.di.BaseMainActivity
import app.di.NavDestinationToolbarListener
import app.network.NetworkMonitor
import com.renlelin.polaris.user.UserManager
import com.polarisvpn.vpn.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged

@AndroidEntryPoint
class MainActivity : BaseMainActivity(R.layout.activity_main) {

    @Inject
    lateinit var networkConnectionCompat: NetworkMonitor

    @Inject
    lateinit var userManager: UserManager

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkConnectionCompat.checkConnection()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController

        val topLevelDestinationIds = setOf(R.id.homeFragment)
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = topLevelDestinationIds,
            fallbackOnNavigateUpListener = { false }
        )

        setupActionBarWithNavController(navController, appBarConfiguration)

        val noToolbarNavDestinationIds = arrayOf(
            R.id.splashFragment,
            R.id.loginFragment,
            R.id.signupFragment,
            R.id.homeFragment,
            R.id.forgetPasswordFragment
        )

        navController.addOnDestinationChangedListener(
            NavDestinationToolbarListener(
                activity = this,
                noToolbarNavDestinationIds = noToolbarNavDestinationIds
            )
        )

        // The conflated buffer keeps only the newest value if the observer lags.
        // distinctUntilChanged drops repeats, so the check runs once for each change in signed-in
        // status.
        userManager.signedIn.buffer(Channel.CONFLATED).distinctUntilChanged().asLiveData().observe(this) {
            navigateToAuthIfSignedOut(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean = super.onSupportNavigateUp() || navController.navigateUp()

    private fun navigateToAuthIfSignedOut(signedIn: Boolean) {
        if (!signedIn) {
            startActivity(Intent(this, AuthenticationActivity::class.java))
            // Zero animation ids make the switch to the authentication screen immediate. finish
            // removes this activity, so pressing back does not return to it.
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
