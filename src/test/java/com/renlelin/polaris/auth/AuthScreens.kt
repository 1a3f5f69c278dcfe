package com.renlelin.polaris.auth

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.support.AppHarness
import com.polarisvpn.vpn.R

/**
 * The sign-in screens as a person meets them: AuthenticationActivity opened (the host delivers its
 * default network to the program's monitor as a device does),
 * views clicked and typed into, the texts on the screen read.
 */
class AuthScreens(val harness: AppHarness) {
    lateinit var activity: AuthenticationActivity

    fun open(source: String? = null): AuthScreens {
        val intent = Intent(harness.application, AuthenticationActivity::class.java)
        source?.let { intent.putExtra("source", it) }
        activity = harness.launch(AuthenticationActivity::class.java, intent)
        return this
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val destination: Int? get() = nav.currentDestination?.id

    fun <V : View> view(id: Int): V = activity.findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        harness.idleFor(50)
    }

    fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    fun texts(): List<String> = AppHarness.visibleTexts(activity.window.decorView)

    /** Waits until the screen shows the given text (the first answer parsed under load can take seconds). */
    fun shows(text: String): Boolean = harness.idleUntil(30_000) { text in texts() }

    fun goTo(buttonOnWelcome: Int, destination: Int): AuthScreens {
        click(buttonOnWelcome)
        harness.idleUntil { this.destination == destination }
        return this
    }

    /** Welcome -> log in. */
    fun login() = open().goTo(R.id.splash_btn_login, R.id.loginFragment)

    /** Welcome -> sign up. */
    fun signup() = open().goTo(R.id.splash_btn_signup, R.id.signupFragment)
}
