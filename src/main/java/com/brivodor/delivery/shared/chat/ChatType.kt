/*
 * Chat kinds: favor or support.
 */
package com.brivodor.delivery.shared.chat

enum class ChatType{
    FAVOR,
    SUPPORT
}
