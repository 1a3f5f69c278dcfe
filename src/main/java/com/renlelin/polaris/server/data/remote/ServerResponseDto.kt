/*
 * Wraps the list of servers found under the top-level "data" key.
 */
package com.renlelin.polaris.server.data.remote

import com.squareup.moshi.Json

data class ServerResponseDto(

    @Json(name = "data")
    val data: List<ServerDto>?
)
