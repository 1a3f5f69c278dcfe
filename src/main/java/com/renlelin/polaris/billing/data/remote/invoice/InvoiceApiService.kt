package com.renlelin.polaris.billing.data.remote.invoice

import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto
import r.c0
import r.j0.a
import r.j0.l_2

interface InvoiceApiService {
    /**
     * Creates an invoice at the subscription endpoint; the response body is left untyped.
     */
    @l_2("/api/v1/subscription")
    suspend fun createInvoice(@a request: InvoiceRequestDto): c0<Any>
}
