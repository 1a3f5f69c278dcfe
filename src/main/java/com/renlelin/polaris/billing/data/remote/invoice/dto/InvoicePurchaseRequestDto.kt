package com.renlelin.polaris.billing.data.remote.invoice.dto

import k.h.a.k_2

/**
 * Every field is nullable; the snake_case wire names come from each field annotation.
 */
data class InvoicePurchaseRequestDto(
    @field:k_2(name = "purchase_token")
    val purchaseToken: String?,

    @field:k_2(name = "acknowledged")
    val acknowledged: Boolean?,

    @field:k_2(name = "product_id")
    val productId: String?,

    @field:k_2(name = "package_name")
    val packageName: String?,

    @field:k_2(name = "purchase_time")
    val purchaseTime: Long?,

    @field:k_2(name = "order_id")
    val orderId: String?,

    @field:k_2(name = "purchase_state")
    val purchaseState: Int?,

    @field:k_2(name = "auto_renewing")
    val autoRenewing: Boolean?
) {
    /**
     * Builds an instance with every field null, for callers that need a no-argument constructor.
     */
    constructor() : this(null, null, null, null, null, null, null, null)
}
