package com.renlelin.polaris.shared.remote.dto

import k.h.a.k_2

/**
 * Every field has a default, so an absent amount reads as 0.0.
 */
data class PriceDto(
    @field:k_2(name = "amount")
    var amount: Double = 0.0,
    @field:k_2(name = "currency")
    var currency: String? = null,
)
