/*
 * Shows two switches, one for auto-connect and one for reconnecting on boot, and keeps them in
 * step with stored values. onCreateView finds ten views and wraps them, with the root, in a
 * SwitchBinding that lasts until onDestroyView. onViewCreated observes the view model's state to
 * set both switches and attaches listeners that write each change back. Only after that does it
 * ask the view model to load the stored auto-connect value. The auto-connect switch goes through
 * the view model's use cases and OpenVPNService.autoConnect. The boot switch reads and writes the
 * "restartvpnonboot" preference directly.
 */
package com.renlelin.polaris.setting.auto.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.ui.binding.SwitchBinding
import app.setting.autoconnect.presentation.BaseAutoConnectFragment
import app.util.DefaultPreferences
import com.google.android.material.textview.MaterialTextView
import com.polarisvpn.vpn.R
import de.blinkt.openvpn.core.OpenVPNService

class AutoConnectFragment : BaseAutoConnectFragment() {

    var binding: SwitchBinding? = null

    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * for as long as the fragment lives.
     */
    val autoConnectViewModel: AutoConnectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_auto_connect, container, false)
        // id of the first view that could not be found
        var missingId = R.id.autoConnectSwitch
        val firstSwitch = view.findViewById<SwitchCompat>(R.id.autoConnectSwitch)
        if (firstSwitch != null) {
            missingId = R.id.constraintLayout
            val constraintLayout = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
            if (constraintLayout != null) {
                missingId = R.id.image
                val headerImageView = view.findViewById<AppCompatImageView>(R.id.image)
                if (headerImageView != null) {
                    missingId = R.id.on_start_switch
                    val secondSwitch = view.findViewById<SwitchCompat>(R.id.on_start_switch)
                    if (secondSwitch != null) {
                        missingId = R.id.on_start_title
                        val secondSwitchTitle = view.findViewById<MaterialTextView>(R.id.on_start_title)
                        if (secondSwitchTitle != null) {
                            missingId = R.id.separator
                            val separator = view.findViewById<View>(R.id.separator)
                            if (separator != null) {
                                missingId = R.id.separator1
                                val separator1 = view.findViewById<View>(R.id.separator1)
                                if (separator1 != null) {
                                    missingId = R.id.separator2
                                    val separator2 = view.findViewById<View>(R.id.separator2)
                                    if (separator2 != null) {
                                        missingId = R.id.title
                                        val headerTitleTxt = view.findViewById<MaterialTextView>(R.id.title)
                                        if (headerTitleTxt != null) {
                                            missingId = R.id.top
                                            val topArea = view.findViewById<ConstraintLayout>(R.id.top)
                                            if(topArea != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top-level element must be one or this
                                                // throws ClassCastException.
                                                val simpleBinding = SwitchBinding(
                                                    view as ConstraintLayout,
                                                    firstSwitch,
                                                    constraintLayout,
                                                    headerImageView,
                                                    secondSwitch,
                                                    secondSwitchTitle,
                                                    separator,
                                                    separator1,
                                                    separator2,
                                                    headerTitleTxt,
                                                    topArea
                                                )
                                                binding = simpleBinding
                                                return simpleBinding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(("Missing required view with ID: ").plus(view.resources.getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops before
        // onDestroyView sets binding to null and the !! calls inside stay valid.
        autoConnectViewModel.state.observe(viewLifecycleOwner) { state ->
            state.isEnable?.apply {
                binding!!.autoConnectSwitch.isChecked = this
            }
            // The value is read again from preferences on every state update and is false when the
            // key has never been written.
            binding!!.onStartSwitch.isChecked =
                DefaultPreferences.preferences(requireContext()).getBoolean("restartvpnonboot", false)
        }
        // When the observer sets isChecked to a different value, this listener also fires. Loading
        // the stored state therefore sends it back through OpenVPNService.autoConnect and
        // setAutoConnect.
        binding!!.autoConnectSwitch.setOnCheckedChangeListener { _, isChecked ->
            OpenVPNService.autoConnect = isChecked
            autoConnectViewModel.updateAutoConnectUseCase.setAutoConnect(isChecked)
        }
        binding!!.onStartSwitch.setOnCheckedChangeListener { _, isChecked ->
            DefaultPreferences.preferences(requireContext().applicationContext).edit().putBoolean("restartvpnonboot", isChecked).apply()
        }
        // This runs after the observer and listeners are in place, so the loaded state reaches the
        // switches through the observer above.
        autoConnectViewModel.loadState()
    }
}
