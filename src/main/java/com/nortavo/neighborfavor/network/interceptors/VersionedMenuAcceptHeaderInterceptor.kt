package com.nortavo.neighborfavor.network.interceptors

import com.nortavo.neighborfavor.data.network.api.interceptors.RequiresMenuVersionedHeader
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * Header name and value that tell the backend which version of the menu this app supports.
 */
private const val MENU_VERSION_ACCEPT_HEADER = "Favor-Menu-Accept-Version"
private const val VERSION_THREE = "3"

/**
 * Adds the menu version header to requests whose Retrofit method carries
 * RequiresMenuVersionedHeader; other requests pass through unchanged.
 */
class VersionedMenuAcceptHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.requiresVersionedAcceptHeader()) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder().header(MENU_VERSION_ACCEPT_HEADER, VERSION_THREE).build()
        )
    }
}

//region Extensions

/**
 * Returns the Annotation of a specific type passed in that is attached to the passed in Request. If
 * the Retrofit Annotation was not attached to the Request, `null` is returned instead.
 */
fun <T: Annotation> Request.getAnnotation(annotationClass: Class<T>): T? {
    // Retrofit tags each request it builds with an Invocation. A request built elsewhere has no
    // tag, so this returns null.
    val invocation = this.tag(Invocation::class.java)
    invocation?.method()?.let {
        return it.getAnnotation(annotationClass)
    }
    return null
}

/**
 * True only when the Retrofit method behind this request carries RequiresMenuVersionedHeader.
 */
fun Request.requiresVersionedAcceptHeader(): Boolean {
    return getAnnotation(RequiresMenuVersionedHeader::class.java) != null
}

//endregion
