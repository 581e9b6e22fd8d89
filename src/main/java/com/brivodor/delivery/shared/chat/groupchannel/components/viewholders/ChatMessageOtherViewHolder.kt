/*
 * Binds a text message from another participant, showing either the plain text or a translation
 * with a tap-to-toggle link back to the original. The translated text, and whether the translation
 * hint appears, both come from the injected TranslateOtherMessageUseCase. That use case is queried
 * on each bind and again on each toggle. The toggle state lives only in a local captured by the
 * click listener.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components.viewholders

import android.view.View
import com.brivodor.delivery.shared.chat.R
import com.brivodor.delivery.shared.chat.databinding.RowItemChatMessageOtherBinding
import com.brivodor.delivery.shared.chat.translation.TranslateOtherMessageUseCase
import com.brivodor.delivery.shared.chat.utils.setMessageOtherTimeStamp
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.activities.viewholder.GroupChannelMessageViewHolder
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import com.sendbird.uikit.model.MessageListUIParams

class ChatMessageOtherViewHolder(
    private val binding: RowItemChatMessageOtherBinding,
    private val translateOtherMessageUseCase: TranslateOtherMessageUseCase
) :
    GroupChannelMessageViewHolder(binding.root) {

    override fun bind(channel: BaseChannel, baseMessage: BaseMessage, params: MessageListUIParams) {
        binding.tvSentAt.setMessageOtherTimeStamp(baseMessage)
        // Only a UserMessage carries translations; any other message kind becomes null here and
        // takes the plain-text branch.
        val userMessage = baseMessage as? UserMessage
        // A null or empty translations map is handled the same as a non-user message: the hint
        // views are hidden and the untranslated text is shown.
        if (userMessage == null || userMessage.translations.isNullOrEmpty()) {
            binding.tvOriginalText.visibility = View.GONE
            binding.tvTranslatedByImage.visibility = View.GONE
            binding.tvMessage.text = baseMessage.message
        } else {
            // This is reset to true on every bind, so a recycled row starts on the translated text
            // even if the user toggled it earlier.
            var showTranslation = true
            binding.tvOriginalText.text = binding.root.context.getString(R.string.view_original)
            binding.tvMessage.text = translateOtherMessageUseCase.getUpdatedMessage(
                baseMessage as UserMessage,
                showTranslation = showTranslation
            )

            // The use case decides whether the link and the translated-by image appear at all.
            // When they are GONE, the translated text still shows but cannot be toggled from this
            // row.
            if (translateOtherMessageUseCase.showTranslatedViewText(userMessage)) {
                binding.tvOriginalText.visibility = View.VISIBLE
                binding.tvTranslatedByImage.visibility = View.VISIBLE
            } else {
                binding.tvOriginalText.visibility = View.GONE
                binding.tvTranslatedByImage.visibility = View.GONE
            }

            // Toggles between the translated and the original text
            binding.tvOriginalText.setOnClickListener {
                // Each tap flips the flag. For example, going from true to false shows the
                // original text and relabels the link "view translation". The image becomes
                // INVISIBLE rather than GONE, so it keeps its layout space.
                showTranslation = !showTranslation
                if (showTranslation) {
                    binding.tvOriginalText.text = binding.root.context.getString(R.string.view_original)
                    binding.tvTranslatedByImage.visibility = View.VISIBLE
                } else {
                    binding.tvOriginalText.text = binding.root.context.getString(R.string.view_translation)
                    binding.tvTranslatedByImage.visibility = View.INVISIBLE
                }
                binding.tvMessage.text = translateOtherMessageUseCase.getUpdatedMessage(
                    baseMessage as UserMessage,
                    showTranslation = showTranslation
                )
            }
        }
    }

    override fun setEmojiReaction(
        reactionList: MutableList<Reaction>,
        emojiReactionClickListener: OnItemClickListener<String>?,
        emojiReactionLongClickListener: OnItemLongClickListener<String>?,
        moreButtonClickListener: View.OnClickListener?
    ) = Unit

    override fun getClickableViewMap(): Map<String, View> = mapOf(Pair("Chat", binding.root))
}
