/*
 * A Moshi model for one file attached to a protocol entry. status_id decodes into a whole
 * StatusDto object rather than a plain id. Only mimeType, name and url are exposed as Java fields
 * through @JvmField.
 */
package com.renlelin.polaris.server.data.remote

import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

data class FilesItemDto(
	@Json(name = "path")
	val path: String? = null,
	@Json(name = "status_id")
	val statusId: StatusDto? = null,
	@Json(name = "mime_type")
	@JvmField
	val mimeType: String? = null,
	@Json(name = "file_type")
	val fileType: String? = null,
	@Json(name = "name")
	@JvmField
	val name: String? = null,
	@Json(name = "update_at")
	val updateAt: String? = null,
	@Json(name = "created_at")
	val createdAt: String? = null,
	@Json(name = "type")
	val type: String? = null,
	@Json(name = "uuid")
	val uuid: String? = null,
	@Json(name = "hashid")
	val hashid: String? = null,
	@Json(name = "directory")
	val directory: String? = null,
	@Json(name = "url")
	@JvmField
	val url: String? = null
)
