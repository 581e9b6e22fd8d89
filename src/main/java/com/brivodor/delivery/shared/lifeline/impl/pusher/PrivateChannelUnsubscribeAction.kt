/*
 * Unsubscribes a named channel while holding LifelinePusherImpl's lock, so it cannot run during
 * PrivateChannelSubscribedAction's lookup.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.pusher.client.Pusher
import kotlinx.coroutines.sync.withLock

internal class PrivateChannelUnsubscribeAction(
  private val impl: LifelinePusherImpl,
  private val pusher: Pusher,
  private val channelName: String,
) {
  suspend operator fun invoke() = impl.lock.withLock {
    pusher.unsubscribe(channelName)
  }
}
