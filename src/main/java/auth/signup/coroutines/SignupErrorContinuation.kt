package auth.signup.coroutines

import com.renlelin.polaris.auth.ui.signup.SignupViewModel

internal suspend fun SignupErrorLauncher.emitError(error: Throwable) {
    // A throwable without a message falls back to the literal text "Error".
    owner.owner.effects.emit(SignupViewModel.Effect.ErrorEffect(error.message ?: "Error"))
}
