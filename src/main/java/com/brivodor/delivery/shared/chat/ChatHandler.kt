/*
 * Callback reporting whether chat is connected.
 */
package com.brivodor.delivery.shared.chat

interface ChatHandler {
    fun onChatConnected(connected: Boolean)
}
