/*
 * Wraps the UIKit message list so that, after the base class handles a channel update, the channel
 * is also passed to an optional listener.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components

import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.MessageListComponent

class ChatMessageListComponent : MessageListComponent() {
    private var channelChangedListener: ChannelChangedListener? = null

    override fun notifyChannelChanged(channel: GroupChannel) {
        super.notifyChannelChanged(channel)
        channelChangedListener?.onChannelChanged(channel)
    }
}
