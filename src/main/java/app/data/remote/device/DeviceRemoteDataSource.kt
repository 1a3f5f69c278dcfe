/*
 * Sends a device's OneSignal id to the server through DeviceApiService and routes both the
 * response and any failure through the shared ResponseHandler.
 */
package app.data.remote.device

import com.renlelin.polaris.app.data.remote.device.DeviceApiService
import com.renlelin.polaris.app.data.remote.device.dto.UpdateOneSignalRequestDto

import app.domain.onesignal.OneSignalUpdateRequest

import app.network.ResponseHandler.handleException
import app.network.ResponseHandler.handleResponse

class DeviceRemoteDataSource(private val deviceApiService: DeviceApiService) {

    suspend fun updateVersion(deviceId: String, request: OneSignalUpdateRequest) {
        try {
            // Only the request's id goes into the DTO, and the values from handleResponse and
            // handleException are dropped, so callers get no result and this method rethrows
            // nothing itself.
            handleResponse(deviceApiService.updateDeviceId(deviceId, UpdateOneSignalRequestDto(request.id)))
        } catch (e: Exception) {
            e.printStackTrace()
            handleException(e)
        }
    }
}
