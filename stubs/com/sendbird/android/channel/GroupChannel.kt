// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.SendbirdInternal
import com.sendbird.android.ktx.ResultHandler
import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.standin.StandInChatServer
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.User

/**
 * A group channel, seen by the connected user: unread count, muted state and typing members are
 * theirs.
 */
class GroupChannel internal constructor(url: String) : BaseChannel(url) {
    override val channelType: ChannelType
        get() = ChannelType.GROUP

    /** Messages of other members newer than the current user's last read. */
    val unreadMessageCount: Int
        get() {
            val me = SendbirdChat.currentUser?.userId ?: return 0
            return StandInChatServer.read(url) { channel ->
                val readAt = channel.lastReadAt[me] ?: 0L
                channel.messages.count { it.sender?.userId != me && it.createdAt > readAt }
            }
        }

    val myMutedState: MutedState
        get() = StandInChatServer.read(url) {
            if (SendbirdChat.currentUser?.userId in it.mutedIds) MutedState.MUTED else MutedState.UNMUTED
        }

    val lastMessage: BaseMessage?
        get() = StandInChatServer.read(url) { it.messages.lastOrNull() }

    /** Other members now typing. */
    val typingUsers: List<User>
        get() = StandInChatServer.read(url) { it.typingIds.toList() }
            .filter { it != SendbirdChat.currentUser?.userId }
            .map { StandInChatServer.user(it) }

    /** Marks every message of the channel as read by the current user. */
    fun markAsRead(handler: ((SendbirdException?) -> Unit)?) {
        val me = SendbirdChat.currentUser?.userId
        SendbirdChat.runOnMain {
            val error = try {
                StandInChatServer.setRead(url, me ?: throw SendbirdException("Not connected"))
                null
            } catch (e: SendbirdException) {
                e
            }
            handler?.invoke(error)
        }
    }

    fun startTyping() = setTyping(true)

    fun endTyping() = setTyping(false)

    private fun setTyping(typing: Boolean) {
        val me = SendbirdChat.currentUser?.userId ?: return
        SendbirdChat.runOnMain {
            try {
                StandInChatServer.setOwnTyping(url, me, typing)
            } catch (_: SendbirdException) {
                // Typing is best effort.
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is GroupChannel && other.url == url

    override fun hashCode(): Int = url.hashCode()

    companion object {
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams): GroupChannelListQuery =
            GroupChannelListQuery(params)

        /** Fetches a channel the current user is a member of (see StandInChatServer for unknown urls). */
        fun getChannel(channelUrl: String, handler: (GroupChannel?, SendbirdException?) -> Unit) {
            val me = SendbirdChat.currentUser?.userId
            SendbirdChat.runOnMain {
                try {
                    StandInChatServer.open(channelUrl, me ?: throw SendbirdException("Not connected"))
                    handler(SendbirdChat.groupChannel(channelUrl), null)
                } catch (e: SendbirdException) {
                    handler(null, e)
                }
            }
        }

        /** The ktx form of getChannel; a request cancelled through SendbirdInternal tells the handler nothing. */
        fun getChannel(channelUrl: String, handler: ResultHandler<GroupChannel>) {
            val requestId = SendbirdInternal.startRequest()
            getChannel(channelUrl) { channel, e ->
                if (SendbirdInternal.endRequest(requestId)) {
                    handler.onResult(if (channel != null) SendbirdResult.Success(channel) else SendbirdResult.Failure(e!!))
                }
            }
        }
    }
}
