package com.renlelin.polaris.billing.data.remote.invoice.dto

import com.squareup.moshi.Json

/**
 * packageId is required; the purchase details go under "data" and may be null.
 */
data class InvoiceRequestDto(
    @Json(name = "package_id")
    val packageId: String,

    @Json(name = "data")
    val purchaseDto: InvoicePurchaseRequestDto?
)
