/*
 * Converts a session key and its services to and from a flat JSON object in which services is
 * stored as a single comma-joined string of each Service's value.
 */
package com.sendbird.android.auth.network.session

import com.google.gson.JsonObject
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.internal.utils.getStringOrNull

class SessionKeyInfo(
    val sessionKey: String,
    val services: List<Service>
) {
    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("session_key", sessionKey)
            // An empty service list is written as an empty string, not a JSON array.
            addProperty("services", services.joinToString(",") { it.value })
        }
    }

    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey = json.getStringOrNull("session_key")
            val services = json.getStringOrNull("services")?.run {
                mutableListOf<Service>().apply {
                    // Names that Service.from does not recognise are dropped silently, so the
                    // resulting list may be shorter than the stored one, or empty.
                    split(",").forEach { service ->
                        Service.from(service)?.let { add(it) }
                    }
                }
            }

            // Returns null if either field is absent. An empty service list is still accepted.
            if (sessionKey != null && services != null) {
                return SessionKeyInfo(sessionKey, services)
            }
            return null
        }
    }
}
