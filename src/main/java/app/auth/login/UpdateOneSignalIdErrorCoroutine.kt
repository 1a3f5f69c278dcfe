package app.auth.login

import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect
import kotlinx.coroutines.CoroutineScope

/**
 * A throwable without a message is reported as the text "Error".
 */
internal suspend fun LoginViewModel.updateOneSignalIdErrorCoroutine(error: Throwable): Unit {
    effects.emit(LoginEffect.Error(message = error.message ?: "Error"))
}

/** The coroutine ErrorCoroutineLauncher launches in the view model's scope for a failed id update. */
class UpdateOneSignalIdErrorCoroutine(private val launcher: ErrorCoroutineLauncher, private val error: Throwable) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launcher.`this$0`.viewModel.updateOneSignalIdErrorCoroutine(error)
}
