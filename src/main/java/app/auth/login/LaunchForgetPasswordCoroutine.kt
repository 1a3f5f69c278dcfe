/*
 * Emits LoginEffect.Dismiss on the login view model's effects stream; no state changes.
 */
package app.auth.login

import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect

internal suspend fun LoginViewModel.launchForgetPasswordCoroutine(): Unit {
    effects.emit(LoginEffect.Dismiss)
}
