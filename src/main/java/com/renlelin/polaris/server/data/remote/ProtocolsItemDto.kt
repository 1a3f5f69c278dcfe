/*
 * A Moshi model for one protocol offered by a server. It nests the protocol definition, its
 * downloadable files and an optional pre-shared key, and all of them may be absent.
 */
package com.renlelin.polaris.server.data.remote

import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

data class ProtocolsItemDto(
	@Json(name = "pre_shared_key")
	@JvmField
	val preSharedKey: String? = null,
	@Json(name = "protocol")
	@JvmField
	val protocol: ProtocolDto? = null,
	@Json(name = "status_id")
	val statusId: StatusDto? = null,
	@Json(name = "update_at")
	val updateAt: String? = null,
	@Json(name = "files")
	@JvmField
	val files: List<FilesItemDto?>? = null,
	@Json(name = "created_at")
	val createdAt: String? = null,
	@Json(name = "hashid")
	val hashid: String? = null
)
