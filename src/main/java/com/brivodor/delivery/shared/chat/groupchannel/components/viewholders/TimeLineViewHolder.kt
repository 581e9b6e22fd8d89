/*
 * Renders a date separator row in the message list from a message's creation time, with no
 * reactions and no clickable views.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.viewholders

import android.view.View
import com.brivodor.delivery.shared.chat.databinding.RowItemTimeLineBinding
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.utils.DateUtils

class TimeLineViewHolder(private val binding: RowItemTimeLineBinding) :
    GroupChannelMessageViewHolder(binding.root) {

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        // Only createdAt is read, and Sendbird UIKit's DateUtils formats that timestamp into the
        // timeline date text. Because of that, any message type can back this row.
        binding.date.text = DateUtils.formatTimelineMessage(message.createdAt)
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) = Unit

    /**
     * An empty map means no view of the separator is registered for click handling.
     */
    override fun getClickableViewMap() = mapOf<String, View>()
}
