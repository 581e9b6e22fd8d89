/*
 * Describes a conversation handoff read from JSON, and toJson writes it back for
 * Conversation.toJson.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull

data class Handoff internal constructor(
    private val type: String,
    private val ticketId: String?,
    private val timestamp: Long,
) {
    /**
     * Kept outside the primary constructor, so equals, hashCode, toString and copy ignore it: two
     * handoffs that differ only here compare equal, and copy resets it to 0.
     */
    private var requestedAt: Long = 0L

    internal constructor(obj: JsonObject) : this(
        obj.getStringOrDefault("type", ""),
        obj.getStringOrNull("ticket_id"),
        obj.getLongOrDefault("timestamp", 0L),
    ) {
        // Runs after the primary constructor has set the other fields; a missing requested_at
        // leaves 0.
        requestedAt = obj.getLongOrDefault("requested_at", 0L)
    }

    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("type", type)
            // ticket_id is the only key that toJson can leave out.
            it.addIfNonNull("ticket_id", ticketId)
            it.addProperty("timestamp", timestamp)
            it.addProperty("requested_at", requestedAt)
        }
    }
}
