/*
 * Builds a SendbirdAuthMain from init params and an application state handler. It passes in the
 * three providers this instance holds, which fall back to the defaults when none are given, plus a
 * new NetworkReceiver wrapping the connectivity service obtained from params.context. Equality and
 * hash code depend only on those three providers.
 */
package com.sendbird.android.auth

import android.content.Context
import android.net.ConnectivityManager

internal class SendbirdAuthMainProvider(
    private val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    private val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    private val apiClientProvider: ApiClientProvider = defaultApiClientProvider
) {
    /**
     * Each call creates a fresh SendbirdAuthMain and NetworkReceiver, while the same provider
     * instances are reused across calls.
     */
    fun provideSendbirdAuthMain(
        params: SendbirdAuthInitParams,
        applicationStateHandler: ApplicationStateHandler
    ): SendbirdAuthMain {
        return SendbirdAuthMain(
            params = params,
            applicationStateHandler = applicationStateHandler,
            networkReceiver = NetworkReceiver(
                params.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            ),
            requestQueueProvider = requestQueueProvider,
            apiClientProvider = apiClientProvider,
            webSocketClientProvider = webSocketClientProvider
        )
    }

    /**
     * Checks identity first, then compares each provider with its own equals, so the test is only
     * as strict as those providers' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdAuthMainProvider) return false

        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, with multiplier 31, so equal instances
     * hash alike; provider hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = webSocketClientProvider.hashCode()
        result = 31 * result + requestQueueProvider.hashCode()
        result = 31 * result + apiClientProvider.hashCode()
        return result
    }
}
