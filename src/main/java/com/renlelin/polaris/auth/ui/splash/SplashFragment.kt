/*
 * Shows the splash screen, animates the logo and login box into place, and sends the signup and
 * login buttons through the view model's state to navigation. Each button click writes a state
 * carrying a navigation target and then at once writes an empty state. The observer registered in
 * onViewCreated receives the navigation state and performs the move. After the reset, the stored
 * value no longer holds that target.
 */
package com.renlelin.polaris.auth.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.auth.splash.BaseSplashFragment
import app.auth.splash.SplashToLoginArgs
import app.auth.splash.SplashToSignupArgs
import app.auth.splash.SplashViewState
import app.ui.binding.SplashBinding
import com.polarisvpn.vpn.R

class SplashFragment : BaseSplashFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: SplashBinding? = null
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Moves the logo up by 100 px and the login box up by 50 px, fading the box to fully
        // opaque.
        binding!!.appCompatImageView.animate().translationY(-100f)
        binding!!.splashLinearLayoutLoginBox.animate().translationY(-50f).alpha(1f)

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state -> onSplashStateChanged(this, state) }
        binding!!.splashBtnSignup.setOnClickListener {
            // The second assignment replaces the stored state, so it no longer carries the signup
            // target.
            viewModel.mutableState.value = SplashViewState(navigation = SplashToSignupArgs(null))
            viewModel.mutableState.value = SplashViewState()
        }
        binding!!.splashBtnLogin.setOnClickListener {
            viewModel.mutableState.value = SplashViewState(navigation = SplashToLoginArgs(null))
            viewModel.mutableState.value = SplashViewState()
        }
    }

    /**
     * Any error shows a generic toast, and a navigation target triggers the move.
     */
    fun onSplashStateChanged(fragment: SplashFragment, state: SplashViewState) {

        if (state.error != null) {
            Toast.makeText(fragment.requireContext(), "Error", Toast.LENGTH_SHORT).show()
        }

        if (state.navigation != null) {
            fragment.findNavController().apply {
                // Navigate only while the splash screen is still the current destination
                if (currentDestination?.id != R.id.splashFragment) return
                // Pairs the logo view with the transition name "logo" so it animates as a shared
                // element into the next screen.
                val extras = FragmentNavigatorExtras(binding!!.appCompatImageView to "logo")
                navigate(state.navigation.actionId, null, null, extras)
            }
        }
    }
}
