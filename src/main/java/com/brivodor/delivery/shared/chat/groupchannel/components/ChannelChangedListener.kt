/*
 * Single-method callback that hands implementers the changed GroupChannel.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components

import com.sendbird.android.channel.GroupChannel

interface ChannelChangedListener {
    fun onChannelChanged(channel: GroupChannel)
}
