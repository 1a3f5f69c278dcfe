/*
 * Moshi model of a package's discounted price: required integer amount, optional currency.
 */
package com.renlelin.polaris.billing.data.remote.packages.dto

import com.squareup.moshi.Json

data class DiscountPriceDto(
	@Json(name = "amount")
	var amount: Int,
	@Json(name = "currency")
	var currency: String?
)
