package com.brivodor.delivery.shared.lifeline.api

import kotlinx.coroutines.flow.Flow

/** Allows to combine different real-time technology providers via unified interface. */
interface Lifeline {

  /**
   * Creates a Flow which emits messages from a channel.
   *
   * @param channel Name of a channel to subscribe.
   * @param messageType Type of messages under channel to subscribe.
   * @param unsubscriptionDelayConfig @see [ChannelUnsubscriptionDelayConfig].
   * @param mapper A simple function for consuming the target message type.
   * @return A Flow of mapped messages.
   */
  @Throws(ChannelAuthorizationException::class, UnexpectedConnectionException::class)
  fun <T> messages(
    channel: String,
    messageType: String,
    unsubscriptionDelayConfig: ChannelUnsubscriptionDelayConfig = ChannelUnsubscriptionDelayConfig.STANDARD,
    mapper: (RealtimeMessage) -> T,
  ): Flow<T>
}
