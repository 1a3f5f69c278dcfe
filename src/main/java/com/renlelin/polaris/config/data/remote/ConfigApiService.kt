package com.renlelin.polaris.config.data.remote

import com.renlelin.polaris.config.data.remote.dto.ConfigDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApiService {
    /** Whether this app version must or may be updated, and the store link to update from. */
    @GET("/api/v1/version/check")
    suspend fun checkVersion(
        @Query("app_version") appVersion: String,
        @Query("platform") platform: String
    ): Response<ConfigDto>
}
