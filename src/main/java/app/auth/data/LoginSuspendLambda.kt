/*
 * Runs one login attempt as the body of a flow. It emits Loading, then an Error if email or
 * password is blank, otherwise the remote login result. A successful response is saved through the
 * repository before it is emitted.
 */
package app.auth.data

import app.auth.data.model.LoginCredentials
import app.ui.base.ViewResult
import com.renlelin.polaris.auth.data.model.AuthResponse
import com.renlelin.polaris.auth.data.model.LoginDTO
import kotlinx.coroutines.flow.FlowCollector

internal class LoginSuspendLambda(
    private val repository: AuthRepository,
    private val credentials: LoginCredentials
) : suspend (FlowCollector<ViewResult<AuthResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ViewResult<AuthResponse>>) {
        collector.emit(ViewResult.Loading())
        val loginDTO = LoginDTO(credentials.email, credentials.password)
        // Validation runs before any network call, so blank input ends the flow with just Loading
        // followed by Error.
        if (credentials.email.isEmpty() || credentials.password.isEmpty()) {
            collector.emit(ViewResult.Error("Email or password can not be empty!"))
            return
        }
        val result = repository.remoteDataSource.login(loginDTO)
        if (result is ViewResult.Success) {
            repository.saveAuthResponse(result.body)
        }
        collector.emit(result)
    }
}
