/*
 * Holds the version-check query values; platform defaults to android when omitted.
 */
package com.renlelin.polaris.config.data.remote.dto

data class ConfigRequestDto(val appVersion: String, val platform: String = "android")
