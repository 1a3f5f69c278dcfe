/*
 * A Retrofit interface for the server list, the smart-location pick and raw config downloads. Each
 * method suspends and returns the whole Response, so callers must check the HTTP status
 * themselves.
 */
package com.renlelin.polaris.server.data.remote

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ServerApiService {

    @GET("/api/v1/servers")
    suspend fun getServers(): Response<ServerResponseDto>

    @GET
    @Streaming
    suspend fun downloadOvpnFile(@Url fileUrl: String): retrofit2.Response<ResponseBody>

    @GET("/api/v1/smart-location")
    suspend fun getSmartServer(): Response<SmartServerResponseDto>
}
