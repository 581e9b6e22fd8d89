/*
 * Kinds of chat, each paired with a lowercase string tag; support is the only one.
 */
package com.nortavo.neighborfavor.utils

enum class ChatType(val tag: String) {
    SUPPORT("support")
}
