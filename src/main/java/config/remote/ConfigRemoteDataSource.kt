/*
 * Calls the config API for a version check and turns the outcome into either a ConfigDto or a
 * thrown exception. Both the API reply and any exception raised by the call are first turned into
 * a ViewResult, so one when-block decides the outcome.
 */
package config.remote

import com.renlelin.polaris.config.data.remote.ConfigApiService
import com.renlelin.polaris.config.data.remote.dto.ConfigDto
import com.renlelin.polaris.config.data.remote.dto.ConfigRequestDto
import app.ui.base.ViewResult
import app.exception.AppException
import app.network.error.InternalServerErrorException
import app.network.ResponseHandler.handleException as toErrorResult
import app.network.ResponseHandler.handleResponse as toViewResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ConfigRemoteDataSource constructor(private val apiService: ConfigApiService) {

    suspend fun checkVersion(dto: ConfigRequestDto): ConfigDto {
        val result = try {
            apiService
                .checkVersion(
                    dto.appVersion,
                    dto.platform
                )
                .toViewResult()
        } catch (e: Exception) {
            e.printStackTrace()
            // The caught exception becomes an error result instead of propagating, so the checks
            // below still see it.
            e.toErrorResult()
        }
        return when (result) {
            is ViewResult.Error -> {
                // A 500 status is checked first, so it wins even when the underlying exception was
                // a timeout.
                if (result.code == 500) {
                    throw InternalServerErrorException()
                }
                // Connectivity failures are passed on unchanged
                val exception = result.exception
                when (exception) {
                    is TimeoutException -> throw exception
                    is UnknownHostException -> throw exception
                    is SocketTimeoutException -> throw exception
                }
                // Any other error is rethrown as IllegalStateException carrying only the message,
                // dropping the original exception.
                throw IllegalStateException(result.errorMessage)
            }
            is ViewResult.Success -> result.body as ConfigDto? ?: throw AppException()
            else -> throw IllegalStateException()
        }
    }
}
