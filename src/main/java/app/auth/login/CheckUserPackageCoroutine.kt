/*
 * Runs the email and password login for LoginViewModel. It turns the loading flag on, stops early
 * when the inputs fail validation, then collects the repository's login flow. Each ViewResult the
 * flow sends updates shared state. Loading keeps the flag on. Error emits an error effect and
 * clears loading. Success logs a login event, requests the push id update, then clears loading.
 */
package app.auth.login

import app.domain.usecase2.execute
import androidx.core.os.bundleOf
import app.auth.data.model.LoginCredentials
import app.auth.data.login
import app.domain.onesignal.OneSignalUpdateRequest
import app.ui.base.ViewResult
import com.renlelin.polaris.auth.data.model.AuthResponse
import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect
import com.onesignal.OneSignal
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal suspend fun LoginViewModel.checkUserPackageCoroutine(
    email: String?,
    password: String?
): Unit {
    state.value = state.value.copy(isLoading = true)
    // Loading was set before validation, so this early return must clear it again or the screen
    // would stay loading.
    if (!areInputsValid(email, password)) {
        state.value = state.value.copy(isLoading = false)
        return
    }
    // Only reached after areInputsValid passes; a null email or password here would make the !!
    // assertions throw NullPointerException.
    repository.login(LoginCredentials(email!!, password!!))
        .collect(object : FlowCollector<ViewResult<AuthResponse>> {
            override suspend fun emit(value: ViewResult<AuthResponse>) {
                when (value) {
                    is ViewResult.Loading -> {
                        state.value = state.value.copy(isLoading = true)
                    }
                    is ViewResult.Error -> {
                        effects.emit(LoginEffect.Error(value.errorMessage))
                        state.value = state.value.copy(isLoading = false)
                    }
                    is ViewResult.Success -> {
                        // The logged bundle uses the email passed in, not anything read from the
                        // AuthResponse.
                        logger.trackEvent(
                            "login", bundleOf("email" to email, "method" to "email/password")
                        )
                        // The push id update starts the post-login chain (ObserveStateBuilder): a
                        // failed update is reported as an error effect, a finished one goes on to
                        // the active-package check.
                        updateOneSignalIdUseCase.execute(
                            OneSignalUpdateRequest(OneSignal.getDeviceState()?.userId.orEmpty())
                        ) { ObserveStateBuilder(this@checkUserPackageCoroutine).invoke(this) }
                        state.value = state.value.copy(isLoading = false)
                    }
                }
            }
        })
}
