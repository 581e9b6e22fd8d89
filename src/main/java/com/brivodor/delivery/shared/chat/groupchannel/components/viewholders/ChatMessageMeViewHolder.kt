/*
 * Binds a text message sent by the current user. The text view and the timestamp view are each
 * filled by shared extension helpers from the same message. Reactions are ignored, and the whole
 * row is the only view offered for clicks.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.viewholders

import android.view.View
import com.brivodor.delivery.shared.chat.databinding.RowItemChatMessageMeBinding
import com.brivodor.delivery.shared.chat.utils.setMessageMeTimeStamp
import com.brivodor.delivery.shared.chat.utils.setMessageMeViewState
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

class ChatMessageMeViewHolder(
    private val binding: RowItemChatMessageMeBinding
) :
    GroupChannelMessageViewHolder(binding.root) {

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        // Text and styling for own messages come entirely from the shared helper; this holder
        // passes the message through unchanged.
        binding.tvMessage.setMessageMeViewState(message)
        binding.tvSentAt.setMessageMeTimeStamp(message)
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) = Unit

    /**
     * The whole row is exposed under the single key "Chat".
     */
    override fun getClickableViewMap(): Map<String, View> = mapOf(Pair("Chat", binding.root))
}
