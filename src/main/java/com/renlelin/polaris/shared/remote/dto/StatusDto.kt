package com.renlelin.polaris.shared.remote.dto

import k.h.a.k_2

/**
 * Both fields are nullable and stay null when absent.
 */
data class StatusDto(
    @field:k_2(name = "name")
    var name: String? = null,
    @field:k_2(name = "title")
    var title: String? = null,
)
