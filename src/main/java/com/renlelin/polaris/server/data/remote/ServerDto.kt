/*
 * Holds one server record as Moshi decodes it from JSON, with each @Json name mapping a snake_case
 * key onto a Kotlin property. Every property is nullable, so a key that is missing or null in the
 * payload becomes null here instead of failing the parse.
 */
package com.renlelin.polaris.server.data.remote

import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

data class ServerDto(

    @Json(name = "country")
    @JvmField
    val country: CountryDto?,

    @Json(name = "updated_at")
    val updatedAt: String?,

    @Json(name = "city")
    @JvmField
    val city: CityDto?,

    @Json(name = "is_visible_in_app")
    val isVisibleInApp: Any?,

    @Json(name = "host")
    @JvmField
    val host: String?,

    @Json(name = "created_at")
    val  createdAt: String?,

    @Json(name = "best_for")
    val bestFor: List<String>?,

    @Json(name = "user_limit")
    val userLimit: String?,

    @Json(name = "protocols")
    @JvmField
    val protocols: List<ProtocolsItemDto>?,

    @Json(name = "hashid")
    val hashid: String?,

    @Json(name = "uuid")
    @JvmField
    val uuid: String?,

    @Json(name = "status")
    val status: StatusDto?
)
