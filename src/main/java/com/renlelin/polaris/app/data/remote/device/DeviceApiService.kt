/*
 * Sends a OneSignal id for one device with a PUT, where the uuid path segment names the device and
 * the Response<Unit> carries only the status.
 */
package com.renlelin.polaris.app.data.remote.device

import com.renlelin.polaris.app.data.remote.device.dto.UpdateOneSignalRequestDto

import retrofit2.http.PUT
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Path

interface DeviceApiService {

    @PUT("/api/v1/devices/{uuid}")
    suspend fun updateDeviceId(@Path("uuid") deviceId: String?,
                               @Body updateRequest: UpdateOneSignalRequestDto): Response<Unit>
}
