/*
 * Wraps a data object whose username_vpn and password_vpn keys map onto the proxy credential
 * fields.
 */
package com.renlelin.polaris.auth.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class UserInfoResponse(
    val data: UserData
) {
    @Keep
    data class UserData(@field:Json(name = "username_vpn") val proxyUserName: String, @field:Json(name = "password_vpn") val proxyPassword: String)
}
