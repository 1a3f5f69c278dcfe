/*
 * Moshi-mapped price: amount defaults to 0.0, currency to null when absent.
 */
package com.renlelin.polaris.shared.remote.dto

import com.squareup.moshi.Json

data class PriceDto(
    @field:Json(name = "amount")
    var amount: Double = 0.0,
    @field:Json(name = "currency")
    var currency: String? = null,
)
