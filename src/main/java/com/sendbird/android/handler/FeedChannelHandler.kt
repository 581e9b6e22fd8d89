package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * An abstract class that handles the events of [FeedChannel].
 * Channel events that don't apply to feed channels are deprecated and ignored.
 */
abstract class FeedChannelHandler: BaseChannelHandler() {
    /**
     * The callback method to be called when the current user's read status has been updated.
     *
     * @param channel The [FeedChannel] where the read status of the current user is updated.
     */
    open fun onReadStatusUpdated(channel: FeedChannel) {
        // skip
    }

    /**
     * The callback method to be called when a message in the channel is hidden or displayed by
     * updating a threading information of the message. Use this method if it is necessary
     * to handle when message threading information has updated.
     *
     * @param channel The [BaseChannel] that has a message with changed thread information.
     * @param threadInfoUpdateEvent A [ThreadInfoUpdateEvent] instance containing information related to threading status.
     */
    @Deprecated("This is deprecated since v4.0.0 and will be removed in next major version update.")
    override fun onThreadInfoUpdated(
        channel: BaseChannel,
        threadInfoUpdateEvent: ThreadInfoUpdateEvent
    ) {
        // skip
    }

    /**
     * Reaction events do not apply to feed channels, so this override does nothing. A subclass
     * that still overrides it gets a deprecation warning rather than a compile error. This differs
     * from the mute and unmute callbacks, which are HIDDEN and cannot be referenced from new code.
     */
    @Deprecated("This is deprecated since v4.0.0 and will be removed in next major version update.")
    override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
        // skip
    }

    /**
     * The callback method that is called when a user is muted.
     * This method is only called for a user that is muted.
     *
     * @param channel  The `BaseChannel` instance where the muted user belongs.
     * @param restrictedUser A [RestrictedUser] instance representing muted user.
     */
    @Deprecated("This is deprecated in v4.12.0", level = DeprecationLevel.HIDDEN)
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {
        // skip
    }

    /**
     * The callback method that is called when a user is unmuted.
     * This method is only called for a user that is unmuted.
     *
     * @param channel  The `BaseChannel` instance where the unmuted user belongs.
     * @param user A [User] instance representing unmuted user.
     */
    @Deprecated("This is deprecated in v4.12.0", level = DeprecationLevel.HIDDEN)
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onUserUnmuted(channel: BaseChannel, user: User) {
        // skip
    }

    /**
     * The callback method that is called when a user is banned.
     * This method is only called for a user that is banned.
     *
     * @param channel  The `BaseChannel` instance where the banned user belongs.
     * @param restrictedUser A [RestrictedUser] instance representing banned user.
     */
    @Deprecated("This is deprecated in v4.12.0")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {
        // skip
    }

    /**
     * The callback method that is called when a user is unbanned.
     * This method is only called for a user that is unbanned.
     *
     * @param channel  The `BaseChannel` instance where the unbanned user belongs.
     * @param user A [User] instance representing unbanned user.
     */
    @Deprecated("This is deprecated in v4.12.0")
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onUserUnbanned(channel: BaseChannel, user: User) {
        // skip
    }

    /**
     * The callback method that is called when the channel has been frozen.
     *
     * @param channel  The feed channel which has been frozen.
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onChannelFrozen(channel: BaseChannel) {
        // skip
    }

    /**
     * The callback method that is called when the channel has been unfrozen.
     *
     * @param channel  The feed channel which has been unfrozen.
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onChannelUnfrozen(channel: BaseChannel) {
        // skip
    }

    /**
     * The callback method that is called when the operators of the channel are updated.
     *
     * @param channel  The channel which has the operator.
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onOperatorUpdated(channel: BaseChannel) {
        // skip
    }

    /**
     * The callback that is called when metadata is added in the channel.
     *
     * @param channel The channel with the added metadata
     * @param metaDataMap The map of the added metadata
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {
        // skip
    }

    /**
     * The callback that is called when metadata is updated in the channel.
     *
     * @param channel The channel with the updated metadata
     * @param metaDataMap The map of the updated metadata
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {
        // skip
    }

    /**
     * The callback that is called when metadata is deleted in the channel.
     *
     * @param channel The channel with the deleted metadata
     * @param keys The keys of the deleted metadata
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {
        // skip
    }

    /**
     * The callback that is called when meta counters are added in the channel.
     *
     * @param channel The channel with the added meta counters
     * @param metaCounterMap The map of the added meta counters
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
        // skip
    }

    /**
     * The callback that is called when meta counters are updated in the channel.
     *
     * @param channel The channel with the updated meta counters
     * @param metaCounterMap The map of the updated meta counters
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {
        // skip
    }

    /**
     * The callback that is called when meta counters are deleted in the channel.
     *
     * @param channel The channel with the deleted meta counters
     * @param keys The keys of the deleted meta counters
     */
    @Deprecated("This is deprecated and will be removed in next major version update.")
    override fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {
        // skip
    }
}
