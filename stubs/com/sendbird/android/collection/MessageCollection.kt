// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.collection

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.standin.StandInChatServer

/**
 * The messages of one channel, kept current: after initialize it holds the stored messages up to the
 * starting point, and its handler is told of every message sent, received, failed or deleted later.
 * Lists are oldest first unless the list params ask for reverse.
 */
class MessageCollection internal constructor(params: MessageCollectionCreateParams) {
    val channel: GroupChannel = params.channel
    private val listParams = params.messageListParams
    private val startingPoint = params.startingPoint
    private var handler: MessageCollectionHandler? = params.messageCollectionHandler
    private val succeeded = ArrayList<BaseMessage>()
    private val pending = ArrayList<BaseMessage>()
    private val failed = ArrayList<BaseMessage>()
    private var disposed = false

    val succeededMessages: List<BaseMessage>
        get() = ordered(succeeded)

    val pendingMessages: List<BaseMessage>
        get() = ordered(pending)

    val failedMessages: List<BaseMessage>
        get() = ordered(failed)

    fun initialize(policy: MessageCollectionInitPolicy, handler: MessageCollectionInitHandler?) {
        SendbirdChat.runOnMain {
            if (disposed) return@runOnMain
            succeeded.clear()
            // The stub loads every stored message up to startingPoint in one call, filtered only
            // by custom type. The Sendbird SDK instead fetches a limited page around the starting
            // point and loads more through loadPrevious and loadNext.
            succeeded.addAll(StandInChatServer.messages(channel.url).filter { accepts(it) && it.createdAt <= startingPoint })
            // No local cache in the stand-in, so the cached list is empty whatever the policy.
            handler?.onCacheResult(emptyList(), null)
            handler?.onApiResult(succeededMessages, null)
        }
    }

    fun setMessageCollectionHandler(handler: MessageCollectionHandler?) {
        this.handler = handler
    }

    fun dispose() {
        disposed = true
        SendbirdChat.removeCollection(this)
    }

    internal fun onPendingCreated(message: BaseMessage) = change(message, pending) { handler, context ->
        handler.onMessagesAdded(context(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED), channel, listOf(message))
    }

    internal fun onResendStarted(message: BaseMessage) {
        failed.remove(message)
        change(message, pending) { handler, context ->
            handler.onMessagesUpdated(context(CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED), channel, listOf(message))
        }
    }

    internal fun onFailed(message: BaseMessage) {
        pending.remove(message)
        change(message, failed) { handler, context ->
            handler.onMessagesUpdated(context(CollectionEventSource.LOCAL_MESSAGE_FAILED), channel, listOf(message))
        }
    }

    internal fun onSent(message: BaseMessage) {
        pending.removeAll { it.requestId == message.requestId }
        change(message, succeeded) { handler, context ->
            handler.onMessagesUpdated(context(CollectionEventSource.EVENT_MESSAGE_SENT), channel, listOf(message))
        }
    }

    internal fun onReceived(message: BaseMessage) = change(message, succeeded) { handler, context ->
        handler.onMessagesAdded(context(CollectionEventSource.EVENT_MESSAGE_RECEIVED), channel, listOf(message))
    }

    internal fun onDeleted(message: BaseMessage, source: CollectionEventSource) {
        if (disposed) return
        val removed = succeeded.removeAll { it.messageId == message.messageId && message.messageId != 0L } or
            failed.remove(message) or pending.remove(message)
        if (removed) {
            handler?.onMessagesDeleted(MessageContext(source), channel, listOf(message))
        }
    }

    internal fun onChannelChanged(source: CollectionEventSource) {
        if (!disposed) handler?.onChannelUpdated(GroupChannelContext(source), channel)
    }

    private fun change(
        message: BaseMessage,
        into: MutableList<BaseMessage>,
        tell: (MessageCollectionHandler, (CollectionEventSource) -> MessageContext) -> Unit,
    ) {
        if (disposed || !accepts(message)) return
        into.add(message)
        into.sortBy { it.createdAt }
        handler?.let { tell(it, ::MessageContext) }
    }

    private fun accepts(message: BaseMessage): Boolean =
        listParams.customTypes.isNullOrEmpty() || message.customType in listParams.customTypes.orEmpty()

    private fun ordered(messages: List<BaseMessage>): List<BaseMessage> =
        if (listParams.reverse) messages.reversed() else messages.toList()
}
