/*
 * Request body pairing the package id with optional purchase details under the "data" key.
 */
package com.renlelin.polaris.billing.data.remote.invoice.dto

import com.squareup.moshi.Json

data class InvoiceRequestDto(
    @field:Json(name = "package_id")
    val packageId: String,

    @field:Json(name = "data")
    val purchaseDto: InvoicePurchaseRequestDto?
)
