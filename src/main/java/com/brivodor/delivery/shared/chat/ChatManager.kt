package com.brivodor.delivery.shared.chat

import android.content.Context
import android.content.SharedPreferences
import com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionListener
import com.brivodor.delivery.shared.chat.models.push.ChannelData
import com.brivodor.delivery.shared.chat.models.push.Sendbird
import com.brivodor.delivery.shared.chat.models.push.SendbirdPushPayload
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.google.gson.Gson
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.user.User
import com.sendbird.uikit.SendbirdUIKit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's entry to the chat: initialises and connects the Sendbird client, keeps the message
 * collections of the user's channels while connected, and keeps per-order unread counts and the
 * last push message of each channel in shared preferences.
 */
class ChatManager(
    private val context: Context,
    private val chatAdapter: ChatAdapter,
    private val sharedPrefs: SharedPreferences,
    private val gson: Gson,
    private val groupChannelCollectionManager: GroupChannelCollectionManager,
) {
    private val _supportUnreadCount = MutableSharedFlow<Pair<String, Int>>()

    /**
     * (favor id, unread count) each time the unread count of a support chat changes.
     */
    val supportUnreadCount: SharedFlow<Pair<String, Int>> = _supportUnreadCount.asSharedFlow()

    fun initialize() {
        SendbirdUIKit.init(chatAdapter, context)
    }

    /**
     * On success the user's channels are loaded so messages of other channels can be reported; the
     * handler is told the outcome on the main thread.
     */
    fun connectToChatClient(userId: String, sessionToken: String, chatHandler: ChatHandler) {
        connect(userId, sessionToken) { user, e ->
            if (user != null) {
                groupChannelCollectionManager.loadInitialChannels()
            } else {
                Madera.e(TAG, "Could not connect to chat", e)
            }
            chatHandler.onChatConnected(user != null)
        }
    }

    fun disconnectFromChatClient() {
        groupChannelCollectionManager.dispose()
        SendbirdUIKit.disconnect(null)
    }

    /**
     * Connects as the user and hands over the channel with the text of its latest message (a file
     * message reads as "sent an image/a video/a file"). Failures reach onError as
     * ChatConnectionException or ChatChannelException.
     */
    fun getLatestMessageFromSendbird(
        userId: String,
        sessionToken: String,
        channelUrl: String,
        onSuccess: (GroupChannel, StringModel) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        connect(userId, sessionToken) { user, e ->
            if (user == null) {
                onError(ChatConnectionException("Could not connect to chat", e))
                return@connect
            }
            GroupChannel.getChannel(channelUrl) { channel, channelError ->
                if (channel == null) {
                    onError(ChatChannelException("Could not get channel $channelUrl", channelError))
                } else {
                    onSuccess(channel, messageText(channel.lastMessage))
                }
            }
        }
    }

    fun setMessageCollectionListener(listener: MessageCollectionListener?) {
        groupChannelCollectionManager.messageCollectionManager.setChatChannelFragmentListener(listener)
    }

    /**
     * The message of the last push stored for the channel, or "" when none is stored.
     */
    fun getLastPushMessage(channelUrl: String): String {
        val stored = sharedPrefs.getString(channelUrl, null) ?: return ""
        return gson.fromJson(stored, SendbirdPushPayload::class.java).message
    }

    fun clearLastPushMessage(channelUrl: String?) {
        if (channelUrl == null) return
        sharedPrefs.edit().remove(channelUrl).apply()
    }

    /**
     * The channel's data JSON (type and favor id) from a push payload; null when the channel has none.
     */
    fun getChannelData(sendbird: Sendbird): ChannelData? {
        val data = sendbird.channel.data ?: return null
        return gson.fromJson(data, ChannelData::class.java)
    }

    fun getUnreadCount(favorId: String, chatType: ChatType): Int = sharedPrefs.getInt(unreadCountKey(favorId, chatType), 0)

    suspend fun incrementUnreadCount(favorId: String, chatType: ChatType) {
        setUnreadCount(favorId, chatType, getUnreadCount(favorId, chatType) + 1)
    }

    suspend fun clearUnreadCount(favorId: String, chatType: ChatType) {
        setUnreadCount(favorId, chatType, 0)
    }

    private suspend fun setUnreadCount(favorId: String, chatType: ChatType, count: Int) {
        sharedPrefs.edit().putInt(unreadCountKey(favorId, chatType), count).apply()
        if (chatType == ChatType.SUPPORT) {
            _supportUnreadCount.emit(favorId to count)
        }
    }

    private fun connect(userId: String, sessionToken: String, handler: (User?, SendbirdException?) -> Unit) {
        // ChatAdapter hands these to the chat client when it connects.
        chatAdapter.getUserInfo().setUserId(userId)
        chatAdapter.getUserInfo().accessToken = sessionToken
        SendbirdUIKit.connect(handler)
    }

    private fun messageText(message: BaseMessage?): StringModel = when {
        message is FileMessage && message.type.startsWith("image") -> stringModel(R.string.sent_an_image)
        message is FileMessage && message.type.startsWith("video") -> stringModel(R.string.sent_a_video)
        message is FileMessage -> stringModel(R.string.sent_a_file)
        else -> stringModel(message?.message.orEmpty())
    }

    private fun unreadCountKey(favorId: String, chatType: ChatType) = "chat_unread_count_${chatType.name}_$favorId"

    companion object {
        private const val TAG = "ChatManager"
    }
}
