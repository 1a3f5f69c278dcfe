/*
 * Retrofit interface of suspend calls that return raw Response objects; two GETs read the same
 * user path and a POST sends logout data as its body.
 */
package com.renlelin.polaris.user.data

import com.renlelin.polaris.auth.data.model.LogoutDto
import com.renlelin.polaris.auth.data.model.UserInfoResponse
import com.renlelin.polaris.user.data.remote.dto.UserResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserWebService {
    @GET("/api/v1/user")
    suspend fun getUsernameInfo(): Response<UserInfoResponse>

    /**
     * Same path as getUsernameInfo; only the type the body is parsed into differs.
     */
    @GET("/api/v1/user")
    suspend fun getUser(): Response<UserResponseDto>

    @POST("/api/v1/logout")
    suspend fun logout(@Body logoutDto: LogoutDto): Response<Any>
}
