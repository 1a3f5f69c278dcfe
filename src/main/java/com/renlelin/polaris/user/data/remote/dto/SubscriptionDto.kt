/*
 * Holds one subscription record read from JSON, each property mapped by its @Json key; UserDto
 * carries it in its subscription field.
 */
package com.renlelin.polaris.user.data.remote.dto

import androidx.annotation.Keep
import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

/**
 * Every property is nullable and mutable; dates and price stay as raw strings, with no parsing or
 * checks here.
 */
@Keep
data class SubscriptionDto(

    @field:Json(name = "status")
    var status:  StatusDto?,

    @field:Json(name = "price")
    var price: String?,

    @field:Json(name = "renew")
    var renew: Boolean?,

    @field:Json(name = "other_data")
    var otherData: String?,

    @field:Json(name = "starts_at")
    var startsAt: String?,

    @field:Json(name = "ends_at")
    var endsAt: String?,

    @field:Json(name = "hashid")
    var hashid: String?,

    @field:Json(name = "canceled_at")
    var canceledAt: String?,

    @field:Json(name = "created_at")
    var createdAt: String?,

    @field:Json(name = "update_at")
    var updateAt: String?
)
