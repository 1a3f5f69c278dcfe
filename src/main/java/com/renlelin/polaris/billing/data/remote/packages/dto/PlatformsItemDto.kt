/*
 * Moshi model of a platform attached to a package, with hashid and timestamps kept as raw strings.
 */
package com.renlelin.polaris.billing.data.remote.packages.dto

import com.squareup.moshi.Json

data class PlatformsItemDto(
	@Json(name = "updated_at")
	var updatedAt: String?,
	@Json(name = "name")
	var name: String?,
	@Json(name = "created_at")
	var createdAt: String?,
	@Json(name = "title")
	var title: String?,
	@Json(name = "hashid")
	var hashid: String?
)
