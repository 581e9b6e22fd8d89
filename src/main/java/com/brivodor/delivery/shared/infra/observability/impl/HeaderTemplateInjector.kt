/*
 * Adds the Retrofit path template of the called endpoint to each outgoing request as a header.
 * This lets calls to one endpoint share a label even when the concrete ids in their URLs differ.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

class HeaderTemplateInjector : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit tags the requests it creates with an Invocation. Any other request yields null
        // here and goes out unchanged. Only the GET, POST, DELETE, PATCH and PUT annotations are
        // matched.
        val annotation = request.tag(Invocation::class.java)
            ?.method()
            ?.annotations
            ?.find { it is POST || it is GET || it is DELETE || it is PATCH || it is PUT }

        val templatizedPath = annotation?.getPath()
        return chain.proceed(
            if (templatizedPath == null) {
                request
            } else {
                // For @GET("orders/{id}"), a call to orders/42 gets the header value orders/{id}.
                // header() replaces any existing value.
                request.newBuilder()
                    .header("x-capture-path-template", templatizedPath)
                    .build()
            }
        )
    }
}

private fun Annotation.getPath(): String? = when(this) {
    is GET -> value
    is POST -> value
    is PUT -> value
    is DELETE -> value
    is PATCH -> value
    else -> null
}
