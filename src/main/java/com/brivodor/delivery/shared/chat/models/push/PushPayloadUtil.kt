/*
 * Turns a Sendbird SDK GroupChannel and BaseMessage into the push model. createSendbird builds the
 * channel, type code, sender and title through private helpers, and fills every other field with
 * empty strings, null or zero. Only the title step needs an earlier result, since it reads the
 * sender's name.
 */
package com.brivodor.delivery.shared.chat.models.push

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage

internal object PushPayloadUtil {
    /**
     * The arguments reach Sendbird by position, so their order must match its constructor. The
     * trailing 0 is unreadMessageCount, while the channel's own unread count is carried inside
     * Channel.
     */
    fun createSendbird(
        groupChannel: GroupChannel,
        baseMessage: BaseMessage,
    ): Sendbird {
        val channel = createChannel(groupChannel)
        val type = messageType(baseMessage)
        val sender = createSender(baseMessage)
        val recipient = Recipient("", "")
        // This must run after createSender. A message with no sender gives the title "Message from
        // null".
        val pushTitle = getPushTitle(sender)
        return Sendbird(
            "",
            "",
            "",
            channel,
            groupChannel.channelType.name,
            baseMessage.createdAt,
            "",
            null,
            null,
            baseMessage.message,
            baseMessage.messageId,
            "",
            pushTitle,
            recipient,
            sender,
            null,
            type,
            0
        )
    }

    private fun createChannel(groupChannel: GroupChannel): Channel {
        return Channel(
            groupChannel.unreadMessageCount,
            groupChannel.url,
            groupChannel.customType,
            groupChannel.name,
            groupChannel.data
        )
    }

    /**
     * If the message has no sender, id, name and profileUrl all become null, metadata is null and
     * requireAuthForProfileImage is false.
     */
    private fun createSender(baseMessage: BaseMessage): Sender {
        return Sender(
            baseMessage.sender?.userId,
            null,
            baseMessage.sender?.nickname,
            baseMessage.sender?.profileUrl,
            false
        )
    }

    /**
     * UserMessage, FileMessage and AdminMessage each get a fixed type code; any other BaseMessage
     * subtype gets an empty string.
     */
    private fun messageType(baseMessage: BaseMessage): String {
        return when {
            baseMessage is UserMessage -> "MESG"
            baseMessage is FileMessage -> "FILE"
            baseMessage is AdminMessage -> "ADMM"
            else -> ""
        }
    }

    private fun getPushTitle(sender: Sender): String {
        return "Message from ${sender.name}"
    }
}
