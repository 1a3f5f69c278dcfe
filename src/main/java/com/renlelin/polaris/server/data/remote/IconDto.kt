/*
 * A Moshi model for a country icon, holding the same JSON keys as FilesItemDto. Only url carries
 * @JvmField here, so the other properties reach Java through getters.
 */
package com.renlelin.polaris.server.data.remote

import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

data class IconDto(
	@Json(name = "path")
	val path: String? = null,
	@Json(name = "status_id")
	val statusId: StatusDto? = null,
	@Json(name = "mime_type")
	val mimeType: String? = null,
	@Json(name = "file_type")
	val fileType: String? = null,
	@Json(name = "name")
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
