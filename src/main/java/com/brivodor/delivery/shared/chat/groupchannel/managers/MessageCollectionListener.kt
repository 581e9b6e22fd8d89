/*
 * Receives a payload for messages arriving outside the active channel.
 */
package com.brivodor.delivery.shared.chat.groupchannel.managers

import com.brivodor.delivery.shared.chat.models.push.Sendbird

interface MessageCollectionListener {
    fun onChatMessageOtherChannel(sendbird: Sendbird)
}
