/*
 * Signup screen that collects an email and two password entries and checks connectivity before
 * handing them to the view model. A view flipper shows the form as child 0 and an offline view as
 * child 1. A LiveData view state carries two one-shot actions: opening the terms link and
 * launching billing. navigateToBilling and onResume clear that state by setting an empty one.
 * Effects from the view model show errors in a snackbar or move to login on Idle, and the rendered
 * UI state only toggles the progress bar.
 */
package com.renlelin.polaris.auth.ui.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renlelin.polaris.billing.BillingActivity
import com.google.android.material.snackbar.Snackbar
import com.polarisvpn.vpn.R
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import auth.signup.coroutines.SignupFragmentArgs
import auth.signup.coroutines.SignupFragmentBase
import auth.signup.coroutines.SignupViewState
import app.ui.binding.ScreenBinding as SignupFragmentBinding
import app.network.NetworkMonitor as NetworkConnectionCompat
import app.ui.base.BaseViewModel
import auth.signup.coroutines.userAlreadyHasLoginInfo

class SignupFragment : SignupFragmentBase<SignupViewModel.SignupUiState, SignupViewModel.Effect>() {
    private val viewModel: SignupViewModel by viewModels()

    override fun getViewModel(): BaseViewModel<SignupViewModel.SignupUiState, SignupViewModel.Effect> = viewModel

    private val args: SignupFragmentArgs by navArgs()
    private var _binding: SignupFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    // Set once confirm was pressed; the retry button only resubmits after that.
    var confirmClicked = false

    @Inject
    lateinit var networkConnectionCompat: NetworkConnectionCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SignupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A signed-in user who did not arrive from a subscription flow is routed to billing. The
        // posted state reaches the observer registered below, since LiveData hands its latest
        // value to a new active observer.
        if (!args.isFromSubscription && viewModel.session.currentUser() != null
        ) {
            viewModel.viewState.postValue(SignupViewState(navigateToBilling = true))
        }
        // Reads the same arguments bundle that backs args, directly through the generated
        // fromBundle.
        val isFreeTrial =
            SignupFragmentArgs.fromBundle(
                requireArguments(),
            ).isFreeTrial

        viewModel.viewState.observe(
            viewLifecycleOwner,
            object : Observer<SignupViewState> {
                override fun onChanged(state: SignupViewState) {
                    // terms is a string parsed as a URI and opened with an ACTION_VIEW intent.
                    state.terms?.apply {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
                        intent.resolveActivity(requireActivity().packageManager)
                        startActivity(intent)
                    }
                    // Only nullness is checked, so any non-null navigateToBilling value starts
                    // billing navigation.
                    state.navigateToBilling?.apply {
                        navigateToBilling()
                    }
                }
            },
        )

        if (isFreeTrial) {
            binding.titleText.text = getString(R.string.signup_header_user_free_trial)
            binding.subtitleText.text = getString(R.string.signup_sub_header_user_free_trial)
            binding.signupBtnConfirm.text = getString(R.string.signup_confirm_free_trial)
        }

        binding.footerText.setOnClickListener(
            View.OnClickListener {
                // Setting value on the main thread notifies the observer at once, which opens the
                // terms link.
                viewModel.viewState.value = SignupViewState(terms = viewModel.terms)
            },
        )

        binding.signupBtnConfirm.setOnClickListener(
            View.OnClickListener {
                confirmClicked = true
                val networkConnectionCompat =
                    networkConnectionCompat
                // Refreshes connectivity before isConnected is read, so the result matches the
                // moment of the click.
                networkConnectionCompat.checkConnection()
                if (networkConnectionCompat.isConnected) {
                    binding.flipper.displayedChild = 0
                    viewModel.signUp(
                        binding.signupEtEmail.text.toString(),
                        binding.signupEtPassword.text.toString(),
                        binding.signupEtReenterPassword.text.toString(),
                    )
                } else {
                    // Offline: the retry view is shown and nothing is submitted.
                    binding.flipper.displayedChild = 1
                }
            },
        )

        binding.contentBinding.retryButton.setOnClickListener(
            View.OnClickListener {
                val networkConnectionCompat =
                    networkConnectionCompat
                networkConnectionCompat.checkConnection()
                if (networkConnectionCompat.isConnected) {
                    binding.flipper.displayedChild = 0
                    // Resubmits the current field contents only if confirm was pressed earlier.
                    if (confirmClicked) {
                        viewModel.signUp(
                            binding.signupEtEmail.text.toString(),
                            binding.signupEtPassword.text.toString(),
                            binding.signupEtReenterPassword.text.toString(),
                        )
                    }
                } else {
                    binding.flipper.displayedChild = 1
                }
            },
        )

        binding.signupEtReenterPassword.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The keyboard's Done action on the last field submits through the confirm
                // button's own listener, including its connectivity check.
                EditorInfo.IME_ACTION_DONE -> {
                    (
                        binding.signupBtnConfirm
                    ).performClick()
                    true
                }
            }
            false
        }

        // Sets the initial flipper page from connectivity at view creation, for example showing
        // the offline page (1) when there is no network.
        networkConnectionCompat.checkConnection()
        binding.flipper.displayedChild =
            if (networkConnectionCompat.isConnected) {
                0
            } else {
                1
            }

        binding.messageText.setOnClickListener {
            // Runs in the view model's scope, so the call is not tied to this view's lifecycle.
            viewModel.viewModelScope.launch {
                viewModel.userAlreadyHasLoginInfo()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun navigateToBilling() {
        // Clears the state first so the billing flag is not handled a second time when the
        // observer sees it again.
        viewModel.viewState.value = SignupViewState()
        findNavController().currentDestination?.apply {
            // Acts only while the nav controller is still on the signup destination, which blocks
            // repeat launches after leaving it.
            if (id == R.id.signupFragment) {
                val intent = Intent(requireActivity(), BillingActivity::class.java)
                intent.putExtra("source", "signUp")
                startActivity(intent)
                // Finishing the host activity takes signup off the back stack, so Back does not
                // return here.
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops any leftover terms or billing request, for example after coming back from the
        // browser opened for the terms.
        viewModel.viewState.value = SignupViewState()
    }

    override fun handleViewEffect(effect: SignupViewModel.Effect) {
        // Only Error and Idle are handled, and any other effect is ignored. Idle moves to login
        // with from_subscription set to false, guarded by the same destination check as billing.
        if (effect is SignupViewModel.Effect.Error) {
            Timber.d("Error: ${effect.msg}")
            Snackbar.make(
                requireView(),
                effect.msg,
                Snackbar.LENGTH_SHORT,
            )
                .show()
        } else if (effect is SignupViewModel.Effect.Idle) {
            findNavController().currentDestination?.apply {
                if (this.id == R.id.signupFragment) {
                    findNavController().navigate(
                        R.id.action_signupFragment_to_loginFragment,
                        bundleOf("from_subscription" to false),
                    )
                }
            }
        }
    }

    override fun renderViewState(state: SignupViewModel.SignupUiState) {
        // The loading flag maps directly to progress bar visibility.
        binding.progressBar.isVisible = state.isLoading
    }
}
