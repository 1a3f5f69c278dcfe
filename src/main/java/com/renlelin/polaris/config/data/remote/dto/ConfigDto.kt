package com.renlelin.polaris.config.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ConfigDto(
    @field:Json(name = "link")
    val link: String?,
    @field:Json(name = "need_update")
    val needUpdate: Boolean,
    @field:Json(name = "force_update")
    val forceUpdate: Boolean
)
