package auth.signup.coroutines

import com.renlelin.polaris.auth.ui.signup.SignupViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun SignupErrorLauncher.emitError(error: Throwable) {
    // A throwable without a message falls back to the literal text "Error".
    parent.`$viewModel`.effects.emit(SignupViewModel.Effect.Error(error.message ?: "Error"))
}

/** The coroutine SignupErrorLauncher launches in the view model's scope for a failed id update. */
class SignupErrorContinuation(private val launcher: SignupErrorLauncher, private val error: Throwable) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launcher.emitError(error)
}
