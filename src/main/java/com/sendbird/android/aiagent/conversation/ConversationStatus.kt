/*
 * Conversation lifecycle states with their wire strings.
 */
package com.sendbird.android.aiagent.conversation

enum class ConversationStatus(val value: String) {
    INITIALIZED("initialized"),
    OPEN("open"),
    CLOSED("closed"),
    ;

    companion object {
        @JvmStatic
        internal fun from(value: String): ConversationStatus {
            // Matching is exact, so "OPEN" in capitals or any unknown string maps to INITIALIZED
            // instead of failing.
            return values().find { it.value == value } ?: INITIALIZED
        }
    }
}
