package com.renlelin.polaris.shared.remote.dto

import com.squareup.moshi.Json

/**
 * Both fields are nullable and stay null when absent.
 */
data class StatusDto(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "title")
    var title: String? = null,
)
