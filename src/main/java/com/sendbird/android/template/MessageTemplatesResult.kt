/*
 * One page of message templates, with a token and a flag for more.
 */
package com.sendbird.android.template

public data class MessageTemplatesResult(
    val hasMore: Boolean,
    val token: String?,
    val templates: List<MessageTemplate>,
)
