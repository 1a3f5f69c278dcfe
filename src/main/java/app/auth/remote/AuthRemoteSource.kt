/*
 * Wraps each AuthWebService call so it returns a ViewResult instead of throwing. Every method
 * follows the same pattern. The raw response goes to ResponseHandler.handleResponse. Any Exception
 * is printed and turned into a result by ResponseHandler.handleException.
 */
package app.auth.remote

import com.renlelin.polaris.auth.data.model.AuthResponse
import com.renlelin.polaris.auth.data.model.ForgetPasswordDTO
import com.renlelin.polaris.auth.data.model.ForgetPasswordResponse
import com.renlelin.polaris.auth.data.model.LoginDTO
import com.renlelin.polaris.auth.data.model.RegisterDTO
import com.renlelin.polaris.auth.data.remote.AuthWebService

import app.network.ResponseHandler
import app.ui.base.ViewResult

class AuthRemoteSource(
    private val service: AuthWebService
) {
    suspend fun login(dto: LoginDTO): ViewResult<AuthResponse> {
        return try {
            val response = service.login(dto)
            ResponseHandler.handleResponse(response)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ResponseHandler.handleException(ex)
        }
    }

    suspend fun register(dto: RegisterDTO): ViewResult<AuthResponse> {
        return try {
            val response = service.register(dto)
            ResponseHandler.handleResponse(response)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ResponseHandler.handleException(ex)
        }
    }

    /**
     * This calls the service's forgetPassword endpoint and yields a ForgetPasswordResponse, not an
     * AuthResponse.
     */
    suspend fun resetPassword(dto: ForgetPasswordDTO): ViewResult<ForgetPasswordResponse> {
        return try {
            val response = service.forgetPassword(dto)
            ResponseHandler.handleResponse(response)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ResponseHandler.handleException(ex)
        }
    }
}
