/*
 * Holds the user, favor, session token, channel URL and header values together; the three Boolean
 * flags default to false so callers may omit them.
 */
package com.nortavo.neighborfavor.data.chat.api.models

data class ChatChannelIntentData(
    val userId: String,
    val favorId: String,
    val sessionToken: String,
    val channelUrl: String,
    val headerTitle: String,
    val headerPhoneNumber: String,
    val isSupportChat: Boolean = false,
    val fromCWE: Boolean = false,
    val fromOrderDetails: Boolean = false,
)
