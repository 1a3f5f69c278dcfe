/*
 * Models the JSON body that lists servers, as Moshi maps it. It holds a top-level data list of
 * Server records. Each Server nests a Status, a Country (which may have an icon File), an optional
 * City, and Protocols. Each of those Protocols carries one Protocol and its Files. Json
 * annotations bind snake_case keys to camelCase properties. Properties with defaults or nullable
 * types accept absent keys, and the rest are required.
 */
package com.renlelin.polaris.home.data.model

import androidx.annotation.Keep

import com.squareup.moshi.Json

/**
 * Keep stops code shrinking from removing or renaming these classes, whose property names the JSON
 * adapter depends on.
 */
@Keep
data class ServerResponseDto(
    val data: List<Server>
) {
    /**
     * host and port are nullable, so a server may arrive without an address; port is kept as text,
     * not a number.
     */
    @Keep
    data class Server(
        val hashid: String,
        val uuid: String,
        val status: Status,
        val country: Country,
        val city: City?,
        val host: String?,
        val port: String?,
        @field:Json(name = "user_limit") val userLimit: String,
        @field:Json(name = "best_for") val bestFor: List<String>,
        @field:Json(name = "is_visible_in_app") val isVisibleInApp: Boolean? = null,
        val protocols: List<Protocols>,
        @field:Json(name = "created_at") val createdAt: String,
        @field:Json(name = "updated_at") val updatedAt: String
    )

    /**
     * City and Country read the key update_at, while Server reads updated_at.
     */
    @Keep
    data class City(
        val hashid: String,
        val name: String,
        val title: String,
        val latitude: String? = null,
        val longitude: String? = null,
        @field:Json(name = "other_data") val otherData: Any? = null,
        @field:Json(name = "created_at") val createdAt: String,
        @field:Json(name = "update_at") val updateAt: String
    )

    /**
     * icon is null when the response gives no image file for the country.
     */
    @Keep
    data class Country(
        val hashid: String,
        val name: String,
        val title: String,
        val latitude: String? = null,
        val longitude: String? = null,
        @field:Json(name = "other_data") val otherData: Any? = null,
        @field:Json(name = "created_at") val createdAt: String,
        @field:Json(name = "update_at") val updateAt: String,
        val icon: File?
    )

    /**
     * The status_id key holds a whole Status object here, not an id value.
     */
    @Keep
    data class File(
        val uuid: String,
        val hashid: String,
        @field:Json(name = "status_id") val statusID: Status,
        val name: String,
        val type: String,
        val directory: String,
        @field:Json(name = "mime_type") val mimeType: String,
        @field:Json(name = "file_type") val fileType: String,
        val path: String,
        val url: String,
        @field:Json(name = "created_at") val createdAt: String,
        @field:Json(name = "update_at") val updateAt: String
    )

    @Keep
    data class Status(
        val name: String,
        val title: String
    )

    /**
     * A missing pre_shared_key becomes an empty string and a missing files list becomes empty, so
     * callers need no null checks for either.
     */
    @Keep
    data class Protocols(
        val hashid: String,
        @field:Json(name = "status_id") val statusID: Status,
        @field:Json(name = "pre_shared_key") val preSharedKey: String = "",
        val protocol: Protocol,
        val files: List<File> = emptyList(),
        @field:Json(name = "created_at") val createdAt: String,
        @field:Json(name = "update_at") val updateAt: String
    )

    /**
     * ports stays a list of strings; nothing here parses them into numbers.
     */
    @Keep
    data class Protocol(
        val hashid: String,
        val ports: List<String>,
        val title: String,
        @field:Json(name = "created_at") val createdAt: String,
        @field:Json(name = "update_at") val updateAt: String
    )
}
