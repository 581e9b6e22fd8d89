/*
 * Immutable options for listing message templates: order, page size and optional keys.
 */
package com.sendbird.android.params

public data class MessageTemplateListParams(
    public val reverse: Boolean = false,
    public val limit: Int = 20,
    public val keys: List<String>? = null
)
