/*
 * Fetches server data from ServerApiService and returns each response body or throws. Every call
 * goes through getBodyOrThrow, which maps the response or any exception to a ViewResult and throws
 * on errors. A null body or data field becomes an AppException in the caller.
 */
package server.remote

import app.exception.AppException
import app.network.error.InternalServerErrorException
import app.network.ResponseHandler.handleException as exceptionToViewResult
import app.network.ResponseHandler.handleResponse as responseToViewResult
import app.ui.base.ViewResult
import com.renlelin.polaris.server.data.remote.ServerApiService
import com.renlelin.polaris.server.data.remote.ServerDto
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ServerRemoteDataSource(private val service: ServerApiService) {

    suspend fun downloadOvpnFile(fileName: String): ResponseBody =
        getBodyOrThrow { service.downloadOvpnFile(fileName) } ?: throw AppException()

    suspend fun getServers(): List<ServerDto> {
        return getBodyOrThrow { service.getServers() }?.data ?: throw AppException()
    }

    suspend fun getSmartLocation(): ServerDto {
        return getBodyOrThrow { service.getSmartServer() }?.data ?: throw AppException()
    }

    // runs the call and turns an error result into the matching exception
    private inline fun <T> getBodyOrThrow(call: () -> Response<T>): T? {
        // Exceptions from the call or from response conversion are caught, printed and converted
        // to a ViewResult, so they still reach the checks below.
        val result: ViewResult<T> = try {
            responseToViewResult(call())
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionToViewResult(e)
        }
        if (result is ViewResult.Error) {
            // A 500 status is checked first, so it throws InternalServerErrorException whatever
            // the wrapped exception is.
            if (result.code == 500) {
                throw InternalServerErrorException()
            }
            val throwable = result.exception
            // These three network exceptions are rethrown unchanged. Any other error becomes an
            // IllegalStateException that carries only the error message.
            if (throwable is TimeoutException) {
                throw throwable
            }
            if (throwable is UnknownHostException) {
                throw throwable
            }
            if (throwable is SocketTimeoutException) {
                throw throwable
            }
            throw IllegalStateException(result.errorMessage)
        }
        if (result !is ViewResult.Success) {
            throw IllegalStateException()
        }
        return result.body
    }

}
