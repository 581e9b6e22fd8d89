/*
 * Declares the HTTP client contract: sending requests with an optional session key, changing the
 * base URL, and cancelling calls or evicting connections.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.ApiRequest

internal interface ApiClient {

    fun send(request: ApiRequest, sessionKey: String?): JsonObject

    /**
     * By default cancellationId is ignored.
     */
    fun send(request: ApiRequest, sessionKey: String?, cancellationId: String?): JsonObject {
        return send(request, sessionKey)
    }

    fun setBaseUrl(baseUrl: String)

    fun evictAllConnections()

    fun cancelAllRequests()

    fun cancelRequest(cancellationId: String): Boolean
}
