/*
 * Splash screen that, on each resume, puts the view model into a loading state and starts a
 * version check whose callback is given that view model. The activity observes the view model's
 * state once, from onCreate, and renderState turns each state into UI. That UI is an error page, a
 * forced or optional update dialog, a loading spinner, or a move to authentication, home or
 * billing that finishes the splash. The companion exposes rendering and the private view model to
 * callers that only hold the activity.
 */
package com.renlelin.polaris.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.auth.AuthenticationActivity
import com.renlelin.polaris.billing.BillingActivity
import com.polarisvpn.vpn.R
import app.ui.binding.ProgressFlipperBinding as ActivitySplashBinding
import app.splash.BaseSplashActivity
import app.splash.ConfigureStateLambda as HandleVersionResultLambda
import app.splash.OpenLinkOnClickListener
import app.splash.RetrySplashOnClickListener
import app.splash.SplashViewState
import app.update.model.CheckVersionRequest

class SplashActivity : BaseSplashActivity() {
    private val viewModel by viewModels<SplashViewModel>()
    /**
     * Set in onCreate before anything reads it; onResume and renderState rely on that order.
     */
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = ActivitySplashBinding.inflate(
            layoutInflater,
            null,
            false,
        )
        setContentView(binding.root)
        // Observed once for the activity's life, so a resume adds no second observer.
        viewModel.state.observe(this) { renderState(it) }
    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.visibility = View.VISIBLE

        // Show the loading state, then ask whether this app version needs an update.
        val model = viewModel
        model.mutableState.value = SplashViewState(loading = true)
        model.checkVersionUseCase.execute(CheckVersionRequest("1.0.17"), HandleVersionResultLambda(model))
    }

    /**
     * Every field is checked on its own with no early return, so one state can both show the error
     * page and navigate. A navigation field triggers on any non-null value, even false.
     */
    fun renderState(state: SplashViewState) {

        if (state.error != null) {
            binding.contentFlipper.displayedChild = 1
        }
        if (state.authNavigation != null) {
            startActivity(
                Intent(
                    this,
                    AuthenticationActivity::class.java,
                )
            )
            // Zero resources turn off the enter and exit animations.
            overridePendingTransition(
                0,
                0,
            )
            // Finishing removes the splash from the back stack, so pressing back on the next
            // screen does not return here.
            finish()
        }
        if (state.homeNavigation != null) {
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java,
                )
            )
            @Suppress("DEPRECATION")
            overridePendingTransition(
                0,
                0,
            )
            finish()
        }
        if (state.billingNavigation != null) {
            startActivity(
                Intent(
                    this,
                    BillingActivity::class.java,
                )
            )
            @Suppress("DEPRECATION")
            overridePendingTransition(
                0,
                0,
            )
            finish()
        }

        state.link?.also { link ->

            val forceUpdate = state.forceUpdate ?: false
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.apply {
                setTitle(R.string.splash_update_dialog_title)
                // The dialog is not cancelable, so it closes only through its buttons.
                setCancelable(false)
                setMessage(R.string.splash_update_dialog_message)
                setPositiveButton(
                    R.string.splash_update_update,
                    OpenLinkOnClickListener(this@SplashActivity, link)
                )

                // With forceUpdate true the update button is the only way out.
                if (!forceUpdate)
                    setNegativeButton(
                        R.string.skip_version,
                        RetrySplashOnClickListener(this@SplashActivity)
                    )
            }

            builder.create().show()
        }

        // Runs for any non-null loading value, including false.
        state.loading?.also {
            binding.titleText.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.actionButton.visibility = View.GONE
        }
    }

    companion object {
        /** Renders a state on the given activity, for observers that hold the activity. */
        @JvmStatic
        fun renderState(activity: SplashActivity, state: SplashViewState) = activity.renderState(state)

        @JvmStatic
        fun viewModelOf(activity: SplashActivity): SplashViewModel = activity.viewModel
    }
}
