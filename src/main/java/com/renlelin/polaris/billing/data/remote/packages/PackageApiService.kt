/*
 * Retrofit call for the package list; Response lets callers check HTTP status rather than catch
 * errors.
 */
package com.renlelin.polaris.billing.data.remote.packages

import com.renlelin.polaris.billing.data.remote.packages.dto.PackageResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface PackageApiService {

    @GET("/api/v1/packages")
    suspend fun getPackages(): Response<PackageResponseDto>
}
