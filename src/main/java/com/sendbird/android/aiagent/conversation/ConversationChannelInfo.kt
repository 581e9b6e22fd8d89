/*
 * Holds a conversation's channel URL and last message timestamp, read from and written back to
 * JSON under the same keys, so toJson output parses back into an equal value.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrThrow

data class ConversationChannelInfo(
    private val url: String,
    private val lastMessageTs: Long,
) {
    /**
     * channel_url goes through getStringOrThrow, while a missing last_message_ts becomes 0.
     */
    internal constructor(obj: JsonObject) : this(
        obj.getStringOrThrow("channel_url"),
        obj.getLongOrDefault("last_message_ts", 0L),
    )

    internal fun toJson(): JsonObject {
        return JsonObject().also {
            it.addProperty("channel_url", url)
            it.addProperty("last_message_ts", lastMessageTs)
        }
    }
}
