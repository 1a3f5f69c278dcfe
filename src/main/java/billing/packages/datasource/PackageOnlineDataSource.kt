/*
 * Loads packages from PackageApiService and either returns the data list from the response or
 * throws. The response, or any exception from the call, is mapped by ResponseHandler into a
 * ViewResult, which is then turned into a list or a specific exception.
 */
package billing.packages.datasource

import app.exception.AppException
import app.network.error.InternalServerErrorException
import app.ui.base.ViewResult
import com.renlelin.polaris.billing.data.remote.packages.PackageApiService
import com.renlelin.polaris.billing.data.remote.packages.dto.PackageDto
import com.renlelin.polaris.billing.data.remote.packages.dto.PackageResponseDto
import app.network.ResponseHandler.handleException as safeApiCallWrapperForException
import app.network.ResponseHandler.handleResponse as safeApiCallWrapper
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class PackageOnlineDataSource(private val service: PackageApiService) {

    suspend fun getPackages(): List<PackageDto> {
        val networkResult = try {
            safeApiCallWrapper(service.getPackages())
        } catch (exception: Exception) {
            exception.printStackTrace()
            safeApiCallWrapperForException(exception)
        }
        when (networkResult) {
            is ViewResult.Success -> {
                // The body is cast to a nullable PackageResponseDto. A null body or null data
                // throws AppException instead of returning a list.
                val packageResponse = networkResult.body as PackageResponseDto?
                return packageResponse?.data ?: throw AppException()
            }
            is ViewResult.Error -> {
                // The checks run in order. A 500 code throws InternalServerErrorException even
                // when an exception is also stored. Timeout, unknown-host and socket-timeout
                // exceptions are rethrown unchanged. Any other error becomes an
                // IllegalStateException carrying errorMessage.
                when {
                    networkResult.code == 500 -> {
                        throw InternalServerErrorException()
                    }
                    networkResult.exception is TimeoutException -> throw networkResult.exception
                    networkResult.exception is UnknownHostException -> throw networkResult.exception
                    networkResult.exception is SocketTimeoutException -> throw networkResult.exception
                    else -> throw IllegalStateException(networkResult.errorMessage)
                }
            }
            else -> {
                // Any ViewResult that is neither Success nor Error throws an IllegalStateException
                // with no message.
                throw IllegalStateException()
            }
        }
    }
}
