/*
 * Singleton private-channel listener whose event, subscription-success and authentication-failure
 * callbacks all ignore their nullable arguments and return Unit.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

internal object NoOpChannelEventListener : PrivateChannelEventListener {

  override fun onEvent(event: PusherEvent?) = Unit

  override fun onSubscriptionSucceeded(channelName: String?) = Unit

  override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) = Unit
}
