/*
 * Subscribes to a private Pusher channel while holding the lock, then returns the channel through
 * the pusherChannel reference cell.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.withLock

internal suspend fun LifelinePusherImpl.subscribePrivateChannel(
    pusherChannel: Ref.ObjectRef<PrivateChannel>,
    pusher: Pusher,
    channel: String,
    listener: PrivateChannelEventListener,
) {
    // ensure the access to `subscribePrivate` method is thread-safe.
    val subscribed: PrivateChannel = lock.withLock {
        pusher.subscribePrivate(channel, listener)
    }
    // The reference is written after the lock is released, so the caller can read the channel once
    // this call returns.
    pusherChannel.element = subscribed
}
