/*
 * Declares suspending Retrofit POST calls for registration, login and password reset. Each sends
 * its DTO as the request body and returns the raw Response, so callers must check the HTTP status
 * and error body themselves.
 */
package com.renlelin.polaris.auth.data.remote

import com.renlelin.polaris.auth.data.model.AuthResponse
import com.renlelin.polaris.auth.data.model.ForgetPasswordDTO
import com.renlelin.polaris.auth.data.model.ForgetPasswordResponse
import com.renlelin.polaris.auth.data.model.LoginDTO
import com.renlelin.polaris.auth.data.model.RegisterDTO

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthWebService {
    /**
     * Only register sends an Accept header asking for a JSON reply.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/register")
    suspend fun register(@Body body: RegisterDTO): Response<AuthResponse>

    @POST("/api/v1/login")
    suspend fun login(@Body body: LoginDTO): Response<AuthResponse>

    @POST("/api/v1/forgot-password")
    suspend fun forgetPassword(@Body body: ForgetPasswordDTO): Response<ForgetPasswordResponse>
}
