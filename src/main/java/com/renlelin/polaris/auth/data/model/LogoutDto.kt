/*
 * Sends the device uuid under the JSON key device_uuid.
 */
package com.renlelin.polaris.auth.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LogoutDto(
    @field:Json(name = "device_uuid")
    val deviceUUID: String
)
