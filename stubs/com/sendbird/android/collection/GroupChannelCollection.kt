// Stand-in for the unserved Sendbird Chat SDK (com.sendbird.sdk:sendbird-chat), written for this project
// from its callers; it runs against the in-process StandInChatServer. Only the members the app calls.
package com.sendbird.android.collection

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCollectionHandler

/**
 * The current user's channels, loaded page by page through the query; its handler is told when a
 * channel joins the list or a listed channel changes (new message, read, typing, frozen).
 */
class GroupChannelCollection internal constructor(private val query: GroupChannelListQuery) {
    private var disposed = false

    // Kotlin callers set the handler as a property or through setGroupChannelCollectionHandler.
    @set:JvmName("assignGroupChannelCollectionHandler")
    var groupChannelCollectionHandler: GroupChannelCollectionHandler? = null

    var channelList: List<GroupChannel> = emptyList()
        private set

    val hasMore: Boolean
        get() = query.hasNext

    fun setGroupChannelCollectionHandler(handler: GroupChannelCollectionHandler?) {
        groupChannelCollectionHandler = handler
    }

    fun loadMore(handler: (List<GroupChannel>?, SendbirdException?) -> Unit) {
        query.next { channels, e ->
            if (channels != null) channelList = (channelList + channels).distinct()
            handler(channels, e)
        }
    }

    fun dispose() {
        disposed = true
        SendbirdChat.removeCollection(this)
    }

    internal fun onChannelAdded(channel: GroupChannel) {
        if (disposed || channel in channelList) return
        channelList = channelList + channel
        groupChannelCollectionHandler?.onChannelsAdded(GroupChannelContext(CollectionEventSource.EVENT_CHANNEL_CHANGED), listOf(channel))
    }

    internal fun onChannelChanged(channel: GroupChannel) {
        if (disposed || channel !in channelList) return
        groupChannelCollectionHandler?.onChannelsUpdated(GroupChannelContext(CollectionEventSource.EVENT_CHANNEL_CHANGED), listOf(channel))
    }
}
