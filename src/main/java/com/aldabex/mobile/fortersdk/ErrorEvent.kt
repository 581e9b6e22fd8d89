/*
 * Error-level event carrying a message and optional data, each put in the payload only when its
 * own feature flag is enabled.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context

import org.json.JSONObject

internal class ErrorEvent(private val message: String, private val data: String?) : AldabexEvent(
    EventLevel.ERROR), ReportableEvent {
    override fun isError(): Boolean {
        return true
    }

    override suspend fun addPayload(context: Context) {
        if (featureFlags.value.isEnabled("msg")) payload.put(
            "msg", message)
        // With null data, JSONObject.put removes the "data" key instead of storing a value.
        if (featureFlags.value.isEnabled("data")) payload.put(
            "data", data)
    }

    override fun shouldBypassCache(): Boolean {
        return EventPayloads.shouldBypassCache(this)
    }

    override fun toJson(): JSONObject {
        // The JSON from addSiteId has its "data" key removed, so toJson never includes data even
        // when the flag added it to the payload.
        return EventPayloads.addSiteId(this).apply {
            remove("data")
        }
    }

    override fun serialize(): Boolean {
        return EventSerializer.serialize(this)
    }

    override fun toString(): String {
        return sdkState.errorEventName
    }
}
