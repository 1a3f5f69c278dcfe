/*
 * Acts as the authentication entry screen. It shows the container layout and starts AppsFlyer.
 * While the navigation graph is still on the splash destination, it jumps to login or sign-up
 * based on the "source" intent extra, passing from_subscription set to true to the target.
 */
package com.renlelin.polaris.auth

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.ui.binding.ContainerBinding as ActivityAuthenticationBinding
import app.auth.ui.AuthActivity
import com.appsflyer.AppsFlyerLib
import com.polarisvpn.vpn.R

class AuthenticationActivity : AuthActivity() {
	lateinit var binding: ActivityAuthenticationBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		supportActionBar?.hide()
		binding = ActivityAuthenticationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		AppsFlyerLib.getInstance().start(this);
		// The cast throws if the layout holds no fragment with this id, or if that fragment is not
		// a NavHostFragment.
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
		val navController = navHostFragment.navController
		if (navController.currentDestination?.id == R.id.splashFragment) {
			// Any other value, or a missing extra, leaves the splash destination showing.
			when (intent.getStringExtra("source")) {
				"login" -> {
					navController.navigate(
							R.id.action_splashFragment_to_loginFragment,
							bundleOf("from_subscription" to true),
							navOptions {
								// Popping any existing login entry, itself included, keeps a
								// second copy off the back stack.
								popUpTo(R.id.loginFragment) {
									inclusive = true //also pop `loginFragment`
								}
							}
					)
				}
				"signUp" -> {
					navController.navigate(
							R.id.action_splashFragment_to_singupFragment,
							bundleOf("from_subscription" to true),
							navOptions {
								popUpTo(R.id.signupFragment) {
									inclusive = true //also pop `signupFragment`
								}
							}
					)
				}
			}
		}
	}
}
