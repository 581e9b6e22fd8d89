/*
 * Keeps a feed channel's cached notification messages in step with live events, building on the
 * base message collection's caching and change reporting. At construction it registers the base
 * handlers plus its own feed-channel subscription, and it removes that subscription when
 * unregistering. When the current user's last-read timestamp advances for this channel, earlier
 * unread messages are cloned as READ, written back into the cache and reported to the handler.
 * Foreground, network-connected and refresh commands trigger a change check only when the command
 * says no WebSocket is in use.
 */
package com.sendbird.android.collection

import com.sendbird.android.auth.eventdispatcher.EventDispatcher
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.internal.EnterForegroundCommand
import com.sendbird.android.auth.network.commands.internal.NetworkConnectedCommand
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams

/**
 * The NotificationCollection handles real-time updates in a collection of notification messages for the current [FeedChannel].
 *
 * Changes are forwarded to the [NotificationCollectionHandler] set through [setNotificationCollectionHandler].
 */
class NotificationCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    statCollectorManager: StatCollectorManager,
    withEventDispatcher: ((EventDispatcher) -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    startingPoint: Long,
    prefetchMessagesOnReconnect: Boolean
) : BaseMessageCollection<FeedChannel>(
    context,
    channelManager,
    statCollectorManager,
    messageManager,
    withEventDispatcher,
    userId,
    channel,
    params,
    startingPoint,
    prefetchMessagesOnReconnect
) {
    /**
     * The identity hash gives each collection its own subscription key, and the same key is used
     * both when subscribing and when unsubscribing.
     */
    private val notificationCollectionGroupChannelHandlerId =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    val feedChannel: FeedChannel
        get() = _channel

    /**
     * This call runs during construction. The overriding method reads the handler id, which works
     * because that property is declared above this block and is therefore already initialized.
     */
    init {
        registerEventHandler()
    }

    /**
     * Sets [NotificationCollectionHandler] to read new message and message changes.
     *
     * @param value The [NotificationCollectionHandler] object where [NotificationCollectionHandler.onMessagesAdded] is found.
     */
    fun setNotificationCollectionHandler(value: NotificationCollectionHandler?) {
        // Setting null is still allowed after disposal. Only attaching a non-null handler to a
        // disposed collection is refused.
        if (value != null && this.isDisposed) {
            Logger.w("MessageCollectionHandler is not set because collection has been disposed")
            return
        }

        _baseChannelMessageCollectionHandler = value
    }

    override fun registerEventHandler() {
        super.registerEventHandler()

        // Most callbacks are empty overrides. Only message offset timestamp changes and last-read
        // updates reach this collection, and received messages are ignored here.
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler() {
                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) {}
                override fun onFeedbackUpdated(message: BaseMessage) {}
                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    handleMessageOffsetTimestampChanged(channel)
                }
                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) {}
                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) {}
            }) {
                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}
                override fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {
                    // Last-read events from other feed channels are dropped.
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(timestamp)
                    }
                }
            }
        )
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()

        Logger.dev("unregister")
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }


    /**
     * takeWhile stops at the first message created at or after the timestamp, so only the leading
     * run in cache order is examined. For example, with createdAt values 10, 20, 30 and a
     * timestamp of 25, it visits 10 and 20 and stops at 30.
     */
    private fun updateAllNotificationMessageStatusBefore(timestamp: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$timestamp)")
        // Clones of the messages not yet marked as read, switched to READ.
        val updatedMessages = cachedMessages.takeWhile { msg -> msg.createdAt < timestamp }
            .mapNotNull { msg ->
                if (msg.notificationMessageStatus != NotificationMessageStatus.READ) {
                    // If the clone is null, that message is simply left out of the update.
                    BaseMessage.clone(msg)?.apply { notificationMessageStatus = NotificationMessageStatus.READ }
                } else {
                    null
                }
            }

        // Nothing is written or reported when every examined message was already READ.
        if (updatedMessages.isNotEmpty()) {
            cachedMessages.updateAllIfExist(updatedMessages)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, updatedMessages)
        }
    }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApiBlocking(showLatestMessage: Boolean): FeedChannel? {
        // The call forces a FEED channel lookup by URL. The result is cast without a null check,
        // so a null result throws instead of returning null.
        return channelManager.getChannelBlocking(ChannelType.FEED, true, feedChannel.url, false) as FeedChannel
    }

    /**
     * Refreshing delegates entirely to the base collection's checkChanges.
     */
    internal fun refresh() {
        checkChanges()
    }

    override fun handleCommand(command: Command) {
        // The base class handles the command first, and any refresh happens afterwards.
        super.handleCommand(command)

        when (command) {
            is EnterForegroundCommand ->
                if (!command.isUsingWebSocket) refresh()

            is NetworkConnectedCommand ->
                if (!command.isUsingWebSocket) refresh()

            is RefreshNotificationCollectionCommand ->
                if (!command.isUsingWebSocket) refresh()

            else -> {
                // skip
            }
        }
    }
}
