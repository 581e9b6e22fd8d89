/*
 * Records whether a conversation was resolved and what determined it, converting to and from JSON.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault

data class ConversationResolution(
    private val isResolved: Boolean,
    private val determinedBy: String,
) {
    /**
     * Missing keys become false and an empty string, and toJson always writes both, so input
     * holding neither key comes back out with both.
     */
    internal constructor(obj: JsonObject) : this(
        obj.getBooleanOrDefault("is_resolved", false),
        obj.getStringOrDefault("determined_by", ""),
    )

    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("is_resolved", isResolved)
            it.addProperty("determined_by", determinedBy)
        }
    }
}
