/*
 * Holds the payload under data, which groups the news item, the trial package name and the config,
 * and any of the three may be null.
 */
package com.renlelin.polaris.app.data.remote.dto

import com.squareup.moshi.Json

data class VersionDto(
    @Json(name = "news")
    val news: NewsDto? = null,
    @Json(name = "package_trial_name")
    val packageTrialName: String? = null,
    @Json(name = "config")
    val config: ConfigDto? = null) {

}
