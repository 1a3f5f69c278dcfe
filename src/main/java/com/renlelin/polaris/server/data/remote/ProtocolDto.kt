/*
 * A Moshi model for a protocol definition. ports is a nullable list whose entries may also be
 * null.
 */
package com.renlelin.polaris.server.data.remote

import com.squareup.moshi.Json

data class ProtocolDto(
	@Json(name = "update_at")
	val updateAt: String? = null,
	@Json(name = "created_at")
	val createdAt: String? = null,
	@Json(name = "ports")
	@JvmField
	val ports: List<String?>? = null,
	@Json(name = "title")
	@JvmField
	val title: String? = null,
	@Json(name = "hashid")
	val hashid: String? = null
)
