/*
 * Holds the user record read from the JSON data object: names, email, VPN credentials, timezone,
 * trial and subscription state. It nests a SubscriptionDto and a StatusDto, and each property
 * reads the JSON key named in its @Json annotation.
 */
package com.renlelin.polaris.user.data.remote.dto

import androidx.annotation.Keep
import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

/**
 * isSubscribed is the only property typed non-null, so it can never hold null; isUsedTrial comes
 * as an Int? rather than a Boolean, and statusId holds a whole StatusDto object.
 */
@Keep
data class UserDto(
    @field:Json(name = "password_vpn")
    var passwordVpn: String?,

    @field:Json(name = "timezone")
    var timezone: String?,

    @field:Json(name = "last_name")
    var lastName: String?,

    @field:Json(name = "created_at")
    var createdAt: String?,

    @field:Json(name = "email_verified_at")
    var emailVerifiedAt: String?,

    @field:Json(name = "subscription")
    var subscription: SubscriptionDto?,

    @field:Json(name = "type")
    var type: String?,

    @field:Json(name = "hashid")
    var hashid: String?,

    @field:Json(name = "uuid")
    var uuid: String?,

    @field:Json(name = "username_vpn")
    var usernameVpn: String?,

    @field:Json(name = "status_id")
    var statusId: StatusDto?,

    @field:Json(name = "name")
    var name: String?,

    @field:Json(name = "update_at")
    var updateAt: String?,

    @field:Json(name = "is_subscribed")
    var isSubscribed: Boolean,

    @field:Json(name = "trial_ends_at")
    var trialEndsAt: String?,

    @field:Json(name = "is_used_trial")
    var isUsedTrial: Int?,

    @field:Json(name = "first_name")
    var firstName: String?,

    @field:Json(name = "email")
    var email: String?
)
