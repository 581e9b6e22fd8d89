/*
 * Reads a helpdesk type and ticket status from JSON, turning missing keys into empty strings.
 */
package com.sendbird.android.aiagent.conversation

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.getStringOrDefault

data class HelpdeskInfoImpl(
    override val type: String,
    override val ticketStatus: String,
) : HelpdeskInfo {
    internal constructor(obj: JsonObject) : this(
        obj.getStringOrDefault("type", ""),
        obj.getStringOrDefault("ticket_status", ""),
    )
}
