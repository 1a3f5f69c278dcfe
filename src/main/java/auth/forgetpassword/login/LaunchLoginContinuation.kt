/*
 * Emits NavigateToLogin(null) on the forget-password view model's effects stream.
 */
package auth.forgetpassword.login

import com.renlelin.polaris.auth.ui.password.ForgetPasswordViewModel

internal suspend fun ForgetPasswordViewModel.launchLogin() {
    effects.emit(ForgetPasswordViewModel.Effect.NavigateToLogin(null))
}
