package com.renlelin.polaris.user.data.remote.dto

import androidx.annotation.Keep
import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

/**
 * isSubscribed is the only non-nullable field, so code reading it needs no null check while every
 * other value may be null. isUsedTrial is an Int, not a Boolean.
 */
@Keep
data class UserDto(
    @Json(name = "password_vpn")
    var passwordVpn: String?,

    @Json(name = "timezone")
    var timezone: String?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "created_at")
    var createdAt: String?,

    @Json(name = "email_verified_at")
    var emailVerifiedAt: String?,

    @Json(name = "subscription")
    var subscription: SubscriptionDto?,

    @Json(name = "type")
    var type: String?,

    @Json(name = "hashid")
    var hashid: String?,

    @Json(name = "uuid")
    var uuid: String?,

    @Json(name = "username_vpn")
    var usernameVpn: String?,

    @Json(name = "status_id")
    var statusId: StatusDto?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "update_at")
    var updateAt: String?,

    @Json(name = "is_subscribed")
    var isSubscribed: Boolean,

    @Json(name = "trial_ends_at")
    var trialEndsAt: String?,

    @Json(name = "is_used_trial")
    var isUsedTrial: Int?,

    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "email")
    var email: String?
)
