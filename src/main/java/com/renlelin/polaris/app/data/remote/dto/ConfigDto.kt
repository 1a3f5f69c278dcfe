/*
 * Holds the config section of the version payload, which nests AppDto and LinksDto and a
 * maintenance flag.
 */
package com.renlelin.polaris.app.data.remote.dto

import com.squareup.moshi.Json

/**
 * platforms is typed List<Any>, so its elements stay untyped JSON values that callers must cast.
 */
data class ConfigDto(
    @Json(name = "app")
    val app: AppDto? = null,
    @Json(name = "links")
    val links: LinksDto? = null,
    @Json(name = "is_maintenance_mode")
    val isMaintenanceMode: Boolean? = null,
    @Json(name = "platforms")
    val platforms: List<Any>? = null) {

}
