/*
 * Loads the user for the account screen and exposes the outcome as view state. The init block logs
 * a screen view and seeds an empty state before anything observes it. getData sets a loading state
 * and then starts the user use case.
 */
package com.renlelin.polaris.account

import app.domain.usecase2.execute
import androidx.lifecycle.LiveData
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import app.account.AccountBinder
import app.account.AccountArgsMapper
import app.account.AccountViewState
import app.analytics.AnalyticsTracker
import app.base.livedata.MutableStateLiveData
import app.user.domain.GetUserUseCase
import app.user.domain.model.UserEntity
import app.domain.usecase2.UseCaseResponse
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val logger: AnalyticsTracker,
    private val getUserUseCase: GetUserUseCase,
    @JvmField val userEntityAccountMapper: AccountArgsMapper
) : ViewModel() {
    @JvmField val mutableState = MutableStateLiveData<AccountViewState>()
    val state: LiveData<AccountViewState> = mutableState

    init {
        logger.trackScreen(bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to "page_account", FirebaseAnalytics.Param.SCREEN_CLASS to "AccountFragment"))
        mutableState.value = AccountViewState()
    }

    fun getData() {
        mutableState.value = AccountViewState(loading = true)
        // AccountBinder, given this view model, is passed as the callback that the use case
        // invokes with its UserEntity response.
        getUserUseCase.execute(AccountBinder(this) as UseCaseResponse<UserEntity>.() -> Unit)
    }
}
