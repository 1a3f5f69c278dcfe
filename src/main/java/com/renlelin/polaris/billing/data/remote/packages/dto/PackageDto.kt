/*
 * Moshi model of one subscription package as the server sends it, mapping snake_case JSON keys
 * onto Kotlin properties. Only periodValue and isExclusive are non-null, and isExclusive arrives
 * as a number rather than a boolean; every other field is nullable, so readers must handle missing
 * values. Regular, total and monthly prices share the common PriceDto, while the discounted price
 * has its own DiscountPriceDto. Platforms and protocols come as nested lists of their item models.
 */
package com.renlelin.polaris.billing.data.remote.packages.dto

import com.renlelin.polaris.shared.remote.dto.PriceDto
import com.renlelin.polaris.shared.remote.dto.StatusDto
import com.squareup.moshi.Json

data class PackageDto(
	@Json(name = "period_value")
	var periodValue: Int,
	@Json(name = "discount_price")
	var discountPrice: DiscountPriceDto?,
	@Json(name = "description")
	var description: String?,
	@Json(name = "discount")
	var discount: String?,
	@Json(name = "title")
	var title: String?,
	@Json(name = "discount_type")
	var discountType: String?,
	@Json(name = "hashid")
	var hashid: String?,
	@Json(name = "platforms")
	var platforms: List<PlatformsItemDto>?,
	@Json(name = "price")
	var price: PriceDto?,
	@Json(name = "name")
	var name: String?,
	@Json(name = "sku")
	var sku: String?,
	@Json(name = "protocols")
	var protocols: List<ProtocolsItemDto>?,
	@Json(name = "period_type")
	var periodType: String?,
	@Json(name = "status")
	var status: StatusDto?,
	@Json(name = "price_total")
	var priceTotal: PriceDto?,
	@Json(name = "price_monthly")
	var priceMonthly: PriceDto?,
	@Json(name = "is_exclusive")
	var isExclusive: Int
)
