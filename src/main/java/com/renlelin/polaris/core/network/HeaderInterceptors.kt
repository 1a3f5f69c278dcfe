package com.renlelin.polaris.core.network

import okhttp3.Interceptor
import okhttp3.Response

/** The headers every request to the API carries: it answers JSON, errors included. */
object HeaderInterceptors : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
