/*
 * Holds the splash screen state. The fragment writes mutableState directly and observes state,
 * which is the same object typed as read-only, and it starts with an empty state.
 */
package com.renlelin.polaris.auth.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.auth.splash.SplashViewState
import app.base.livedata.MutableStateLiveData
import app.domain.usecase.GetVersionUseCase

class SplashViewModel(getVersionUseCase: GetVersionUseCase) : ViewModel() {
    val mutableState: MutableStateLiveData<SplashViewState> = MutableStateLiveData()
    val state: LiveData<SplashViewState> = mutableState

    init {
        mutableState.value = SplashViewState()
    }
}
