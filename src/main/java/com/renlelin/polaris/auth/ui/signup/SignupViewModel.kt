/*
 * Runs the email sign-up screen: it checks the three input fields, registers through
 * AuthRepository and reports progress as a loading flag in SignupUiState. Error messages go out as
 * one-off Effect.Error emissions. Construction logs the screen view, seeds viewState and passes
 * this model to SignupViewModelInitializer for the terms request. signUp drives the flow: it turns
 * loading on, calls areInputsValid, then collects the register flow and maps each ViewResult onto
 * state and effects. After a successful registration it logs the event and sends the device's
 * OneSignal id in an update request.
 */
package com.renlelin.polaris.auth.ui.signup

import app.domain.usecase2.execute
import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.data.model.LoginCredentials
import app.domain.onesignal.OneSignalUpdateRequest
import app.domain.onesignal.UpdateOneSignalIdUseCase
import app.domain.usecase.GetTermsAndConditionsUseCase
import app.domain.usecase.GetVersionUseCase
import app.server.openvpn.GetOpenVpnServerUseCase
import app.ui.base.BaseViewModel
import app.ui.base.BaseViewModel.Effect as ViewEffect
import app.ui.base.BaseViewModel.State as ViewState
import app.ui.base.ViewResult
import app.base.livedata.MutableStateLiveData
import com.renlelin.polaris.user.UserManager
import auth.signup.coroutines.SignupViewModelBuilder
import auth.signup.coroutines.SignupViewModelInitializer
import auth.signup.coroutines.SignupViewState
import app.auth.data.register
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class SignupViewModel(
    private val repository: AuthRepository,
    getVersionUseCase: GetVersionUseCase,
    getOpenVpnServerUseCase: GetOpenVpnServerUseCase,
    private val updateOneSignalIdUseCase: UpdateOneSignalIdUseCase,
    private val getTermsAndConditionsUseCase: GetTermsAndConditionsUseCase,
    private val logger: AnalyticsTracker,
    val session: UserManager,
) : BaseViewModel<SignupViewModel.SignupUiState, SignupViewModel.Effect>(SignupUiState()) {

    /**
     * Error text is shown to the user; validation uses fixed strings, while register failures pass
     * the result's errorMessage through.
     */
    sealed class Effect : ViewEffect {
        data class Error(val msg: String) : Effect()
        object Idle : Effect()
    }

    /**
     * Only the loading flag is tracked, and each update replaces the whole object rather than
     * copying it.
     */
    data class SignupUiState(val isLoading: Boolean = false) : ViewState

    /** The screen's one-off requests (terms, billing); Java handlers set it too. */
    @JvmField val viewState = MutableStateLiveData<SignupViewState>()

    /** The terms URL from the settings, once GetTermsAndConditionsUseCase has answered. */
    @JvmField var terms: String? = null

    /**
     * viewState gets its initial value before the terms request is started.
     */
    init {
        logger.trackScreen(bundleOf("screen_name" to "sign_up", "screen_class" to "SignupFragment"))
        viewState.value = SignupViewState()
        getTermsAndConditionsUseCase.execute(SignupViewModelInitializer(this))
    }

    /**
     * Checks run in order and stop at the first failure, emitting exactly one message. For
     * example, a malformed email with mismatched passwords reports only "Email is not valid!". It
     * is a suspend function because effects.emit is called from it.
     */
    suspend fun areInputsValid(username: String?, password: String?, confirmPassword: String?): Boolean {
        if (username.isNullOrEmpty() || password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
            effects.emit(Effect.Error(msg = "Email and password can not be empty!"))
            return false
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            effects.emit(Effect.Error(msg = "Email is not valid!"))
            return false
        }
        // Plain string equality, so case and whitespace differences count as a mismatch.
        if (password != confirmPassword) {
            effects.emit(Effect.Error(msg = "Passwords don't match!"))
            return false
        }
        return true
    }

    var selectedEmail : String? = null
    fun signUp(username: String?, password: String?, confirmPassword: String?) {
        try {
            viewModelScope.launch {
                // Loading is turned on before validation, so a failed check must turn it back off
                // before returning.
                state.value = SignupUiState(isLoading = true)
                if (!areInputsValid(username, password, confirmPassword)) {
                    state.value = SignupUiState(isLoading = false)
                    return@launch
                }
                // The non-null assertions hold because areInputsValid returns true only when all
                // three values are non-empty.
                val credentials = LoginCredentials(username!!, password!!)
                repository.register(credentials)
                        .catch { Timber.e(it) }.collect {
                            when (it) {
                                is ViewResult.Loading -> {
                                    state.value = SignupUiState(isLoading = true)
                                }
                                is ViewResult.Error -> {
                                    effects.emit(Effect.Error(it.errorMessage))
                                    state.value = SignupUiState(isLoading = false)
                                }
                                is ViewResult.Success -> {
                                    logger.trackEvent("sign_up", bundleOf(Pair("method", "email/password"), Pair("email", username)))
                                    // The push id is read at this moment; when OneSignal has no
                                    // device state, the fallback id is sent instead.
                                    val userId = OneSignal.getDeviceState()?.userId ?: ""
                                    updateOneSignalIdUseCase.execute(OneSignalUpdateRequest(userId), SignupViewModelBuilder(this@SignupViewModel))
                                    // Success leaves the loading flag set, and nothing in this
                                    // method clears it afterward.
                                    state.value = SignupUiState(isLoading = true)
                                }
                            }
                        }
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
