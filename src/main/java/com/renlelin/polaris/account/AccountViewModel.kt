package com.renlelin.polaris.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountArgsMapper
import app.account.AccountViewState
import app.analytics.AnalyticsTracker
import app.shared.core.common.livedata.MutableStateLiveData
import app.user.domain.GetUserUseCase
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val logger: AnalyticsTracker,
    private val getUserUseCase: GetUserUseCase,
    private val userEntityAccountMapper: AccountArgsMapper
) : ViewModel() {
    private val mutableState = MutableStateLiveData<AccountViewState>()
    val state: LiveData<AccountViewState> = mutableState

    /**
     * Runs once per view model instance, so recreating the fragment's view neither logs the page
     * again nor resets the state.
     */
    init {
        logger.page("page_account", "AccountFragment")
        mutableState.value = AccountViewState()
    }

    fun getData() {
        // Each state replaces the previous one whole: loading drops old args and error, and a
        // result or error clears loading.
        mutableState.value = AccountViewState(loading = true)
        getUserUseCase.execute(object : Callback<User> {
            override fun onResult(data: User) {
                mutableState.value = AccountViewState(args = userEntityAccountMapper.map(data))
            }

            override fun onError(errorMessage: String) {
                mutableState.value = AccountViewState(error = errorMessage)
            }
        })
    }
}
