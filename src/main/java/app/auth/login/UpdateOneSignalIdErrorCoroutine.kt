package app.auth.login

import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect

/**
 * A throwable without a message is reported as the text "Error".
 */
internal suspend fun LoginViewModel.updateOneSignalIdErrorCoroutine(error: Throwable): Unit {
    _effects.emit(LoginEffect.Error(message = error.message ?: "Error"))
}
