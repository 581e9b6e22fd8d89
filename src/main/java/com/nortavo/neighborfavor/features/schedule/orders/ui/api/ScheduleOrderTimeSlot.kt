package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import java.time.Instant

/**
 * Represents a time slot option for scheduling an order.
 *
 * @property timeslot The timeslot details (either a specific time or "Now" option)
 */
data class ScheduleOrderTimeSlot(val timeslot: Timeslot) {
  /**
   * Represents a timeslot for scheduling an order.
   *
   * Can be either [Later] for a specific time window or [Now] for immediate delivery.
   */
  sealed interface Timeslot {
    /**
     * Represents a "Now" option for immediate delivery.
     *
     * @property eta Estimated time of arrival string
     */
    data class Now(val eta: String) : Timeslot

    /**
     * Represents a specific future time window for scheduled delivery.
     *
     * @property activationTime Activation time of the schedule window
     * @property timeDisplay Formatted time range string for display
     * @property startTime Time window start (UTC, java.time.Instant)
     * @property endTime Time window end (UTC, java.time.Instant)
     */
    data class Later(
      val timeDisplay: String,
      val activationTime: Instant,
      val startTime: Instant,
      val endTime: Instant,
    ) : Timeslot
  }
}
