/*
 * Holds the config's app block, where every field is nullable and trial_package_in_days stays a
 * string.
 */
package com.renlelin.polaris.app.data.remote.dto

import com.squareup.moshi.Json

data class AppDto(
    @Json(name = "store")
    val store: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "trial_package_in_days")
    val trialDays: String? = null)
