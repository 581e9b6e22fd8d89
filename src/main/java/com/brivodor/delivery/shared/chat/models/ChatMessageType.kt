/*
 * Message custom types; each carries the string used to filter channel message lists.
 */
package com.brivodor.delivery.shared.chat.models

internal enum class ChatMessageType(val value: String) {
    NONE(value = ""),
    CHAT(value = ""),
}
