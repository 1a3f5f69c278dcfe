/*
 * Builds the settings screen from two SettingItemView rows and turns each tap into a navigation
 * action. onCreateView inflates the layout, finds both rows and keeps them in a SettingsBinding
 * that lasts until onDestroyView clears it. onViewCreated logs the screen view and then wires the
 * rows to the auto-connect and language destinations. getViewModel returns whatever was passed to
 * the constructor, which is null by default.
 */
package com.renlelin.polaris.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding.SettingsBinding
import app.setting.BaseSettingFragment
import app.ui.base.BaseViewModel
import com.renlelin.polaris.common.ui.SettingItemView
import com.polarisvpn.vpn.R

class SettingFragment(val navigator: BaseViewModel<BaseViewModel.State, BaseViewModel.Effect>? = null) : BaseSettingFragment<BaseViewModel.State, BaseViewModel.Effect>() {

    lateinit var logger: AnalyticsTracker

    override fun getViewModel(): BaseViewModel<BaseViewModel.State, BaseViewModel.Effect>? {
        return navigator
    }

    var binding: SettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.setting_fragment, container, false)
        // id of the first view that could not be found
        var missingId = R.id.autoConnect
        val firstSetting = root.findViewById<SettingItemView>(R.id.autoConnect)
        if (firstSetting != null) {
            missingId = R.id.language
            val secondSetting = root.findViewById<SettingItemView>(R.id.language)
            if (secondSetting != null) {
                // The root is cast to LinearLayout, so the layout's top-level element must be one
                // or this throws ClassCastException.
                val simpleBinding = SettingsBinding(root as LinearLayout, firstSetting, secondSetting)
                this.binding = simpleBinding
                return simpleBinding.root
            }
        }
        throw NullPointerException(("Missing required view with ID: ").plus(root.resources.getResourceName(missingId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.trackScreen(bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "page_settings", FirebaseAnalytics.Param.SCREEN_CLASS to SettingFragment::class.java.simpleName))
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null only between onCreateView and onDestroyView, and those two calls
        // bracket this one, so the !! holds here.
        binding!!.firstSetting.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Navigation runs only while the current destination is still settingFragment3. A
                // second quick tap would otherwise fire the action from the screen it already
                // opened, where this action id does not resolve.
                if (findNavController().currentDestination?.id ==R.id.settingFragment3) {
                findNavController().navigate(R.id.settingToAutoConnect, Bundle())
            }
           }

        })

        binding!!.secondSetting.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {

                if (findNavController().currentDestination?.id ==R.id.settingFragment3){
                    findNavController().navigate(R.id.action_settingFragment3_to_languageFragment, Bundle())
                }
            }

        })

    }
}
