/*
 * Purchase details sent inside an invoice request, mapped by Moshi to snake_case JSON keys, with
 * every field nullable.
 */
package com.renlelin.polaris.billing.data.remote.invoice.dto

import com.squareup.moshi.Json

data class InvoicePurchaseRequestDto(
    @field:Json(name = "purchase_token")
    val purchaseToken: String?,

    @field:Json(name = "acknowledged")
    val acknowledged: Boolean?,

    @field:Json(name = "product_id")
    val productId: String?,

    @field:Json(name = "package_name")
    val packageName: String?,

    @field:Json(name = "purchase_time")
    val purchaseTime: Long?,

    @field:Json(name = "order_id")
    val orderId: String?,

    @field:Json(name = "purchase_state")
    val purchaseState: Int?,

    @field:Json(name = "auto_renewing")
    val autoRenewing: Boolean?
) {
    /**
     * Builds an instance with all eight fields null.
     */
    constructor() : this(null, null, null, null, null, null, null, null)
}
