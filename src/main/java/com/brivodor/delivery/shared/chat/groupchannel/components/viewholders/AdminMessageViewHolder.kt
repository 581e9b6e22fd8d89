/*
 * Renders an admin message row in the Sendbird UIKit message list as plain text only, with
 * reactions ignored and no clickable views exposed.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.viewholders

import android.view.View
import com.brivodor.delivery.shared.chat.databinding.RowItemAdminMessageBinding
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

class AdminMessageViewHolder(private val binding: RowItemAdminMessageBinding) : GroupChannelMessageViewHolder(binding.root) {
    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        // Only the message text is shown, with no timestamp, sender or translation. Each bind
        // overwrites the previous text, so a recycled row does not keep old content.
        binding.adminMessage.text = message.message
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) = Unit

    /**
     * An empty map means no view of this row is registered for click handling.
     */
    override fun getClickableViewMap() = mapOf<String, View>()
}
