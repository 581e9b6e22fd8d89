/*
 * Contract for adding instrumentation to an OkHttpClient.Builder and handing back a builder to
 * continue building with.
 */
package com.brivodor.delivery.shared.infra.observability.api

import okhttp3.OkHttpClient

interface OkHttpClientInstrumentation {
    fun instrument(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder
}
