/*
 * Reacts to a private channel's subscription outcome by driving the producer that
 * PrivateChannelSubscriptionFlow passes in. Success hands off to PrivateChannelSubscribedAction,
 * which emits an Active state, and an authorization failure closes the producer with
 * ChannelAuthorizationException. Incoming channel events are ignored.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.api.ChannelAuthorizationException
import com.brivodor.delivery.shared.lifeline.impl.pusher.LifelinePusherImpl.ChannelSubscriptionState
import com.brivodor.delivery.shared.tools.log.Madera
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking

class PrivateChannelListener internal constructor(
  private val impl: LifelinePusherImpl,
  private val scope: ProducerScope<ChannelSubscriptionState>,
  private val pusher: Pusher,
  private val channel: String,
) : PrivateChannelEventListener {
  override fun onSubscriptionSucceeded(channelName: String) {
    Madera.d("LifelinePusherImpl", "onSubscriptionSucceeded: $channelName channel subscription is successful")
    // runBlocking holds the Pusher callback thread until the action has taken impl.lock and
    // attempted the Active emission.
    runBlocking {
      PrivateChannelSubscribedAction(impl, scope, channelName, pusher).invoke(this)
    }
  }

  override fun onAuthenticationFailure(message: String?, e: Exception?) {
    Madera.d("LifelinePusherImpl", "onAuthenticationFailure: $channel authorization has failed")
    // Closing with a cause makes collectors receive this exception instead of a normal completion,
    // and it wakes the awaitClose block in PrivateChannelSubscriptionFlow.
    scope.close(ChannelAuthorizationException(message, e))
  }

  override fun onEvent(event: PusherEvent) {
    /* no-op */
  }
}
