/*
 * Loads the current user's group channels, including empty ones and in chronological order,
 * through a Sendbird channel collection, and hands each loaded list to MessageCollectionManager so
 * it can open a message collection per channel. loadInitialChannels builds the query only once,
 * then recreates the collection and requests one page. When that page arrives, the collection's
 * channel list replaces the stored one. The collection handler's callbacks are empty, so channel
 * changes after loading do not update the stored list. dispose tears down the collection, clears
 * the query and list, and disposes the message manager as well.
 */
package com.brivodor.delivery.shared.chat.groupchannel.managers

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams

class GroupChannelCollectionManager(
    val messageCollectionManager: MessageCollectionManager
) {
    private var groupChannelCollection: GroupChannelCollection? = null
    private var groupChannelListQuery: GroupChannelListQuery? = null
    private var currentChannelList = listOf<GroupChannel>()

    fun loadInitialChannels() {
        // The query is reused on later calls; only dispose clears it, so the next load after
        // dispose builds a fresh one.
        if (groupChannelListQuery == null) {
            initQuery()
        }
        // Each call replaces any existing collection, so calling loadInitialChannels twice leaves
        // only one collection with a handler attached.
        initChannelCollection()
        loadNextChannels()
    }

    fun dispose() {
        disposeChannelCollection()
        // Clearing these fields after disposal lets the next loadInitialChannels start from a new
        // query and collection rather than a disposed one.
        groupChannelCollection = null
        groupChannelListQuery = null
        currentChannelList = listOf()
        messageCollectionManager.dispose()
    }

    private fun initQuery() {
        groupChannelListQuery = GroupChannel.createMyGroupChannelListQuery(
            GroupChannelListQueryParams().apply {
                includeEmpty = true
                order = GroupChannelListQueryOrder.CHRONOLOGICAL
            }
        )
    }

    private fun initChannelCollection() {
        if (groupChannelCollection != null) {
            disposeChannelCollection()
        }
        createGroupChannelCollection()
        groupChannelCollection?.groupChannelCollectionHandler = groupChannelCollectionHandler
    }

    private fun setCurrentChannelList() {
        groupChannelCollection?.let {
            // The whole list is passed on each time, and loadMessageCollections skips channels it
            // already tracks, so a repeated channel does not get a second message collection.
            currentChannelList = it.channelList
            messageCollectionManager.loadMessageCollections(currentChannelList)
        }
    }

    private fun disposeChannelCollection() {
        groupChannelCollection?.setGroupChannelCollectionHandler(null)
        groupChannelCollection?.dispose()
    }

    private fun createGroupChannelCollection() {
        // The query must already exist, which loadInitialChannels ensures by calling initQuery
        // first; calling this with a null query throws.
        val params = GroupChannelCollectionCreateParams(groupChannelListQuery!!)
        groupChannelCollection = SendbirdChat.createGroupChannelCollection(params)?.apply {
            setGroupChannelCollectionHandler(groupChannelCollectionHandler)
        }
    }

    private val groupChannelCollectionHandler = object : GroupChannelCollectionHandler {
        override fun onChannelsAdded(
            context: GroupChannelContext,
            channels: List<GroupChannel>
        ) {
        }

        override fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>) {
        }

        override fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>) {
        }
    }

    private fun loadNextChannels() {
        // If the collection is null or reports no more pages, nothing loads and the stored list
        // stays unchanged.
        if (groupChannelCollection?.hasMore == true) {
            groupChannelCollection?.loadMore { _, e ->
                if (e != null) {
                    // On an error, the stored channel list and the message collections are left as
                    // they were.
                    return@loadMore
                }
                setCurrentChannelList()
            }
        }
    }
}
