/*
 * Carries a name, a token and a nested Device holding a uuid and an id.
 */
package com.renlelin.polaris.auth.data.model

import androidx.annotation.Keep

@Keep
data class AuthResponse(
    val name: String,
    val token: String,
    val device: Device
) {
    @Keep
    class Device(val uuid: String, val id: String)
}
