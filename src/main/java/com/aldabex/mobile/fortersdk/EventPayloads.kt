/*
 * Decides whether an event skips the cache, and adds the latest SDK configuration's siteId to an
 * event's payload.
 */
package com.aldabex.mobile.fortersdk

import org.json.JSONException
import org.json.JSONObject

internal object EventPayloads {

    internal fun shouldBypassCache(event: Reportable): Boolean {
        val sessionConfig = SdkConfigurations.updates.replayCache.lastOrNull()

        val session = SdkSession.current
        // Only an active session whose latest config says not to cache forces the bypass;
        // otherwise the event's own policy decides.
        val dropOnModeActive = if (session != null && (session as SdkSession).state.value == SessionState.ACTIVE && sessionConfig != null) sessionConfig.processedSDKConfiguration?.shouldCacheEvents() == false else false

        return dropOnModeActive || EventCachePolicy.bypassesCache(event)
    }

    @Throws(JSONException::class)
    internal fun addSiteId(event: Reportable): JSONObject {
        val payloadBuilder = event.buildPayload()
        val config = SdkConfigurations.updates.replayCache.lastOrNull()
        config?.let {
            // No siteId is added until a processed configuration exists.
            it.processedSDKConfiguration?.let { configuration ->
                payloadBuilder.put("siteId", configuration.siteId)
            }
        }
        return payloadBuilder
    }

}
