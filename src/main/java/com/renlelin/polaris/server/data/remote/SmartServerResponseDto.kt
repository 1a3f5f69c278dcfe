/*
 * Wraps a single server under "data", in a mutable var.
 */
package com.renlelin.polaris.server.data.remote

import com.squareup.moshi.Json

data class SmartServerResponseDto(

    @Json(name = "data")
    var data: ServerDto?

)
