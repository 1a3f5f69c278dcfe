/*
 * A Moshi model for a country, shaped like CityDto but with a nested icon file object. All fields
 * are nullable and default to null, and the coordinates stay untyped as Any?.
 */
package com.renlelin.polaris.server.data.remote

import com.squareup.moshi.Json

data class CountryDto(
	@Json(name = "other_data")
	val otherData: Any? = null,
	@Json(name = "latitude")
	val latitude: Any? = null,
	@Json(name = "name")
	val name: String? = null,
	@Json(name = "icon")
	@JvmField
	val icon: IconDto? = null,
	@Json(name = "update_at")
	val updateAt: String? = null,
	@Json(name = "created_at")
	val createdAt: String? = null,
	@Json(name = "title")
	@JvmField
	val title: String? = null,
	@Json(name = "hashid")
	val hashid: String? = null,
	@Json(name = "longitude")
	val longitude: Any? = null
)
