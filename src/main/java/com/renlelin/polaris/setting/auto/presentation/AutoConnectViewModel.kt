/*
 * Holds the auto-connect screen state as read-only LiveData. The state starts as a default
 * AutoConnectViewState, and loadState replaces it with one built from the get use case's result.
 * The set use case is public so the fragment can call it directly.
 */
package com.renlelin.polaris.setting.auto.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.setting.autoconnect.domain.GetAutoConnectUseCase
import app.setting.autoconnect.domain.SetAutoConnectUseCase
import app.setting.autoconnect.presentation.AutoConnectViewState
import app.base.livedata.MutableStateLiveData

class AutoConnectViewModel(
    val updateAutoConnectUseCase: SetAutoConnectUseCase,
    val getAutoConnectStateUseCase: GetAutoConnectUseCase
) : ViewModel() {

    private val mutableState = MutableStateLiveData<AutoConnectViewState>()
    val state: LiveData<AutoConnectViewState> = mutableState

    init {
        mutableState.value = AutoConnectViewState()
    }

    fun loadState() {
        val isAutoConnect = getAutoConnectStateUseCase.handle(null)
        mutableState.value = AutoConnectViewState(isAutoConnect)
    }
}
