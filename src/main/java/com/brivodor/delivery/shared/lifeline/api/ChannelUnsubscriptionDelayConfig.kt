package com.brivodor.delivery.shared.lifeline.api

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Defines delays for a channel and it's respective message Flow active state which determines when
 * data stops being emitted.
 *
 * @property channelUnsubscriptionDelay Delay for removing subscription from channel when there are
 *   no active Flow collectors.
 * @property messageFlowUnsubscriptionDelay Delay for stopping the Flow from emitting data when
 *   there are no collectors.
 */
@Suppress("ConstructorParameterNaming")
data class ChannelUnsubscriptionDelayConfig
/**
 * The constructor is private, so callers can only pick a preset from the companion object, such as
 * STANDARD.
 */
private constructor(
  val channelUnsubscriptionDelay: Duration,
  val messageFlowUnsubscriptionDelay: Duration,
) {

  // Both delays are equal, so the channel and its message Flow stop together 5 seconds after the
  // last collector leaves.
  companion object {
    /** Sets the delay time to 5 seconds for channel and Flow removal. */
    val STANDARD =
      ChannelUnsubscriptionDelayConfig(
        channelUnsubscriptionDelay = 5.toDuration(DurationUnit.SECONDS),
        messageFlowUnsubscriptionDelay = 5.toDuration(DurationUnit.SECONDS),
      )
  }
}
