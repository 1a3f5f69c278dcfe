/*
 * Body of getUser: the user record under the JSON key data, null by default.
 */
package com.renlelin.polaris.user.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserResponseDto (
    @field:Json(name = "data")
    val `data`: UserDto? = null
)
