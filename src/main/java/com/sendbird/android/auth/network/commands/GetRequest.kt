/*
 * An ApiRequest with optional single-valued and list-valued query params, both empty by default.
 */
package com.sendbird.android.auth.network.commands

interface GetRequest : ApiRequest {
    val params: Map<String, String>?
        get() = null

    val paramsWithListValue: Map<String, Collection<String>>
        get() = emptyMap()
}
