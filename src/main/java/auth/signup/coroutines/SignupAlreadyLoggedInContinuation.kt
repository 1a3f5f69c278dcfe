/*
 * Emits the Idle effect on the signup view model's effects.
 */
package auth.signup.coroutines

import com.renlelin.polaris.auth.ui.signup.SignupViewModel

internal suspend fun SignupViewModel.userAlreadyHasLoginInfo() {
    effects.emit(SignupViewModel.Effect.Idle)
}
