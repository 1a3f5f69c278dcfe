/*
 * Holds an error message plus optional lists of messages grouped by key.
 */
package com.renlelin.polaris.common.remote

import androidx.annotation.Keep

@Keep
data class NetworkError(
    val message: String, val errors: Map<String, List<String>>?
)
