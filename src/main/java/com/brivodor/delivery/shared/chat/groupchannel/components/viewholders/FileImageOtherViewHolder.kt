/*
 * Binds an image file message from another participant. It uses the same container, thumbnail and
 * timestamp helpers as the own-image holder, but loads the thumbnail with isMyMessage = false and
 * uses the other-message timestamp helper. Reactions are ignored, and the whole row is exposed for
 * clicks.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.viewholders

import android.view.View
import com.brivodor.delivery.shared.chat.databinding.RowItemFileImageOtherBinding
import com.brivodor.delivery.shared.chat.utils.loadThumbnail
import com.brivodor.delivery.shared.chat.utils.setMessageOtherTimeStamp
import com.brivodor.delivery.shared.chat.utils.transformThumbnailContainer
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.Reaction
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

class FileImageOtherViewHolder(private val binding: RowItemFileImageOtherBinding) :
    GroupChannelMessageViewHolder(binding.getRoot()) {

    override fun bind(channel: BaseChannel, message: BaseMessage, params: MessageListUIParams) {
        // This cast throws ClassCastException for anything that is not a FileMessage, so the list
        // must route only file messages here.
        val message = message as FileMessage
        binding.container.transformThumbnailContainer(binding.root, message)
        // Passing false selects the other-user treatment inside the shared thumbnail helper.
        binding.thumbnail.loadThumbnail(message, isMyMessage = false)
        binding.timestamp.setMessageOtherTimeStamp(message)
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) = Unit

    override fun getClickableViewMap(): Map<String, View> = mapOf(Pair("Chat", binding.getRoot()))
}
