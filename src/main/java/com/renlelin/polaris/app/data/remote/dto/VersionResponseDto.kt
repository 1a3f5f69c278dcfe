/*
 * Holds the outer envelope that the version endpoint returns, with the payload under data.
 */
package com.renlelin.polaris.app.data.remote.dto

import com.squareup.moshi.Json

data class VersionResponseDto(
    @Json(name = "data")
    val data: VersionDto? = null) {


}
