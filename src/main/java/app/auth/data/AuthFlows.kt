package app.auth.data

import app.auth.data.model.LoginCredentials
import app.ui.base.ViewResult
import com.renlelin.polaris.auth.data.model.AuthResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Loading, then the login result; a successful login is stored first. */
fun AuthRepository.login(credentials: LoginCredentials): Flow<ViewResult<AuthResponse>> =
    flow(LoginSuspendLambda(this, credentials)).flowOn(dispatcher)

/** Loading, then the new account's result; a created account is stored first. A throw is logged. */
@Suppress("UNCHECKED_CAST")
fun AuthRepository.register(credentials: LoginCredentials): Flow<ViewResult<AuthResponse>> =
    flow(RegisterSuspendLambda(this, credentials))
        .catch(RegisterErrorHandler(null) as suspend FlowCollector<ViewResult<AuthResponse>>.(Throwable) -> Unit)
        .flowOn(dispatcher)

/** Loading, then the server's message for the reset e-mail, or its error. */
fun AuthRepository.resetPassword(email: String?): Flow<ViewResult<String>> =
    flow(ResetPasswordSuspendLambda(this, email)).flowOn(dispatcher)
