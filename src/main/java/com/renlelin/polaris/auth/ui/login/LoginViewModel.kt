/*
 * Backs the login screen: it checks input, reports problems as one-shot effects and starts the
 * login, free-trial and forgot-password flows. There are two state channels, the LoginUiState held
 * by BaseViewModel and a separate LiveData of LoginViewState. Each public action starts a
 * coroutine in viewModelScope and hands the work to an imported extension function. Creating the
 * view model sets the first LiveData value and records a screen view.
 */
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
import app.ui.base.BaseViewModel.Effect as ViewEffect
import app.ui.base.BaseViewModel.State as ViewState
import app.base.livedata.MutableStateLiveData
import com.renlelin.polaris.user.UserManager
import app.user.domain.CheckUserHasActivePackageUseCase
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.auth.login.checkUserPackageCoroutine
import app.auth.login.launchForgetPasswordCoroutine
import app.auth.login.launchUserTrialCoroutine
import kotlinx.coroutines.launch

class LoginViewModel(
    internal val repository: AuthRepository,
    @JvmField val getVersionUseCase: GetVersionUseCase,
    @JvmField val getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    internal val updateOneSignalIdUseCase: UpdateOneSignalIdUseCase,
    @JvmField val checkUserHasActivePackageUseCase: CheckUserHasActivePackageUseCase,
    internal val logger: AnalyticsTracker,
    val userManager: UserManager
) :
    BaseViewModel<LoginViewModel.LoginUiState, LoginViewModel.LoginEffect>(LoginUiState()) {
    /**
     * This is passed to BaseViewModel as the initial state, so loading starts as false.
     */
    data class LoginUiState(val isLoading: Boolean = false) : ViewState

    sealed class LoginEffect : ViewEffect {
        object Idle : LoginEffect()
        data class Error(val message: String) : LoginEffect()
        object Dismiss : LoginEffect()
    }

    /**
     * This and viewState are the same object: viewState is only a read-only view of it.
     */
    @JvmField val mutableState = MutableStateLiveData<LoginViewState>()
    val viewState: LiveData<LoginViewState> = mutableState

    init {
        // The value is set here so that viewState already holds a state when it is first observed.
        mutableState.value = LoginViewState()
        logger.trackScreen(bundleOf("screen_name" to "login", "screen_class" to "LoginFragment"))
    }

    /**
     * Empty checks run first, so a null or blank field never reaches the pattern. For example,
     * "user@host" fails Patterns.EMAIL_ADDRESS because it has no dotted domain part. A failure
     * emits one Error effect and returns false.
     */
    suspend fun areInputsValid(email: String?, password: String?): Boolean {
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            effects.emit(LoginEffect.Error("Email and password can not be empty!"))
            return false
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            effects.emit(LoginEffect.Error("Email is not valid!"))
            return false
        }
        return true
    }

    /** Logs in with the given credentials; a successful login goes on through the post-login chain. */
    fun checkUserPackage(email: String?, password: String?) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch { checkUserPackageCoroutine(email, password) }
    }

    /** The free-trial link: opens sign-up in free-trial mode. */
    fun launchUserTrial() {
        viewModelScope.launch { launchUserTrialCoroutine() }
    }

    fun launchForgetPassword() {
        viewModelScope.launch { launchForgetPasswordCoroutine() }
    }
}
