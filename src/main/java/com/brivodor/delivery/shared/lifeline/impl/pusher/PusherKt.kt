package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.pusher.client.channel.Channel
import com.pusher.client.channel.impl.InternalChannel

/**
 * Replaces the event listener with a no-op one, as pusher itself does not support
 * removing the subscription listener.
 */
internal fun Channel.clearSubscriptionListener() {
    // Smart-casts to InternalChannel so setEventListener is callable. Other Channel types throw
    // IllegalArgumentException.
    require(this is InternalChannel) {
        "Channel does not allow to remove subscription listener, " +
                "so must use InternalChannel"
    }
    setEventListener(NoOpChannelEventListener)
}
