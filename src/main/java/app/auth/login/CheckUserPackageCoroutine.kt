package app.auth.login

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.auth.data.model.LoginCredentials
import app.domain.onesignal.OneSignalUpdateRequest
import app.ui.base.ViewResult
import com.renlelin.polaris.auth.data.model.AuthResponse
import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect
import k.g.p3
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs login for the given credentials and maps each ViewResult from the repository flow onto
 * isLoading and one-shot effects.
 */
internal suspend fun LoginViewModel.checkUserPackageCoroutine(
    email: String?,
    password: String?
): Unit {
    // Loading is shown before validation and cleared again if the inputs are rejected.
    _state.value = _state.value.copy(isLoading = true)
    if (!areInputsValid(email, password)) {
        _state.value = _state.value.copy(isLoading = false)
        return
    }
    // The !! assertions throw unless areInputsValid returns false for a null email or password.
    repository.login(LoginCredentials(email!!, password!!))
        .collect(object : FlowCollector<ViewResult<AuthResponse>> {
            override suspend fun emit(value: ViewResult<AuthResponse>) {
                when (value) {
                    is ViewResult.Loading -> {
                        _state.value = _state.value.copy(isLoading = true)
                    }
                    is ViewResult.Error -> {
                        _effects.emit(LoginEffect.Error(value.errorMessage))
                        _state.value = _state.value.copy(isLoading = false)
                    }
                    is ViewResult.Success -> {
                        // The login event is tracked only on success, tagged with the email and
                        // method.
                        reason.trackEvent(
                            "login", bundleOf("email" to email, "method" to "email/password")
                        )
                        updateOneSignalIdUseCase.execute(
                            OneSignalUpdateRequest(p3.o()?.a.orEmpty())
                        ) { result ->
                            // A failed id update is reported as an error effect.
                            result.onFailure { error ->
                                viewModelScope.launch { updateOneSignalIdErrorCoroutine(error) }
                            }
                        }
                        _state.value = _state.value.copy(isLoading = true)
                    }
                }
            }
        })
}
