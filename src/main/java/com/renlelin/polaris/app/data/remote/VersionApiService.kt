/*
 * Fetches the Android setting endpoint, and the Response lets callers check the HTTP status before
 * reading the body.
 */
package com.renlelin.polaris.app.data.remote

import com.renlelin.polaris.app.data.remote.dto.VersionResponseDto

import retrofit2.Response
import retrofit2.http.GET

interface VersionApiService {
    @GET("/api/v1/setting/android")
    suspend fun getVersionInfo(): Response<VersionResponseDto>
}
