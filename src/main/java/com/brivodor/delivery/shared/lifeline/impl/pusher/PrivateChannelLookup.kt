package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock

/**
 * Returns the private channel, subscribing to it unless this Pusher client already holds it. A
 * channel that is already subscribed gets no second subscription callback, so [listener] is told
 * here instead.
 */
internal class PrivateChannelLookup(
    private val impl: LifelinePusherImpl,
    private val pusher: Pusher,
    private val channel: String,
    private val listener: PrivateChannelEventListener,
) {
    suspend operator fun invoke(): PrivateChannel? {
        val existing = impl.lock.withLock { pusher.getPrivateChannel(channel) }
        if (existing == null) {
            val subscribed = Ref.ObjectRef<PrivateChannel>()
            impl.subscribePrivateChannel(subscribed, pusher, channel, listener)
            return subscribed.element
        }
        if (existing.isSubscribed) {
            listener.onSubscriptionSucceeded(channel)
        }
        return existing
    }
}
