package com.renlelin.polaris.user.data.remote.dto

import androidx.annotation.Keep
import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

/**
 * Every field is nullable, so a null value still parses; the date fields are kept as the raw
 * strings received.
 */
@Keep
data class SubscriptionDto(

    @Json(name = "status")
    var status:  StatusDto?,

    @Json(name = "price")
    var price: String?,

    @Json(name = "renew")
    var renew: Boolean?,

    @Json(name = "other_data")
    var otherData: String?,

    @Json(name = "starts_at")
    var startsAt: String?,

    @Json(name = "ends_at")
    var endsAt: String?,

    @Json(name = "hashid")
    var hashid: String?,

    @Json(name = "canceled_at")
    var canceledAt: String?,

    @Json(name = "created_at")
    var createdAt: String?,

    @Json(name = "update_at")
    var updateAt: String?
)
