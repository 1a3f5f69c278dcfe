/*
 * Holds the tools screen state in LiveData. At creation it logs a screen view, sets an empty state
 * and runs the email use case with a configurer built on itself. publishEmail posts a state
 * carrying the stored email, which the fragment opens and then resets.
 */
package com.renlelin.polaris.tools.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.base.livedata.MutableStateLiveData
import app.domain.usecase.GetEmailUseCase
import app.domain.usecase.GetUrlsUseCase
import app.tools.links.ToolsLinksHolder
import app.tools.presentation.ToolsEmailConfigurer
import app.tools.presentation.ToolsViewState
import com.renlelin.polaris.app.data.remote.dto.LinksDto
import com.google.firebase.analytics.FirebaseAnalytics

class ToolsViewModel(toolsRepository: ToolsLinksHolder,
               private val logger: AnalyticsTracker,
               private val getEmailUseCase: GetEmailUseCase,
               val getUrlsUseCase: GetUrlsUseCase) : ViewModel() {
    /**
     * The fragment writes here directly to clear a handled email.
     */
    @JvmField val mutableState = MutableStateLiveData<ToolsViewState>()
    val state: LiveData<ToolsViewState> = mutableState

    val links : LinksDto? = toolsRepository.links.links
    @JvmField
    var email:String?=null

    init {
        logger.trackScreen(bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "page_help_support", FirebaseAnalytics.Param.SCREEN_CLASS to "ToolsFragment"))
        mutableState.value = ToolsViewState()
        getEmailUseCase.execute(ToolsEmailConfigurer(this))
    }

    fun publishEmail() {
        // postValue allows a call from any thread. When email is null, the fragment does nothing
        // with the state.
        mutableState.postValue(ToolsViewState(email = email))
    }

}
