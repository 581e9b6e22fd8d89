/*
 * Holds the group channels that one cache upsert added, updated and deleted, plus a context built
 * from the event source and detail. Only the deleted list can grow later.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal class ChannelCacheUpsertResults(
    source: CollectionEventSource,
    eventDetail: EventDetail,
    val addedChannels: List<GroupChannel> = emptyList(),
    val updatedChannels: List<GroupChannel> = emptyList(),
    deletedChannels: List<GroupChannel> = emptyList()
) {
    var deletedChannels: List<GroupChannel> = deletedChannels
        private set

    val context: GroupChannelContext = GroupChannelContext(source, eventDetail)

    fun addDeletedChannels(deletedChannels: List<GroupChannel>) {
        // Appends, then drops duplicates by equals while keeping first-seen order; e.g. [a, b]
        // plus [b, c] gives [a, b, c].
        this.deletedChannels = (this.deletedChannels + deletedChannels).distinct()
    }

    override fun toString(): String {
        // Prints each channel only as a name-to-url pair.
        return "ChannelCacheUpsertResults(" +
            "addedChannels=${addedChannels.map { it.run { name to url } }}, " +
            "updatedChannels=${updatedChannels.map { it.run { name to url } }}, " +
            "deletedChannels=${deletedChannels.map { it.run { name to url } }}" +
            ")"
    }
}
