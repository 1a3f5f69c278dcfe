/*
 * Body holding a single email field for the forgotten-password request.
 */
package com.renlelin.polaris.auth.data.model

import androidx.annotation.Keep

@Keep
data class ForgetPasswordDTO(
	val email: String,
)
