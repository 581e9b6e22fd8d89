/*
 * An ApiRequest with optional query params, list-valued params and a body. Each of these is empty
 * or null by default.
 */
package com.sendbird.android.auth.network.commands

import okhttp3.RequestBody

interface DeleteRequest : ApiRequest {
    val params: Map<String, String>?
        get() = null

    val paramsWithListValue: Map<String, Collection<String>>
        get() = emptyMap()

    val requestBody: RequestBody?
        get() = null
}
