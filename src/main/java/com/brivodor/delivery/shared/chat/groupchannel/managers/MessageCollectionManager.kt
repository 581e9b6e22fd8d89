/*
 * Opens one Sendbird message collection per group channel and reports newly received messages from
 * channels other than the one marked active. For each such message it builds a Sendbird payload
 * with PushPayloadUtil and hands it to the listener. The active channel URL lives in the companion
 * object, so every instance shares it, and nothing is reported while it is null.
 * loadMessageCollections skips channels already tracked, then creates and initializes a collection
 * for each new one. Each collection is recorded in activeMessageCollections so that dispose can
 * release all of them and let the same channels be loaded again.
 */
package com.brivodor.delivery.shared.chat.groupchannel.managers

import com.brivodor.delivery.shared.chat.models.push.PushPayloadUtil
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams

class MessageCollectionManager {
    companion object {
        /**
         * Shared by every instance; null means no channel is marked active, and then
         * onMessageReceived forwards nothing.
         */
        private var currentGroupChannelUrl: String? = null

        fun setCurrentActiveChannel(groupChannelUrl: String?) {
            currentGroupChannelUrl = groupChannelUrl
        }
    }

    private var messageCollectionListener: MessageCollectionListener? = null
    /**
     * Holds only the most recently created collection; every collection created is tracked in
     * activeMessageCollections.
     */
    private var messageCollection: MessageCollection? = null
    /**
     * Used by isChannelAdded; a channel is added only after its collection has been created.
     */
    private var currentChannelList = mutableListOf<GroupChannel>()
    private val activeMessageCollections = mutableListOf<MessageCollection>()

    private val messageListParams = MessageListParams().apply {
        reverse = false
    }

    // Forwards messages received in a channel other than the active one to the listener
    private fun onMessageReceived(groupChannel: GroupChannel, messages: List<BaseMessage>) {
        // Only the first message of a batch is reported; a batch of three received messages gives
        // one callback built from the first, and an empty batch gives none.
        val firstMessage = messages.firstOrNull()

        if (currentGroupChannelUrl != null &&
            currentGroupChannelUrl != groupChannel.url) {
            // If the first message is an AdminMessage, the whole batch is dropped, even when later
            // messages in it are user messages.
            if (firstMessage != null && firstMessage !is AdminMessage) {
                val sendbird = PushPayloadUtil.createSendbird(
                    groupChannel,
                    firstMessage
                )
                messageCollectionListener?.onChatMessageOtherChannel(sendbird)
            }
        }
    }

    private fun loadMessageCollection(groupChannel: GroupChannel?) {
        // A null channel or one already tracked is ignored, so loading the same list twice does
        // not create a second collection.
        if (groupChannel == null ||
            isChannelAdded(groupChannel)
        ) {
            return
        }
        initMessageCollection(groupChannel)
        currentChannelList.add(groupChannel)
    }

    private fun isChannelAdded(groupChannel: GroupChannel): Boolean {
        return currentChannelList.contains(groupChannel)
    }

    fun loadMessageCollections(groupChannels: List<GroupChannel>) {
        groupChannels.forEach {
            loadMessageCollection(it)
        }
    }

    private fun initMessageCollection(channel: GroupChannel) {
        messageCollection = createNewMessageCollection(
            messageListParams = messageListParams,
            groupChannel = channel,
            messageHandler = handler
        ).also {
            // The collection is recorded before initialize is called, so dispose can reach it even
            // if initialization has not finished.
            activeMessageCollections.add(it)
        }
        // Both init callbacks are empty, so cached and fetched messages are not used here; only
        // live events reaching the handler have an effect.
        messageCollection?.initialize(
            MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
            object : MessageCollectionInitHandler {
                override fun onCacheResult(
                    cachedList: List<BaseMessage>?,
                    e: SendbirdException?
                ) {
                }

                override fun onApiResult(
                    apiResultList: List<BaseMessage>?,
                    e: SendbirdException?
                ) {
                }
            }
        )
    }

    private fun createNewMessageCollection(
        messageListParams: MessageListParams,
        groupChannel: GroupChannel,
        messageHandler: MessageCollectionHandler
    ): MessageCollection {
        // Long.MAX_VALUE is passed as the starting timestamp, so the collection starts at the
        // newest messages.
        val collectionParams = MessageCollectionCreateParams(
            groupChannel,
            messageListParams,
            Long.MAX_VALUE,
            messageHandler
        )
        return SendbirdChat.createMessageCollection(collectionParams)
    }

    private val handler = object : MessageCollectionHandler {
        override fun onMessagesAdded(
            context: MessageContext,
            channel: GroupChannel,
            messages: kotlin.collections.List<BaseMessage>
        ) {
            when (context.collectionEventSource) {
                // Only the live receive event is forwarded; messages added from any other event
                // source fall into the empty branch.
                CollectionEventSource.EVENT_MESSAGE_RECEIVED -> {
                    onMessageReceived(channel, messages)
                }
                else -> {}
            }
        }

        override fun onMessagesUpdated(
            context: MessageContext,
            channel: GroupChannel,
            messages: List<BaseMessage>
        ) {
        }

        override fun onMessagesDeleted(
            context: MessageContext,
            channel: GroupChannel,
            messages: List<BaseMessage>
        ) {
        }

        override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {
        }

        override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {
        }

        override fun onHugeGapDetected() {
        }
    }

    /**
     * Passing null stops notifications; dispose does not clear this listener.
     */
    fun setChatChannelFragmentListener(messageCollectionListener: MessageCollectionListener?) {
        this.messageCollectionListener = messageCollectionListener
    }

    fun dispose() {
        // Each collection is disposed and its handler removed before the list is cleared.
        activeMessageCollections.toList().forEach {
            it.dispose()
            it.setMessageCollectionHandler(null)
        }
        activeMessageCollections.clear()
        messageCollection = null
        // Clearing the tracked channels lets a later loadMessageCollections create collections
        // again for the same channels; the shared active channel URL is not reset.
        currentChannelList.clear()
    }
}
