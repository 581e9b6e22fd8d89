/*
 * Sort keys for conversation lists, each paired with its wire string.
 */
package com.sendbird.android.aiagent.conversation

internal enum class ConversationOrder(val value: String) {
    CREATED_AT("created_at"),
    UPDATED_AT("updated_at"),
    ;

    companion object {
        @JvmStatic
        internal fun from(value: String): ConversationOrder {
            // Matching is exact, so "CREATED_AT" or any unknown string falls back to UPDATED_AT.
            return values().find { it.value == value } ?: UPDATED_AT
        }
    }
}
