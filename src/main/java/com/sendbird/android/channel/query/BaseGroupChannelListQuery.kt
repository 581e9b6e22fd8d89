/*
 * Fetches group channels from the server one page at a time. Subclasses build each page's request
 * and supply the ordering and filters, while this base class keeps the paging cursor and the
 * hasNext flag. nextBlocking reads both, sends the request and updates them from the response.
 * copyForChannelSync builds a separate GroupChannelListQuery with broad filters that resumes from
 * a given cursor.
 */
package com.sendbird.android.channel.query

import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.ApiRequest
import com.sendbird.android.auth.pref.LocalCachePrefs
import com.sendbird.android.channel.AIAgentChannelFilter
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.DeskChannelFilter
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.params.BaseGroupChannelChangeLogsParams
import com.sendbird.android.params.GroupChannelListQueryParams
import java.util.concurrent.ExecutionException

sealed class BaseGroupChannelListQuery(
    internal val context: SendbirdContext,
    internal val channelManager: ChannelManager
) {
    /**
     * Paging cursor for the next request. It starts empty and each response's "next" value
     * replaces it, so nextBlocking calls walk the pages in order.
     */
    internal var token = ""
    /**
     * Turns false once a response has an empty or missing "next". After that, nextBlocking returns
     * an empty list without sending a request.
     */
    open var hasNext = true
        internal set

    /**
     * Hook that receives the response's "ts", or null when it is absent, before the channels are
     * cached. It does nothing here.
     */
    protected open fun onNextSuccess(ts: Long?) {}
    abstract val limit: Int
    private val nextExecutor = NamedExecutors.newSingleThreadExecutor("bgclq-next")

    internal abstract fun createNextRequest(internal: Boolean, okHttpType: OkHttpType = OkHttpType.DEFAULT): ApiRequest
    abstract fun belongsTo(channel: GroupChannel): Boolean
    internal abstract fun toChangeLogsParams(): BaseGroupChannelChangeLogsParams
    internal abstract val order: GroupChannelListQueryOrder
    internal abstract val hasFilter: Boolean
    internal abstract val metaDataOrderKeyFilter: String
    internal abstract fun copy(reset: Boolean = false): BaseGroupChannelListQuery

    internal fun copyForChannelSync(token: String, limit: Int?): GroupChannelListQuery {
        return GroupChannelListQueryParams(
            this.order,
            true,
            hiddenChannelFilter = HiddenChannelFilter.ALL
        ).apply {
            // An explicit limit wins. Otherwise this query's limit is raised to at least 100, so
            // 20 becomes 100 while 150 stays 150.
            this.limit = limit ?: this@BaseGroupChannelListQuery.limit.coerceAtLeast(100)
            when (this.order) {
                GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> {
                    // A missing preference counts as false.
                    this.includeChatNotification = LocalCachePrefs.getBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS") ?: false
                }
                GroupChannelListQueryOrder.METADATA_VALUE_ALPHABETICAL -> {
                    this.metaDataOrderKeyFilter = this@BaseGroupChannelListQuery.metaDataOrderKeyFilter
                }
                else -> {}
            }
            // Hidden, AI agent and desk channels are all included, whatever this query's own
            // filters are.
            aiAgentChannelFilter = AIAgentChannelFilter.INCLUDE
            deskChannelFilter = DeskChannelFilter.INCLUDE
        }.let {
            // The copy starts from the given token instead of the first page.
            GroupChannelListQuery(context, channelManager, it).apply { this.token = token }
        }
    }

    /**
     * Only one caller runs at a time, so reading and updating token and hasNext never interleave
     * between threads.
     */
    @Synchronized
    @Throws(SendbirdException::class, InterruptedException::class, ExecutionException::class)
    internal fun nextBlocking(internal: Boolean): List<GroupChannel> {
        Logger.dev(">> BaseGroupChannelListQuery::nextBlocking(internal=$internal)")
        if (!hasNext) return emptyList()

        // Blocks the calling thread until the queued request's future completes. A Failure
        // response is rethrown as its exception.
        return when (val response = context.requestQueue.send(createNextRequest(internal)).get()) {
            is Response.Success -> response.value.let {
                // The token is overwritten even when "next" is empty.
                it.getStringOrDefault("next", "").also { next -> if (next.isEmpty()) hasNext = false }.let { token = it }

                it.getLongOrNull("ts").also { onNextSuccess(it) }.let { ts ->
                    it.getAsJsonObjectList("channels", emptyList()).apply {
                        // Copies the response's ts into each channel object, but only when ts is
                        // non-null.
                        forEach { it.addIfNonNull("ts", ts) }
                    }
                }.let {
                    // Channels are created or updated through the cache manager, then upserted.
                    // Only GroupChannel instances are returned.
                    channelManager.upsertChannels(
                        channelManager.channelCacheManager.createOrUpdateChannels(ChannelType.GROUP, it)
                    )
                }.filterIsInstance<GroupChannel>()
            }
            is Response.Failure -> throw response.e
        }
    }
}
