package com.renlelin.polaris.billing.data.remote.invoice.dto

import k.h.a.k_2

/**
 * packageId is required; the purchase details go under "data" and may be null.
 */
data class InvoiceRequestDto(
    @field:k_2(name = "package_id")
    val packageId: String,

    @field:k_2(name = "data")
    val purchaseDto: InvoicePurchaseRequestDto?
)
