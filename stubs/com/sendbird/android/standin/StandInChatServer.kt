// Stand-in for the Sendbird chat service, which the app reaches through the unserved Sendbird Chat SDK.
// An in-process server written for this project: it keeps users, group channels, members, messages,
// read and typing state in memory, and tells the connected SendbirdChat client of changes. The other
// party (runner or support) and tests act through the public functions below.
package com.sendbird.android.standin

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.User

/**
 * Users: a user registered with a token must connect with that token; any other user id connects with
 * any non-empty token and is created on first use.
 * Channels: a channel the client opens by url that the server does not know is created with the
 * opening user as its only member; create it here first to give it members, a name or data (the app
 * reads its data as JSON such as {"type":"support","favor_id":"42"}).
 */
object StandInChatServer {

    internal class ChannelState(val url: String, val createdAt: Long) {
        var name = ""
        var customType = ""
        var data = ""
        var frozen = false
        val memberIds = LinkedHashSet<String>()
        val mutedIds = HashSet<String>()
        val typingIds = LinkedHashSet<String>()
        val lastReadAt = HashMap<String, Long>()
        val messages = ArrayList<BaseMessage>()
    }

    private val lock = Any()
    private val tokens = HashMap<String, String>()
    private val users = HashMap<String, User>()
    private val channels = LinkedHashMap<String, ChannelState>()
    private var lastMessageId = 0L
    private var lastTimestamp = 0L

    /** Forgets every user, channel and message. */
    fun reset() = synchronized(lock) {
        tokens.clear()
        users.clear()
        channels.clear()
    }

    /** Registers a user whose connections must present accessToken. */
    fun registerUser(userId: String, accessToken: String, nickname: String = "") = synchronized(lock) {
        tokens[userId] = accessToken
        users[userId] = User(userId, nickname, "")
    }

    /** Creates (or updates) a group channel with these members. */
    fun createGroupChannel(
        channelUrl: String,
        memberIds: List<String>,
        name: String = "",
        customType: String = "",
        data: String = "",
    ) {
        synchronized(lock) {
            val channel = channels.getOrPut(channelUrl) { ChannelState(channelUrl, now()) }
            channel.name = name
            channel.customType = customType
            channel.data = data
            channel.memberIds.addAll(memberIds)
            memberIds.forEach { user(it) }
        }
        SendbirdChat.onChannelCreated(channelUrl)
    }

    /** The other party (runner or support) posts a text message; a sender not yet in the channel joins it. */
    fun postUserMessage(
        channelUrl: String,
        senderId: String,
        message: String,
        translations: Map<String, String> = emptyMap(),
    ): UserMessage {
        val stored = synchronized(lock) {
            val channel = known(channelUrl).apply { memberIds.add(senderId) }
            UserMessage(channelUrl, ++lastMessageId, "", message, now(), user(senderId), "",
                SendingStatus.SUCCEEDED, translations).also { channel.messages.add(it) }
        }
        SendbirdChat.onMessageReceived(stored)
        return stored
    }

    /** The other party posts a file that is already at url (for example an image url); the sender joins if needed. */
    fun postFileMessage(channelUrl: String, senderId: String, url: String, name: String, mimeType: String): FileMessage {
        val stored = synchronized(lock) {
            val channel = known(channelUrl).apply { memberIds.add(senderId) }
            FileMessage(channelUrl, ++lastMessageId, "", now(), user(senderId), "", SendingStatus.SUCCEEDED,
                url, name, mimeType, emptyList()).also { channel.messages.add(it) }
        }
        SendbirdChat.onMessageReceived(stored)
        return stored
    }

    /** The service posts an admin message into the channel. */
    fun postAdminMessage(channelUrl: String, message: String): AdminMessage {
        val stored = synchronized(lock) {
            val channel = known(channelUrl)
            AdminMessage(channelUrl, ++lastMessageId, message, now(), "").also { channel.messages.add(it) }
        }
        SendbirdChat.onMessageReceived(stored)
        return stored
    }

    /** A member starts or stops typing. */
    fun setTyping(channelUrl: String, userId: String, typing: Boolean) {
        synchronized(lock) {
            val channel = member(channelUrl, userId)
            if (typing) channel.typingIds.add(userId) else channel.typingIds.remove(userId)
        }
        SendbirdChat.onChannelChanged(channelUrl, CollectionEventSource.EVENT_TYPING_STATUS_UPDATED)
    }

    /** A member reads every message of the channel. */
    fun markAsRead(channelUrl: String, userId: String) {
        synchronized(lock) { member(channelUrl, userId).lastReadAt[userId] = now() }
        SendbirdChat.onChannelChanged(channelUrl, CollectionEventSource.EVENT_READ_RECEIPT_UPDATED)
    }

    /** Freezes the channel (nobody can post) or thaws it. */
    fun setFrozen(channelUrl: String, frozen: Boolean) {
        synchronized(lock) { known(channelUrl).frozen = frozen }
        SendbirdChat.onChannelChanged(channelUrl, CollectionEventSource.EVENT_CHANNEL_CHANGED)
    }

    /** Mutes a member (who then cannot post) or lifts the mute. */
    fun setMuted(channelUrl: String, userId: String, muted: Boolean) {
        synchronized(lock) {
            val channel = member(channelUrl, userId)
            if (muted) channel.mutedIds.add(userId) else channel.mutedIds.remove(userId)
        }
        SendbirdChat.onChannelChanged(channelUrl, CollectionEventSource.EVENT_CHANNEL_CHANGED)
    }

    /** The stored messages of a channel, oldest first. */
    fun messages(channelUrl: String): List<BaseMessage> = synchronized(lock) { known(channelUrl).messages.toList() }

    /** The members now typing in a channel. */
    fun typingUserIds(channelUrl: String): List<String> = synchronized(lock) { known(channelUrl).typingIds.toList() }

    /** When the member last read the channel; 0 when never. */
    fun lastReadAt(channelUrl: String, userId: String): Long =
        synchronized(lock) { known(channelUrl).lastReadAt[userId] ?: 0L }

    // What the SendbirdChat client asks of the server.

    internal fun connect(userId: String, accessToken: String?): User = synchronized(lock) {
        if (userId.isEmpty()) throw SendbirdException("User id is empty")
        val token = tokens[userId]
        if (accessToken.isNullOrEmpty() || (token != null && token != accessToken)) {
            throw SendbirdException("Invalid access token for $userId")
        }
        user(userId)
    }

    internal fun <T> read(channelUrl: String, block: (ChannelState) -> T): T =
        synchronized(lock) { block(known(channelUrl)) }

    /** Opens a channel for a user, creating an unknown channel with the user as its only member. */
    internal fun open(channelUrl: String, userId: String) {
        val created = synchronized(lock) {
            val channel = channels[channelUrl]
            if (channel == null) {
                channels[channelUrl] = ChannelState(channelUrl, now()).apply { memberIds.add(userId) }
                true
            } else {
                if (userId !in channel.memberIds) throw SendbirdException("$userId is not a member of $channelUrl")
                false
            }
        }
        if (created) SendbirdChat.onChannelCreated(channelUrl)
    }

    internal fun channelUrlsOf(userId: String, includeEmpty: Boolean, order: GroupChannelListQueryOrder): List<String> =
        synchronized(lock) {
            channels.values
                .filter { userId in it.memberIds && (includeEmpty || it.messages.isNotEmpty()) }
                .sortedByDescending {
                    when (order) {
                        GroupChannelListQueryOrder.CHRONOLOGICAL -> it.createdAt
                        GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> it.messages.lastOrNull()?.createdAt ?: it.createdAt
                    }
                }
                .map { it.url }
        }

    internal fun user(userId: String): User = synchronized(lock) { users.getOrPut(userId) { User(userId, "", "") } }

    /** Stores a message sent by the client and hands back the stored copy. */
    internal fun store(pending: BaseMessage, senderId: String): BaseMessage = synchronized(lock) {
        val channel = member(pending.channelUrl, senderId)
        if (channel.frozen) throw SendbirdException("Channel is frozen")
        if (senderId in channel.mutedIds) throw SendbirdException("$senderId is muted")
        val id = ++lastMessageId
        val stored = when (pending) {
            is FileMessage -> FileMessage(pending.channelUrl, id, pending.requestId, now(), user(senderId),
                pending.customType, SendingStatus.SUCCEEDED, pending.url, pending.name, pending.type, pending.thumbnails)
            else -> UserMessage(pending.channelUrl, id, pending.requestId, pending.message, now(), user(senderId),
                pending.customType, SendingStatus.SUCCEEDED, emptyMap())
        }
        channel.messages.add(stored)
        // Sending counts as reading everything before it.
        channel.lastReadAt[senderId] = stored.createdAt
        channel.typingIds.remove(senderId)
        stored
    }

    internal fun delete(channelUrl: String, messageId: Long, userId: String): BaseMessage = synchronized(lock) {
        val channel = member(channelUrl, userId)
        val message = channel.messages.firstOrNull { it.messageId == messageId }
            ?: throw SendbirdException("No message $messageId in $channelUrl")
        if (message.sender?.userId != userId) throw SendbirdException("$userId cannot delete message $messageId")
        channel.messages.remove(message)
        message
    }

    internal fun setRead(channelUrl: String, userId: String) = synchronized(lock) {
        member(channelUrl, userId).lastReadAt[userId] = now()
    }

    internal fun setOwnTyping(channelUrl: String, userId: String, typing: Boolean) = synchronized(lock) {
        val channel = member(channelUrl, userId)
        if (typing) channel.typingIds.add(userId) else channel.typingIds.remove(userId)
    }

    private fun known(channelUrl: String): ChannelState =
        channels[channelUrl] ?: throw SendbirdException("No channel $channelUrl")

    private fun member(channelUrl: String, userId: String): ChannelState =
        known(channelUrl).also { if (userId !in it.memberIds) throw SendbirdException("$userId is not a member of $channelUrl") }

    /** Wall-clock time, kept strictly increasing so messages never share a timestamp. */
    private fun now(): Long {
        lastTimestamp = maxOf(System.currentTimeMillis(), lastTimestamp + 1)
        return lastTimestamp
    }
}
