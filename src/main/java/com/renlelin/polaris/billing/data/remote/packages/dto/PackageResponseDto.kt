/*
 * Top-level body of the package call; its nullable data list holds the packages.
 */
package com.renlelin.polaris.billing.data.remote.packages.dto

import com.squareup.moshi.Json

data class PackageResponseDto(
	@Json(name = "data")
	var data: List<PackageDto>?
)
