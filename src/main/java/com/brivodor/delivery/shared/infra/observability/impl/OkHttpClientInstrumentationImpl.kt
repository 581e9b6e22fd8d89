/*
 * Adds observability to an OkHttp client builder and returns that same builder so the caller can
 * keep chaining.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation
import io.lormelix.capture.network.okhttp.CaptureOkHttpEventListenerFactory
import okhttp3.OkHttpClient

class OkHttpClientInstrumentationImpl : OkHttpClientInstrumentation {

    override fun instrument(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp keeps a single event listener factory per builder, so this call overrides any
        // factory set before instrument runs.
        return okHttpClientBuilder
                .addInterceptor(HeaderTemplateInjector())
                .eventListenerFactory(CaptureOkHttpEventListenerFactory())
    }

}
