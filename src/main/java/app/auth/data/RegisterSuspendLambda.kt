/*
 * Runs one registration attempt as the body of a flow, following the same steps as login. It emits
 * Loading, then an Error for a blank email or password, otherwise the remote register result,
 * which is saved through the repository when it succeeds.
 */
package app.auth.data

import app.auth.data.model.LoginCredentials
import app.ui.base.ViewResult
import com.renlelin.polaris.auth.data.model.AuthResponse
import com.renlelin.polaris.auth.data.model.RegisterDTO
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterSuspendLambda(
    private val repository: AuthRepository,
    private val credentials: LoginCredentials
) : suspend (FlowCollector<ViewResult<AuthResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ViewResult<AuthResponse>>) {
        collector.emit(ViewResult.Loading())
        val fakeData = ""
        val registerDTO =
            RegisterDTO(fakeData, fakeData, credentials.email, credentials.password)
        if (credentials.email.isEmpty() || credentials.password.isEmpty()) {
            collector.emit(ViewResult.Error("Email or password can not be empty!"))
            return
        }
        val result = repository.remoteDataSource.register(registerDTO)
        // The response is stored before it is emitted, so a collector that sees Success can rely
        // on it already being saved.
        if (result is ViewResult.Success) {
            repository.saveAuthResponse(result.body)
        }
        collector.emit(result)
    }
}
