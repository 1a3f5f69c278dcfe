package com.renlelin.polaris.auth.ui.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.login.LoginViewState
import app.domain.usecase.GetVersionUseCase
import app.domain.onesignal.UpdateOneSignalIdUseCase
import app.server.openvpn.GetOpenVpnServerUseCase
import app.ui.base.BaseViewModel
import app.ui.base.BaseViewModel.ViewEffect
import app.ui.base.BaseViewModel.ViewState
import app.ui.live.MutableStateLiveData
import app.user.UserManager
import app.user.domain.CheckUserHasActivePackageUseCase
import j.c0.t

class LoginViewModel(
    private val repository: AuthRepository,
    private val getVersionUseCase: GetVersionUseCase,
    private val getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    private val updateOneSignalIdUseCase: UpdateOneSignalIdUseCase,
    private val checkUserHasActivePackageUseCase: CheckUserHasActivePackageUseCase,
    private val logger: AnalyticsTracker,
    private val userManager: UserManager
) :
    BaseViewModel<LoginViewModel.LoginUiState, LoginViewModel.LoginEffect>(LoginUiState()) {
    data class LoginUiState(val isLoading: Boolean = false) : ViewState

    sealed class LoginEffect : ViewEffect {
        object Idle : LoginEffect()
        data class Error(val msg: String) : LoginEffect()
        object Dismiss : LoginEffect()
    }

    /**
     * This is a second state stream, separate from the LoginUiState held by BaseViewModel.
     */
    private val mutableState = MutableStateLiveData<LoginViewState>()
    val state2: LiveData<LoginViewState> = mutableState

    init {
        mutableState.i(LoginViewState())
        t.O(logger, "login", "LoginFragment")
    }

    /**
     * Emits at most one Error effect per call, for the first failed check. Null or empty input is
     * rejected before the format check, so the matcher only ever gets a non-empty email.
     */
    suspend fun areInputsValid(email: String?, password: String?): Boolean {
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            effects.emit(LoginEffect.Error("Email and password can not be empty!"))
            return false
        }

        // matches() must cover the whole string, so an address with a leading or trailing space
        // fails here.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            effects.emit(LoginEffect.Error("Email is not valid!"))
            return false
        }
        return true
    }
}
