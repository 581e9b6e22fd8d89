// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.uikit.widgets.StatusFrameView
import java.io.File

/**
 * State of one channel screen: the channel, its messages (stored ones oldest first, then failed, then
 * pending) and the status to show. The channel is marked read when its messages load and when a
 * message arrives while the screen holds it.
 */
open class ChannelViewModel(
    private val channelUrl: String,
    private val messageListParams: MessageListParams?,
) : ViewModel() {
    private val channelData = MutableLiveData<GroupChannel>()
    private val messageData = MutableLiveData<List<BaseMessage>>()
    private val statusData = MutableLiveData(StatusFrameView.Status.LOADING)
    private var collection: MessageCollection? = null

    val channelUpdated: LiveData<GroupChannel>
        get() = channelData

    val messageList: LiveData<List<BaseMessage>>
        get() = messageData

    val statusFrame: LiveData<StatusFrameView.Status>
        get() = statusData

    /** The list params used when none were given to the constructor. */
    open fun createMessageListParams(): MessageListParams = MessageListParams()

    /** Opens the channel and loads its messages, once. */
    fun loadChannel() {
        if (channelData.value != null) return
        GroupChannel.getChannel(channelUrl) { channel, _ ->
            if (channel == null) {
                statusData.value = StatusFrameView.Status.ERROR
                return@getChannel
            }
            channelData.value = channel
            val params = MessageCollectionCreateParams(channel, messageListParams ?: createMessageListParams(), Long.MAX_VALUE, handler)
            collection = SendbirdChat.createMessageCollection(params).also {
                it.initialize(MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API, object : MessageCollectionInitHandler {
                    // This stub ignores the cached list and any error, so nothing is shown until
                    // the API result arrives; UIKit's own view model shows cached messages as soon
                    // as they are read.
                    override fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?) {
                    }

                    override fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?) {
                        publish()
                        channel.markAsRead(null)
                    }
                })
            }
        }
    }

    fun sendUserMessage(text: String) {
        channelData.value?.sendUserMessage(text, null)
    }

    fun sendFileMessage(file: File, mimeType: String) {
        channelData.value?.sendFileMessage(file, mimeType, null)
    }

    fun resendMessage(message: BaseMessage, handler: (SendbirdException?) -> Unit) {
        val channel = channelData.value ?: return
        channel.resendMessage(message) { _, e -> handler(e) }
    }

    fun deleteMessage(message: BaseMessage, handler: (SendbirdException?) -> Unit) {
        val channel = channelData.value ?: return
        channel.deleteMessage(message, handler)
    }

    fun setTyping(isTyping: Boolean) {
        val channel = channelData.value ?: return
        if (isTyping) channel.startTyping() else channel.endTyping()
    }

    override fun onCleared() {
        collection?.dispose()
        collection = null
    }

    private fun publish() {
        val collection = collection ?: return
        val messages = collection.succeededMessages + collection.failedMessages + collection.pendingMessages
        messageData.value = messages
        statusData.value = if (messages.isEmpty()) StatusFrameView.Status.EMPTY else StatusFrameView.Status.NONE
    }

    private val handler = object : MessageCollectionHandler {
        override fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {
            publish()
            if (context.collectionEventSource == CollectionEventSource.EVENT_MESSAGE_RECEIVED) channel.markAsRead(null)
        }

        override fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {
            publish()
        }

        override fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>) {
            publish()
        }

        override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {
            channelData.value = channel
        }

        override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {
            statusData.value = StatusFrameView.Status.ERROR
        }

        // A huge gap is ignored in this stub, so the collection keeps its old messages; UIKit's
        // own view model disposes the collection and loads it again.
        override fun onHugeGapDetected() {
        }
    }
}
