/*
 * Shows the password reset screen. Its layout is a ViewFlipper: child 0 holds the email form and
 * child 1 is shown when there is no network. onCreateView inflates the layout by hand into an
 * InputBinding. onViewCreated then wires up submit, keyboard-done, back and retry, and picks the
 * first child from a fresh connectivity check. The view model talks back through effects (Snackbar
 * messages and navigating up) and through state (the progress bar). emailSubmitted records whether
 * retry should send the reset request again.
 */
package com.renlelin.polaris.auth.ui.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ViewFlipper
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import auth.forgetpassword.login.ForgetPasswordFragmentBase
import app.ui.binding.ErrorDialogBinding
import app.ui.binding.InputBinding
import app.network.NetworkMonitor
import app.ui.base.BaseViewModel
import com.google.android.material.snackbar.Snackbar
import com.polarisvpn.vpn.R
import kotlinx.coroutines.launch
import timber.log.Timber

class ForgetPasswordFragment : ForgetPasswordFragmentBase<ForgetPasswordViewModel.UiState, ForgetPasswordViewModel.Effect>() {

    /**
     * This is read in onViewCreated, so it must be assigned before then, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkConnectionCompat: NetworkMonitor
    private var _binding: InputBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView. Reading it outside that
     * window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: ForgetPasswordViewModel by viewModels()

    /**
     * This becomes true on the first submit and is never reset. Until then, a retry only switches
     * back to the form and sends no request.
     */
    private var emailSubmitted = false

    override fun getViewModel(): BaseViewModel<ForgetPasswordViewModel.UiState, ForgetPasswordViewModel.Effect> {
        return viewModel
    }

    override fun handleViewEffect(effect: ForgetPasswordViewModel.Effect) {
        when (effect) {
            is ForgetPasswordViewModel.Effect.Error -> {
                Timber.d("Error: ${effect.message}")
                Snackbar.make(
                    requireView(),
                    effect.message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is ForgetPasswordViewModel.Effect.NavigateToLogin -> {
                // The Snackbar appears only when a message is present, but navigateUp runs in both
                // cases.
                if (effect.message != null)
                    Snackbar.make(
                        requireView(),
                        effect.message.toString(),
                        Snackbar.LENGTH_LONG
                    ).show()
                findNavController().navigateUp()
            }
        }
    }

    override fun renderViewState(state: ForgetPasswordViewModel.UiState) {
        binding.progressBar.visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val root = inflater.inflate(R.layout.password_reset_fragment, container, false)

        // Looks up a child view of the layout, failing with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            root.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The root view must be a ViewFlipper, otherwise this cast throws ClassCastException. The
        // same view is passed as both root and flipper.
        _binding = InputBinding(
            root = root as ViewFlipper,
            backButton = findRequired(R.id.appCompatImageView2),
            errorBinding = ErrorDialogBinding.bind(findRequired(R.id.errorLayout)),
            flipper = root,
            guideLineCyan = findRequired(R.id.guideline),
            guideLineGreen = findRequired(R.id.guideline2),
            submitButton = findRequired(R.id.password_btn_confirm),
            passwordEtEmail = findRequired(R.id.password_et_email),
            titleText = findRequired(R.id.password_tv_headline),
            toLoginButton = findRequired(R.id.password_tv_login),
            descriptionText = findRequired(R.id.password_tv_sub_headline),
            instructionText = findRequired(R.id.password_tv_terms),
            progressBar = findRequired(R.id.progressBar),
            privacyPolicyText = findRequired(R.id.textView3),
            termsText = findRequired(R.id.textView5),
            decorationalDivider = findRequired(R.id.view)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views belong to the destroyed view, so the reference is dropped while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener {
            emailSubmitted = true
            // Connectivity is refreshed before isConnected is read, so the branch uses the current
            // network state.
            networkConnectionCompat.checkConnection()
            if (networkConnectionCompat.isConnected) {
                binding.flipper.displayedChild = 0
                viewModel.resetPassword(binding.passwordEtEmail.text.toString())
            } else {
                binding.flipper.displayedChild = 1
            }
        }

        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after the simulated click.
        binding.passwordEtEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.submitButton.performClick()
            }
            false
        }


        // Tapping the headline navigates up, inside a coroutine on the view model's scope.
        binding.titleText.setOnClickListener {
            viewModel.viewModelScope.launch {
                findNavController().navigateUp()
            }
        }

        binding.errorBinding.retryButton.setOnClickListener {
            networkConnectionCompat.checkConnection()
            if (networkConnectionCompat.isConnected) {
                binding.flipper.displayedChild = 0
                // If the user was offline and never pressed submit, retry with the network back
                // shows the form again without calling resetPassword.
                if (emailSubmitted)
                    viewModel.resetPassword(binding.passwordEtEmail.text.toString())
            } else {
                binding.flipper.displayedChild = 1
            }
        }

        // The initial check decides whether the screen opens on the form or on the no-network
        // view.
        networkConnectionCompat.checkConnection()
        if (networkConnectionCompat.isConnected) {
            binding.flipper.displayedChild = 0

        } else {
            binding.flipper.displayedChild = 1
        }

    }
}
