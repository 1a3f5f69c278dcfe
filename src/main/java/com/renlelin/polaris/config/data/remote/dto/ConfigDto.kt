/*
 * Moshi parses the version-check reply into this; @Keep preserves it under code shrinking.
 */
package com.renlelin.polaris.config.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ConfigDto(
    @Json(name = "link")
    val link: String?,
    @Json(name = "need_update")
    val needUpdate: Boolean,
    @Json(name = "force_update")
    val forceUpdate: Boolean
)
