// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android

import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.ktx.AuthResult
import com.sendbird.android.ktx.ConnectResultHandler
import com.sendbird.android.ktx.user.AuthUser
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.standin.StandInChatServer
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat client. Every callback and handler call arrives on the main thread, posted after the call
 * that caused it.
 */
object SendbirdChat {
    private var appId: String? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val channels = ConcurrentHashMap<String, GroupChannel>()
    private val messageCollections = CopyOnWriteArrayList<MessageCollection>()
    private val channelCollections = CopyOnWriteArrayList<GroupChannelCollection>()

    /** The connected user; null while not connected. */
    @Volatile
    var currentUser: User? = null
        private set

    fun init(appId: String, handler: InitResultHandler) {
        this.appId = appId
        runOnMain { handler.onInitSucceed() }
    }

    /** Connects as userId; the server checks the token (see StandInChatServer). */
    fun connect(userId: String, accessToken: String?, handler: (User?, SendbirdException?) -> Unit) {
        runOnMain {
            try {
                if (appId == null) throw SendbirdException("SendbirdChat.init was not called")
                val user = StandInChatServer.connect(userId, accessToken)
                currentUser = user
                handler(user, null)
            } catch (e: SendbirdException) {
                handler(null, e)
            }
        }
    }

    /**
     * The ktx form of connect: the outcome as an AuthResult. The stand-in's server is in-process, so apiHost and
     * wsHost are not used.
     */
    fun connect(userId: String, authToken: String?, apiHost: String?, wsHost: String?, handler: ConnectResultHandler) {
        connect(userId, authToken) { user, e ->
            handler.onConnected(if (user != null) AuthResult.Success(AuthUser(user, true)) else AuthResult.Failure(e!!))
        }
    }

    fun disconnect(handler: (() -> Unit)?) {
        runOnMain {
            currentUser = null
            handler?.invoke()
        }
    }

    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection =
        MessageCollection(params).also { messageCollections.add(it) }

    fun createGroupChannelCollection(params: GroupChannelCollectionCreateParams): GroupChannelCollection =
        GroupChannelCollection(params.query).also { channelCollections.add(it) }

    internal fun runOnMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** One GroupChannel object per url, so a channel compares equal wherever it comes from. */
    internal fun groupChannel(channelUrl: String): GroupChannel = channels.getOrPut(channelUrl) { GroupChannel(channelUrl) }

    internal fun removeCollection(collection: Any) {
        messageCollections.remove(collection)
        channelCollections.remove(collection)
    }

    /** Hands a pending (or failed, when resending) message to the server and tells the collections. */
    internal fun send(
        pending: BaseMessage,
        resend: Boolean,
        handler: ((BaseMessage?, SendbirdException?) -> Unit)?,
    ) {
        val user = currentUser
        runOnMain {
            val collections = collectionsOf(pending.channelUrl)
            pending.sendingStatus = SendingStatus.PENDING
            collections.forEach { if (resend) it.onResendStarted(pending) else it.onPendingCreated(pending) }
            val stored = try {
                if (user == null || user.userId != currentUser?.userId) throw SendbirdException("Not connected")
                StandInChatServer.store(pending, user.userId)
            } catch (e: SendbirdException) {
                pending.sendingStatus = SendingStatus.FAILED
                collections.forEach { it.onFailed(pending) }
                handler?.invoke(pending, e)
                return@runOnMain
            }
            collections.forEach { it.onSent(stored) }
            channelCollections.forEach { it.onChannelChanged(groupChannel(stored.channelUrl)) }
            handler?.invoke(stored, null)
        }
    }

    /** Drops a message: from this device only when the server never stored it, else on the server too. */
    internal fun delete(message: BaseMessage, handler: ((SendbirdException?) -> Unit)?) {
        runOnMain {
            val error = try {
                if (message.sendingStatus == SendingStatus.SUCCEEDED) {
                    StandInChatServer.delete(message.channelUrl, message.messageId,
                        currentUser?.userId ?: throw SendbirdException("Not connected"))
                }
                null
            } catch (e: SendbirdException) {
                e
            }
            if (error == null) {
                val source = if (message.sendingStatus == SendingStatus.SUCCEEDED) {
                    CollectionEventSource.EVENT_MESSAGE_DELETED
                } else {
                    CollectionEventSource.LOCAL_MESSAGE_CANCELED
                }
                collectionsOf(message.channelUrl).forEach { it.onDeleted(message, source) }
            }
            handler?.invoke(error)
        }
    }

    // Server events, told to the client only while its user is a member of the channel.

    internal fun onMessageReceived(message: BaseMessage) = runOnMain {
        if (isMember(message.channelUrl) && message.sender?.userId != currentUser?.userId) {
            collectionsOf(message.channelUrl).forEach { it.onReceived(message) }
            channelCollections.forEach { it.onChannelChanged(groupChannel(message.channelUrl)) }
        }
    }

    internal fun onChannelChanged(channelUrl: String, source: CollectionEventSource) = runOnMain {
        if (isMember(channelUrl)) {
            collectionsOf(channelUrl).forEach { it.onChannelChanged(source) }
            channelCollections.forEach { it.onChannelChanged(groupChannel(channelUrl)) }
        }
    }

    internal fun onChannelCreated(channelUrl: String) = runOnMain {
        if (isMember(channelUrl)) channelCollections.forEach { it.onChannelAdded(groupChannel(channelUrl)) }
    }

    private fun isMember(channelUrl: String): Boolean {
        val userId = currentUser?.userId ?: return false
        return StandInChatServer.read(channelUrl) { userId in it.memberIds }
    }

    private fun collectionsOf(channelUrl: String): List<MessageCollection> =
        messageCollections.filter { it.channel.url == channelUrl }
}
