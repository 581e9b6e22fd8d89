/*
 * Holds a schedule row's date and time as display strings.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

internal data class ScheduleRowState(
  val scheduleDate: String,
  val scheduleTime: String,
)
