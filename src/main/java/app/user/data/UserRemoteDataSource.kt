/*
 * Wraps UserWebService calls and turns both responses and thrown exceptions into ViewResult
 * through ResponseHandler. fetchUserInfo hands that ViewResult straight back. getUser unwraps it
 * into a UserDto or throws, and logout discards it.
 */
package app.user.data

import com.renlelin.polaris.auth.data.model.LogoutDto
import com.renlelin.polaris.auth.data.model.UserInfoResponse
import com.renlelin.polaris.user.data.UserWebService
import com.renlelin.polaris.user.data.remote.dto.UserDto

import app.exception.AppException
import app.network.ResponseHandler.handleException as asViewError
import app.network.ResponseHandler.handleResponse as asViewResult
import app.network.error.InternalServerErrorException
import app.ui.base.ViewResult

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class UserRemoteDataSource(private val service: UserWebService) {


    suspend fun fetchUserInfo(): ViewResult<UserInfoResponse> {
        return try {
            service.getUsernameInfo().asViewResult()
        } catch (exception: Exception) {
            // The exception is printed and then converted into an error result instead of
            // propagating.
            exception.printStackTrace()
            exception.asViewError()
        }
    }

    suspend fun getUser(): UserDto {
        // The value of the try expression, success or error, is what the when below branches on.
        return when (val response = try {
            service.getUser().asViewResult()
        } catch (exception: Exception) {
            exception.printStackTrace()
            exception.asViewError()
        }) {
            is ViewResult.Error -> {
                // A 500 status is reported as InternalServerErrorException before the wrapped
                // exception is examined.
                if (response.code == 500) {
                    throw InternalServerErrorException()
                }
                val exception = response.exception
                // Timeout and unknown-host exceptions keep their own type so callers can catch
                // them separately; any other failure becomes IllegalStateException carrying the
                // error message.
                when (exception) {
                    is TimeoutException -> throw exception
                    is UnknownHostException -> throw exception
                    is SocketTimeoutException -> throw exception
                    else -> throw IllegalStateException(response.errorMessage)
                }
            }
            is ViewResult.Success -> {
                // A success with no body or no data throws AppException.
                response.body?.data ?: throw AppException()
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    suspend fun logout(token: String) {
        try {
            // The result is discarded, and any Exception is only printed and converted, so this
            // call does not throw Exception subclasses.
            service.logout(LogoutDto(token)).asViewResult()
        } catch (exception: Exception) {
            exception.printStackTrace()
            exception.asViewError<Unit>()
        }

    }

}
