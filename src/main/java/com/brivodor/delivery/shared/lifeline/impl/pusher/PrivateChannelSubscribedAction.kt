/*
 * Handles a successful private-channel subscription. Under LifelinePusherImpl's lock it looks up
 * the channel by name, and if the channel is found it clears the channel's subscription listener
 * and emits an Active state into the producer. A null lookup only logs the thread name and whether
 * the caller's coroutine is still active.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.impl.pusher.LifelinePusherImpl.ChannelSubscriptionState
import com.brivodor.delivery.shared.tools.log.Madera
import com.pusher.client.Pusher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

internal class PrivateChannelSubscribedAction(
  private val impl: LifelinePusherImpl,
  private val scope: ProducerScope<ChannelSubscriptionState>,
  private val channelName: String,
  private val pusher: Pusher,
) {
  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // Only the lookup runs under impl.lock, the lock PrivateChannelUnsubscribeAction also takes,
    // so a lookup never overlaps an unsubscribe.
    impl.lock.withLock {
      return@withLock pusher.getPrivateChannel(channelName)
    }?.run {
      clearSubscriptionListener()
      // trySendBlocking blocks while the buffer is full, and its ignored result means a closed
      // producer drops the state.
      scope.trySendBlocking(ChannelSubscriptionState.Active(this))
    } ?: Madera.d(
      "LifelinePusherImpl",
      "onSubscriptionSucceeded: $channelName was not found. [${Thread.currentThread().name}] isActive: ${coroutineScope.coroutineContext.isActive}"
    )
  }
}
