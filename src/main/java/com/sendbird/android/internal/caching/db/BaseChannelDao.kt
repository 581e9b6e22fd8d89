/*
 * Declares channel storage operations: loading group channels for a list query, lookups by URL,
 * upserts, full fetches, deletions by URL and resetting last messages from per-channel purge
 * offsets.
 */
package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.BaseGroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.ChannelLoadFrom

internal interface BaseChannelDao : BaseDao {
    /**
     * The annotation lets Java callers see that loading may raise SendbirdException.
     */
    @Throws(SendbirdException::class)
    fun loadChannels(query: BaseGroupChannelListQuery, base: ChannelLoadFrom): List<GroupChannel>

    fun loadChannelUrls(customTypes: List<String>): List<Pair<String, String>>

    fun get(channelUrl: String): BaseChannel?

    fun getChannelsByUrls(channelUrls: Collection<String>): List<BaseChannel>

    fun hasChannel(channelUrl: String): Boolean

    fun upsert(channel: BaseChannel): Long

    fun upsertAll(channels: Collection<BaseChannel>): Boolean

    fun fetchAll(): List<BaseChannel>

    fun deleteAll(channelUrls: List<String>): Int

    fun resetLastMessage(messagePurgeOffset: Map<String, Long>)
}
