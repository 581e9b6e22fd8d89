/*
 * Turns a public channel's subscription success into an Active state carrying the channel, which
 * is fetched from the Pusher client by name. It ignores events, and unlike the private listener it
 * has no failure path that closes the producer.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.impl.pusher.LifelinePusherImpl.ChannelSubscriptionState
import com.pusher.client.Pusher
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import timber.log.Timber

class PublicChannelListener internal constructor(
  private val scope: ProducerScope<ChannelSubscriptionState>,
  private val pusher: Pusher,
) : ChannelEventListener {
  override fun onSubscriptionSucceeded(channelName: String) {
    Timber.d("$channelName channel subscription is successful")
    val channel = pusher.getChannel(channelName)
    // trySendBlocking blocks the callback thread while the producer's buffer is full, and a closed
    // producer makes the send fail without an error.
    scope.trySendBlocking(ChannelSubscriptionState.Active(channel))
  }

  override fun onEvent(event: PusherEvent) {
    /* no-op */
  }
}
