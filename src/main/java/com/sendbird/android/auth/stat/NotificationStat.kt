/*
 * Realtime stat for one notification event, holding its fields and writing them under "data" with
 * snake_case keys. Equality, hash and string form are written out by hand. `equals` and `hashCode`
 * look only at `action`, `channelUrl` and `messageId`, so two events that match on those compare
 * equal even when the template, tags, source or timestamps differ.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

class NotificationStat(
    @SerializedName("action")
    private val action: String,
    @SerializedName("templateKey")
    private val templateKey: String,
    @SerializedName("channelUrl")
    private val channelUrl: String,
    @SerializedName("tags")
    private val tags: List<String>,
    @SerializedName("messageId")
    private val messageId: Long,
    @SerializedName("source")
    private val source: String,
    @SerializedName("messageTs")
    private val messageTs: Long,
    @SerializedName("topic")
    private val topic: String? = null,
    @SerializedName("notification_event_deadline")
    private val notificationEventDeadline: Long? = null,
) : RealtimeStat(StatType.NOTIFICATION_STATS) {

    /**
     * Non-null fields go straight in with `addProperty`, while `tags`, `topic` and
     * `notificationEventDeadline` are passed through `addIfNonNull`.
     */
    override fun toJson(): JsonObject {
        return super.toJson().also {
            val data = JsonObject().apply {
                addProperty("action", action)
                addProperty("template_key", templateKey)
                addProperty("channel_url", channelUrl)
                addIfNonNull("tags", tags)
                addProperty("message_id", messageId)
                addProperty("source", source)
                addProperty("message_ts", messageTs)
                addIfNonNull("topic", topic)
                addIfNonNull("notification_event_deadline", notificationEventDeadline)
            }

            it.add("data", data)
        }
    }

    /**
     * `templateKey`, `tags`, `source`, `messageTs`, `topic` and `notificationEventDeadline` play
     * no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NotificationStat

        if (action != other.action) return false
        if (channelUrl != other.channelUrl) return false
        if (messageId != other.messageId) return false

        return true
    }

    /**
     * Uses the same three fields as `equals`, so objects that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    /**
     * Lists all nine fields, even though only three of them decide equality.
     */
    override fun toString(): String {
        return "NotificationStat(action=$action, templateKey=$templateKey, channelUrl=$channelUrl, tags=$tags, messageId=$messageId, source=$source, messageTs=$messageTs, topic=$topic, notificationEventDeadline=$notificationEventDeadline)"
    }
}
