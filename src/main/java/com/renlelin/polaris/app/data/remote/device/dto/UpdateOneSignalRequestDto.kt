/*
 * The request body, whose id Moshi writes under the JSON key onesignal_id.
 */
package com.renlelin.polaris.app.data.remote.device.dto

import com.squareup.moshi.Json

data class UpdateOneSignalRequestDto(
    @Json(name = "onesignal_id")
    val onesignalId: String
)
