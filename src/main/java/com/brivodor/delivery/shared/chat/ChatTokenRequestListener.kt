/*
 * Receives either a built token registration request with its user ID, or an error message.
 */
package com.brivodor.delivery.shared.chat

import com.brivodor.delivery.shared.chat.network.TokenRegistrationRequest

interface ChatTokenRequestListener {
    fun onChatTokenRequestCreated(tokenRegistrationRequest: TokenRegistrationRequest, userId: String)
    fun onChatTokenRegistrationError(msg: String)
}
