/*
 * Serializes a Conversation back into the JSON shape that ConversationImpl's JSON constructor
 * reads, using the same keys.
 */
@file:JvmName("ConversationKt")

package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.addIfNotEmpty
import com.sendbird.android.auth.internal.utils.parseAsJsonObject
import com.sendbird.android.auth.internal.utils.toJsonArray

/**
 * id, status and channel are always written, while each optional field goes through addIfNonNull
 * or addIfNotEmpty, so a null value adds no key and stays absent on a round trip.
 */
internal fun Conversation.toJson(): JsonObject {
    return JsonObject().also {
        it.addProperty("id", id)
        it.addProperty("status", status.value)
        it.add("channel", channelInfo.toJson())

        it.addIfNonNull("csat", csat)
        it.addIfNotEmpty("csat_reason", csatReason)
        it.addIfNonNull("topics", topics?.toJsonArray())
        it.addIfNonNull("handoff", handoff?.toJson())
        it.addIfNonNull("csat_type", csatType)
        it.addIfNonNull("csat_expire_at", csatExpireAt)
        it.addIfNonNull("resolution", resolution?.toJson())
        it.addIfNonNull("handed_over_at", handedOverAt)
        it.addIfNonNull("ai_agent_id", aiAgentId)
        // context holds the JSON text that ConversationImpl saved, so it is parsed back into an
        // object instead of being written as a string.
        it.addIfNonNull("ai_agent_context", context?.parseAsJsonObject())
    }
}
