/*
 * Holds a news item from the version payload, keeping its timestamps as raw strings and reusing
 * the shared StatusDto for status.
 */
package com.renlelin.polaris.app.data.remote.dto

import com.renlelin.polaris.shared.remote.dto.StatusDto

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so callers must handle null for each one.
 */
data class NewsDto(
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "status")
    val status: StatusDto? = null) {

}
