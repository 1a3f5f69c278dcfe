/*
 * Drives the password-reset screen by validating the e-mail, then collecting the repository's
 * reset flow and mapping each ViewResult to a loading state plus an Effect. The UI reads state for
 * a spinner and effects for error messages or the move to login. Validation failures and server
 * errors both go out as the same Error effect.
 */
package com.renlelin.polaris.auth.ui.password

import android.util.Patterns
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.data.AuthRepository
import app.auth.data.resetPassword
import app.ui.base.BaseViewModel
import app.ui.base.ViewResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(
    private val repository: AuthRepository,
    private val logger: AnalyticsTracker
) : BaseViewModel<ForgetPasswordViewModel.UiState, ForgetPasswordViewModel.Effect>(UiState()) {

    fun resetPassword(email: String?) {
        // Loading is set before validation runs, so an invalid e-mail switches the spinner on and
        // then back off through the early return.
        state.value = UiState(isLoading = true)

        viewModelScope.launch {
            if (!areInputsValid(email)) {
                state.value = UiState()
                return@launch
            }

            // flowOn shifts the upstream reset work onto the repository's dispatcher, while
            // collect stays in viewModelScope.
            repository.resetPassword(email)
                .flowOn(repository.dispatcher)
                .collect {
                    when (it) {
                        is ViewResult.Loading -> state.value = UiState(isLoading = true)
                        is ViewResult.Success -> {
                            logger.trackEvent("forgot_password", bundleOf("email" to email))
                            // The effect is emitted before loading is cleared, and the success
                            // body may be null, which NavigateToLogin accepts.
                            effects.emit(
                                Effect.NavigateToLogin(
                                    it.body
                                )
                            )
                            state.value = UiState(isLoading = false)
                        }
                        is ViewResult.Error -> {
                            // The server's refusal (e.g. an unknown e-mail) is shown.
                            effects.emit(Effect.Error(it.errorMessage))
                            state.value = UiState(isLoading = false)
                        }
                    }
                }
        }
    }


    /**
     * Emptiness is checked before the pattern, so only the first failure is emitted; for example,
     * "" yields "Email can not be empty!" and never reaches the matcher.
     */
    suspend fun areInputsValid(email: String?): Boolean {
        return when {
            email.isNullOrEmpty() -> {
                effects.emit(
                    Effect.Error(
                        message = "Email can not be empty!"
                    )
                )
                false
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                effects.emit(
                    Effect.Error(
                        message = "Email is not valid!"
                    )
                )
                false
            }
            else -> true
        }
    }

    /**
     * Each branch builds a new UiState, so loading is the only state kept.
     */
    data class UiState(val isLoading: Boolean = false) : BaseViewModel.State

    sealed class Effect : BaseViewModel.Effect {
        data class Error(val message: String) : Effect()
        data class NavigateToLogin(val message: String?) : Effect()
    }
}
