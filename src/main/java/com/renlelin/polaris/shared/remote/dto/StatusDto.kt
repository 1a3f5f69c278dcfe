/*
 * Moshi-mapped status whose name and title stay null when absent.
 */
package com.renlelin.polaris.shared.remote.dto

import com.squareup.moshi.Json

data class StatusDto(
    @field:Json(name = "name")
    var name: String? = null,
    @field:Json(name = "title")
    var title: String? = null,
)
