/*
 * Builds a Conversation from a server JSON object. Only id and status use throwing getters here,
 * the channel falls back to an empty object, and every other field is nullable and stays null when
 * its key is absent. Conversation.toJson writes these fields back under the same keys.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getAsStringListOrNull
import com.sendbird.android.auth.internal.utils.getIntOrNull
import com.sendbird.android.auth.internal.utils.getIntOrThrow
import com.sendbird.android.auth.internal.utils.getJsonObjectOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.getStringOrThrow

internal data class ConversationImpl(
    override val id: Int,
    override val status: ConversationStatus,
    override val channelInfo: ConversationChannelInfo,

    override val csat: Int?,
    override val csatReason: String?,
    override val topics: List<String>?,
    override val handoff: Handoff?,
    override val csatType: String?,
    override val csatExpireAt: Long?,
    override val resolution: ConversationResolution?,
    override val handedOverAt: Long?,
    override val aiAgentId: String?,
    override val context: String?,
) : Conversation {
    internal constructor(obj: JsonObject) : this(
        obj.getIntOrThrow("id"),
        ConversationStatus.from(obj.getStringOrThrow("status")),
        ConversationChannelInfo(obj.getJsonObjectOrDefault("channel", JsonObject())),

        obj.getIntOrNull("csat"),
        obj.getStringOrNull("csat_reason"),
        obj.getAsStringListOrNull("topics"),
        obj.getJsonObjectOrNull("handoff")?.let(::Handoff),
        obj.getStringOrNull("csat_type"),
        obj.getLongOrNull("csat_expire_at"),
        obj.getJsonObjectOrNull("resolution")?.let(::ConversationResolution),
        obj.getLongOrNull("handed_over_at"),
        obj.getStringOrNull("ai_agent_id"),
        obj.getJsonObjectOrNull("ai_agent_context")?.toString(),
    )
}
