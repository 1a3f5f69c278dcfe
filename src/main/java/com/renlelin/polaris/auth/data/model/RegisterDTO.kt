/*
 * Names, email and password, with the names under first_name and last_name, plus all DeviceSpec
 * defaults.
 */
package com.renlelin.polaris.auth.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class RegisterDTO(
    @field:Json(name = "first_name")
    val firstName: String,
    @field:Json(name = "last_name")
    val lastName: String,
    val email: String,
    val password: String

) : DeviceSpec()
