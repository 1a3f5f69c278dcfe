/*
 * Holds the external links from the config, each mapped from its snake_case JSON key.
 */
package com.renlelin.polaris.app.data.remote.dto

import com.squareup.moshi.Json

/**
 * chrome, trust_server and android are typed Any?, so Moshi keeps whatever JSON shape arrives
 * untyped, and the other fields are nullable strings.
 */
data class LinksDto(
    @Json(name = "help")
    val help: String? = null,
    @Json(name = "password_generator")
    val passwordGenerator: String? = null,
    @Json(name = "ip_checker")
    val ipChecker: String? = null,
    @Json(name = "chrome")
    val chrome: Any? = null,
    @Json(name = "dns_leak")
    val dnsLeak: String? = null,
    @Json(name = "webrtc_leak")
    val webrtcLeak: String? = null,
    @Json(name = "terms")
    val terms: String? = null,
    @Json(name = "trust_server")
    val trustServer: Any? = null,
    @Json(name = "android")
    val android: Any? = null) {

}
