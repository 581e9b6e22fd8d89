/*
 * Callbacks for the chat channel's header, call, end-chat and template buttons.
 */
package com.brivodor.delivery.shared.chat

interface ChatChannelFragmentListener {
    fun onCallContactPressed()
    fun onHeaderLeftButtonClick()
    fun onEndChatPressed()
    fun onMessageTemplatesButtonPress()
}
