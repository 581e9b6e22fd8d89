/*
 * Subscribes to a public channel with a listener bound to the producer scope, then suspends until
 * that producer closes. On close it clears the listener and unsubscribes without any condition. It
 * uses neither the lock nor the isSubscribed check of the private path.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.impl.pusher.LifelinePusherImpl.ChannelSubscriptionState
import com.pusher.client.Pusher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

internal class PublicChannelSubscriptionFlow(
  private val channelName: String,
  private val pusher: Pusher,
) {
  suspend operator fun invoke(
    scope: ProducerScope<ChannelSubscriptionState>,
  ) {
    Timber.d("subscribing to $channelName...")
    val lifelinePusherLifelineListener = PublicChannelListener(scope, pusher)
    // The returned channel is kept so the close block can clear its listener, while Active arrives
    // later through onSubscriptionSucceeded.
    val channel = pusher.subscribe(channelName, lifelinePusherLifelineListener)
    scope.awaitClose {
      Timber.d("$channelName subscription is cancelled")
      channel!!.clearSubscriptionListener()
      pusher.unsubscribe(channelName)
    }
  }
}
