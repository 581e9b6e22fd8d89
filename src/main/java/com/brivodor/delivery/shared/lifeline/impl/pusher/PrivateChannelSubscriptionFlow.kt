/*
 * Runs one private-channel subscription inside a producer scope. It binds a PrivateChannelListener
 * to that scope and gets the channel through PrivateChannelLookup. It then suspends in awaitClose
 * until the producer closes, either by cancellation or by the listener's authorization failure. On
 * close it unsubscribes through PrivateChannelUnsubscribeAction only if the channel still reports
 * being subscribed.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.impl.pusher.LifelinePusherImpl.ChannelSubscriptionState
import com.brivodor.delivery.shared.tools.log.Madera
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.runBlocking

internal class PrivateChannelSubscriptionFlow(
  private val channel: String,
  private val impl: LifelinePusherImpl,
  private val pusher: Pusher,
) {
  suspend operator fun invoke(
    scope: ProducerScope<ChannelSubscriptionState>,
  ) {
    Madera.d("LifelinePusherImpl", "subscribing to $channel...")
    val channelListener = PrivateChannelListener(impl, scope, pusher, channel)
    var privateChannel: PrivateChannel? = null
    // The lookup finishes on this thread before awaitClose is reached, so privateChannel is
    // assigned before the close block reads it.
    runBlocking {
      privateChannel = PrivateChannelLookup(impl, pusher, channel, channelListener).invoke()
    }
    scope.awaitClose {
      Madera.d("LifelinePusherImpl", "$channel subscription is cancelled")

      // A channel that is no longer subscribed is left alone, so no second unsubscribe is sent.
      if (privateChannel!!.isSubscribed) {
        runBlocking { PrivateChannelUnsubscribeAction(impl, pusher, channel).invoke() }
      }
    }
  }
}
