/*
 * Fetches version info from VersionApiService and turns it into a VersionDto or a thrown
 * exception. handleResponse wraps a completed call and handleException wraps a failure. Both
 * produce the value checked by the when below, so every outcome ends in one place: return the data
 * or throw.
 */
package app.data.remote.version

import com.renlelin.polaris.app.data.remote.VersionApiService
import com.renlelin.polaris.app.data.remote.dto.VersionDto

import app.network.error.InternalServerErrorException
import app.exception.AppException
import app.ui.base.ViewResult

import app.network.ResponseHandler.handleException
import app.network.ResponseHandler.handleResponse

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class VersionRemoteDataSource(private val versionApiService: VersionApiService) {

    suspend fun getVersion(): VersionDto {
        val body = try {
            handleResponse(versionApiService.getVersionInfo())
        } catch (e: Exception) {
            e.printStackTrace()
            handleException(e)
        }
        return when (body) {
            is ViewResult.Success -> {
                // A success whose body or data is null still counts as failure and throws
                // AppException.
                body.body?.data ?: throw AppException()
            }
            is ViewResult.Error -> {
                // Code 500 is checked before the exception type, so a timeout reported with code
                // 500 still surfaces as InternalServerErrorException.
                if (body.code == 500) {
                    throw InternalServerErrorException()
                } else {
                    // Connectivity errors propagate unchanged; anything else becomes an IllegalStateException
                    throw when (val exception = body.exception) {
                        is TimeoutException -> exception
                        is UnknownHostException -> exception
                        is SocketTimeoutException -> exception
                        else -> throw IllegalStateException(body.errorMessage)
                    }
                }
            }
            else -> {
                // Any ViewResult that is neither Success nor Error ends here, with no message.
                throw IllegalStateException()
            }
        }
    }
}
