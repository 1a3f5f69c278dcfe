/*
 * Emits LoginEffect.Idle on the login view model's effects stream and changes no state.
 */
package app.auth.login

import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect

internal suspend fun LoginViewModel.launchUserTrialCoroutine(): Unit {
    effects.emit(LoginEffect.Idle)
}
