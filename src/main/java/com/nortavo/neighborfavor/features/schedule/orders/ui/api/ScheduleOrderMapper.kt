package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import android.content.Context
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDay
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryWindow
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function3
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps delivery day information to UI models.
 *
 * This mapper transforms [DeliveryDays] into [ScheduleOrderDay] and
 * [ScheduleOrderTimeSlot] objects that the UI can display. It handles the conversion of
 * UTC times to Central Time (America/Chicago) for display and formats dates and times
 * according to the app's conventions.
 *
 * @property context Android context for accessing string resources
 * @property scheduleOrderUtils Utility class for formatting schedule-related strings
 */
class ScheduleOrderMapper(
  private val context: Context,
  private val scheduleOrderUtils: ScheduleOrderUtils,
) : Function3<String, DeliveryDays, Boolean, ImmutableList<ScheduleOrderDay>> {
  /**
   * All dates and times are shown on Chicago rules, whatever the device zone.
   */
  private val centralTimeZoneId: ZoneId = ZoneId.of("America/Chicago")
  /**
   * Lazy, so Instant.now() is read once on first use; the suffix keeps that daylight or standard
   * label for the mapper's lifetime.
   */
  private val timezoneSuffix by lazy {
    if (centralTimeZoneId.rules.isDaylightSavings(Instant.now())) {
      context.getString(R.string.schedule_window_central_timezone_daylight_savings)
    } else {
      context.getString(R.string.schedule_window_central_timezone_standard)
    }
  }

  /**
   * "EEE M/d" gives e.g. "Tue 3/5"; only the end time carries AM/PM, so a window reads "11:00 –
   * 1:00 PM".
   */
  private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE M/d")
  private val startTimeFormatter = DateTimeFormatter.ofPattern("h:mm")
  private val endTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

  /**
   * Converts delivery day information to UI models.
   *
   * If the delivery days list is empty, creates a default day with no windows (closed day).
   * The mapper adds a "Now" option only if:
   * 1. It's the first day in the list
   * 2. The day is today (in Central Time)
   * 3. The day has available windows
   * 4. The merchant is open
   *
   * Time zones are converted from UTC to Central Time for display. If the user's local
   * timezone differs from Central Time, a timezone suffix is appended to the time display.
   *
   * @param eta The estimated time of arrival string for the "Now" option
   * @param deliveryDays The delivery days information
   * @param merchantIsOpen Whether the merchant is currently open
   * @return Immutable list of schedulable days with their time slots
   */
  override fun invoke(
    eta: String,
    deliveryDays: DeliveryDays,
    merchantIsOpen: Boolean,
  ): ImmutableList<ScheduleOrderDay> {
    // With no days, one windowless day at today's Chicago midnight is used, so the list is never
    // empty; it gets no Now slot.
    val daysToMap =
      deliveryDays.days.ifEmpty { listOf(DeliveryDay(LocalDate.now(centralTimeZoneId).atStartOfDay(centralTimeZoneId).toInstant(), emptyList())) }
    val today: LocalDate = LocalDate.now(centralTimeZoneId)
    return daysToMap
      .mapIndexed { index, deliveryDay ->
        val displayString =
          scheduleOrderUtils.formatToScheduleDayDisplayString(
            deliveryDay.date,
            dateFormatter,
          )
        // Mutable so the Now slot can be inserted ahead of the windows.
        val times =
          deliveryDay.windows
            .map { window ->
              val startTime =
                startTimeFormatter
                  .withZone(centralTimeZoneId) // Display the times in Central Time
                  .format(window.startTime)
              val endTime =
                endTimeFormatter.withZone(centralTimeZoneId).format(window.endTime)
              val builder = StringBuilder()
              // Thin spaces around an en dash.
              builder.append("$startTime\u2009\u2013\u2009$endTime")
              // Compares zone IDs, so a different ID with the same offset still gets the suffix.
              if (ZoneId.systemDefault() != centralTimeZoneId) {
                builder.append(" ").append(timezoneSuffix)
              }
              val strTime = builder.toString()

              // Keeps the raw Instants next to the display text for the later confirmation.
              ScheduleOrderTimeSlot(
                timeslot =
                  ScheduleOrderTimeSlot.Timeslot.Later(
                    timeDisplay = strTime,
                    activationTime = window.activationTime,
                    startTime = window.startTime,
                    endTime = window.endTime,
                  )
              )
            }
            .toMutableList()

        // Add "Now" option to the first day in the list if:
        //  1. This day is the start date (first one in the list) and is today
        //  2. The day has available windows for scheduling AND the shop is open
        val isToday =
          deliveryDay.date.atZone(centralTimeZoneId).toLocalDate() == today

        // The first day may not be today, so index 0 alone is not enough. Now goes first in the
        // list.
        if (index == 0 && isToday && deliveryDay.windows.isNotEmpty() && merchantIsOpen) {
          times.add(
            0,
            ScheduleOrderTimeSlot(timeslot = ScheduleOrderTimeSlot.Timeslot.Now(eta = eta)),
          )
        }
        ScheduleOrderDay(dayToDisplay = displayString, timeSlots = times)
      }
      .toImmutableList()
  }
}
