/*
 * Retrofit interface that posts an invoice request as the body to the subscription endpoint and
 * leaves the response body untyped.
 */
package com.renlelin.polaris.billing.data.remote.invoice

import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface InvoiceApiService {
    @POST("/api/v1/subscription")
    suspend fun createInvoice(@Body request: InvoiceRequestDto): Response<Any>
}
