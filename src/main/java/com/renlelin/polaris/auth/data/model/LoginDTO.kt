/*
 * Email and password, plus every inherited DeviceSpec field with its default value.
 */
package com.renlelin.polaris.auth.data.model

import androidx.annotation.Keep

@Keep
data class LoginDTO(val email: String, val password: String) : DeviceSpec()
