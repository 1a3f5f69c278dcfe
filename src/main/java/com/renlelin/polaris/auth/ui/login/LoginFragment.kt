/*
 * Drives the login screen. It checks the network through the injected monitor and passes email and
 * password to the view model's checkUserPackage. Results come back two ways: one-shot effects in
 * handleViewEffect, which show an error or open sign-up or password reset, and LoginViewState
 * values observed in onViewCreated, which handleState turns into navigation, errors, MainActivity
 * or BillingActivity. A flipper shows the form as child 0 and the offline error layout as child 1.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.renlelin.polaris.auth.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.renlelin.polaris.app.MainActivity
import com.renlelin.polaris.billing.BillingActivity
import com.google.android.material.snackbar.Snackbar
import com.polarisvpn.vpn.R

import app.auth.login.BaseLoginFragment
import app.auth.login.LoginFragmentArgs
import app.auth.login.LoginViewState
import app.ui.base.BaseViewModel
import app.ui.binding.LoginFragmentBinding
import app.network.NetworkMonitor

import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : BaseLoginFragment<LoginViewModel.LoginUiState, LoginViewModel.LoginEffect>() {

    /**
     * Kept as a Lazy; the loginViewModel getter reads value, so the view model is created on first
     * access, and the base class gets the same instance.
     */
    private val viewModelDelegate = viewModels<LoginViewModel>()
    private val navArgs: LoginFragmentArgs by navArgs()
    override fun getViewModel(): BaseViewModel<LoginViewModel.LoginUiState, LoginViewModel.LoginEffect> =
        loginViewModel

    private val loginViewModel: LoginViewModel
        get() = viewModelDelegate.value
    /**
     * Set by the first confirm tap. The retry button resends credentials only when this is true,
     * so retrying on an offline screen that was shown at start submits nothing.
     */
    private var loginRequested = false

    @Inject
    lateinit var networkConnectionCompat: NetworkMonitor
    /**
     * The !! accesses below assume the view exists, that is, between onCreateView and
     * onDestroyView.
     */
    private var binding: LoginFragmentBinding? = null

    override fun handleViewEffect(effect: LoginViewModel.LoginEffect) {
        when (effect) {
            is LoginViewModel.LoginEffect.Error -> showError(effect.message)

            // Opens sign-up with the free trial enabled
            is LoginViewModel.LoginEffect.Idle -> {
                // Navigating only from the login destination keeps a repeated or late effect from
                // calling an action the current destination lacks, which Navigation rejects with
                // IllegalArgumentException.
                if (findNavController().currentDestination?.id == R.id.loginFragment) {
                    val navController = findNavController()
                    val arguments = mutableMapOf<String, Any>()
                    arguments["isFreeTrial"] = true
                    val bundle = toBundle(arguments)
                    navController.navigate(
                        R.id.action_loginFragment_to_signupFragment,
                        bundle
                    )
                }
            }

            is LoginViewModel.LoginEffect.Dismiss -> {
                // Opens password reset with an empty bundle, under the same destination guard.
                if (findNavController().currentDestination?.id == R.id.loginFragment) {
                    val navController = findNavController()
                    navController.navigate(
                        R.id.action_loginFragment_to_forgetPasswordFragment,
                        Bundle()
                    )
                }


            }
        }


    }

    // Sign-up arguments; missing flags default to false
    private fun toBundle(arguments: Map<String, Any>): Bundle {
        // Example: {"isFreeTrial" to true} gives isFreeTrial=true and from_subscription=false. Any
        // value present must be a Boolean, or the cast throws.
        val bundle = Bundle()
        if (arguments.containsKey("isFreeTrial")) {
            bundle.putBoolean("isFreeTrial", arguments["isFreeTrial"] as Boolean)
        } else {
            bundle.putBoolean("isFreeTrial", false)
        }
        if (arguments.containsKey("from_subscription")) {
            bundle.putBoolean("from_subscription", arguments["from_subscription"] as Boolean)
        } else {
            bundle.putBoolean("from_subscription", false)
        }
        return bundle
    }

    /**
     * Shows or hides the spinner from isLoading. handleState also sets the same spinner from
     * LoginViewState.loading, so whichever runs last decides.
     */
    override fun renderViewState(state: LoginViewModel.LoginUiState) {
        binding!!.progressBar.run {
            visibility = if (state.isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun showError(errorString: String) {
        Timber.d("Error: $errorString")
        Snackbar.make(requireView(), errorString, Snackbar.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the spinner when the screen is left mid-request.
        binding!!.progressBar.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unless the user arrived from the subscription flow, an already stored user posts a state
        // with navigateToHome set. The observer below hands that state to handleState, which opens
        // MainActivity.
        if (!navArgs.isFromSubscription) {
            with(loginViewModel) {
                if (userManager.getUser() != null) {
                    mutableState.setValue(
                        LoginViewState(navigateToHome = true, loading = false)
                    )
                }
            }
        }

        loginViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleState(viewState)
        }

        binding!!.run {
            // A confirm tap refreshes connectivity first. When online it shows the form, hides the
            // keyboard and submits the raw field text. When offline it shows the error page.
            loginBtnConfirm.setOnClickListener {
                loginRequested = true
                networkConnectionCompat.checkConnection()
                if (networkConnectionCompat.isConnected) {
                    flipper.displayedChild = 0
                    val imm =
                        requireContext().getSystemService<InputMethodManager>() as InputMethodManager
                    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
                    loginViewModel.checkUserPackage(
                        loginEtEmail.text.toString(),
                        loginEtPassword.text.toString()
                    )
                } else {
                    flipper.displayedChild = 1
                }
            }

            // Done on the password keyboard acts like a confirm tap. Returning false leaves the
            // action unconsumed, so default handling still runs.
            loginEtPassword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) loginBtnConfirm.performClick()
                false
            }

            loginTvTrial.setOnClickListener {
                loginViewModel.launchUserTrial()
            }

            loginTvForgetPassword.setOnClickListener { loginViewModel.launchForgetPassword() }
            // The first page shown reflects connectivity at view creation.
            networkConnectionCompat.checkConnection()
            if (networkConnectionCompat.isConnected) {
                flipper.displayedChild = 0
            } else {
                flipper.displayedChild = 1
            }
            // Retry checks connectivity again. If online and a login was attempted earlier, it
            // resubmits the current field contents.
            errorLayout.retryButton.setOnClickListener {
                networkConnectionCompat.checkConnection()
                if (networkConnectionCompat.isConnected) {
                    flipper.displayedChild = 0
                    if (loginRequested) {
                        loginViewModel.checkUserPackage(
                            loginEtEmail.text.toString(),
                            loginEtPassword.text.toString()
                        )
                    }
                } else {
                    flipper.displayedChild = 1
                }
            }
        }

    }

    /**
     * Each non-null field acts on its own, in this order: navigation, error, home, billing,
     * loading. One state can therefore both show an error and navigate.
     */
    private fun handleState(viewState: LoginViewState) {
        // The value itself is passed to navigate, guarded by the login destination check.
        viewState.navigation?.run {
            if (findNavController().currentDestination?.id == R.id.loginFragment) {
                val navController = findNavController()
                navController.navigate(this)
            }
        }
        viewState.error?.run {
            showError(this)
        }
        // Runs whenever the field is non-null, whatever its value.
        viewState.navigateToHome?.run {
            if (findNavController().currentDestination?.id == R.id.loginFragment) {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("source", "login")
                startActivity(intent)
                // Finishing the host activity removes the login screen, so Back from MainActivity
                // does not return to it.
                requireActivity().finish()
            }
        }

        // Opens BillingActivity with the same source extra and finishes the host, as for home.
        viewState.navigateToBilling?.run {
            if (findNavController().currentDestination?.id == R.id.loginFragment) {
                val intent = Intent(requireActivity(), BillingActivity::class.java)
                // Back from billing reopens login (BillingActivity reads this extra).
                intent.putExtra("source", "login")
                startActivity(intent)
                requireActivity().finish()
            }
        }

        // A null loading value leaves the spinner as it is.
        viewState.loading?.let { loading ->
            binding!!.progressBar.run {
                visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
