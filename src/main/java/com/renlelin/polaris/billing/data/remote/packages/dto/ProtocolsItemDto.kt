/*
 * Moshi model of a protocol a package offers, with its ports as strings and timestamps kept
 * unparsed.
 */
package com.renlelin.polaris.billing.data.remote.packages.dto

import com.squareup.moshi.Json

data class ProtocolsItemDto(
	@Json(name = "update_at")
	var updateAt: String?,
	@Json(name = "created_at")
	var createdAt: String?,
	@Json(name = "ports")
	var ports: List<String>?,
	@Json(name = "title")
	var title: String?,
	@Json(name = "hashid")
	var hashid: String?
)
