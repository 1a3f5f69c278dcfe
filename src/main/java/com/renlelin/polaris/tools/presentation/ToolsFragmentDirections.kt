package com.renlelin.polaris.tools.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.polarisvpn.vpn.R

/** The actions from toolsFragment in the main graph (what Safe Args generates for it). */
class ToolsFragmentDirections private constructor() {

    private data class ToolsToWeb(val title: String, val url: String?) : NavDirections {
        override fun getActionId(): Int = R.id.toolsToWeb

        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
        }
    }

    companion object {
        fun toolsToWeb(title: String, url: String?): NavDirections = ToolsToWeb(title, url)
    }
}
