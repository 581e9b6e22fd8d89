/*
 * Turns instants into display strings for schedule screens, always reading them in the
 * America/Chicago zone rather than the device zone. The two day-label methods find the instant's
 * calendar date in that zone and compare it with today and tomorrow in the same zone, printing
 * "Today" or "Tomorrow" instead of a weekday. formatToFullDayWithShortMonth passes its own pattern
 * to formatToScheduleDayDisplayString, and formatCadenceToDayAndTimeSlotString adds a weekday in
 * front of formatTimeWindow's output. The formatters are immutable fields reused on every call.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Provides utility functions to format cadence related dates/times for display.
 */
class ScheduleOrderUtils {

    /**
     * The start time has no AM/PM marker; only the end time carries one, giving output like "9:00
     * – 11:00 AM".
     */
    private val startTimeFormatter = DateTimeFormatter.ofPattern("h:mm")

    private val endTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    private val fullDateFormatter = DateTimeFormatter.ofPattern("MMMM d")

    private val fullDayDateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d")

    private val dayNameFormatter = DateTimeFormatter.ofPattern("EEEE")

    private val fullDayShortMonthFormatter = DateTimeFormatter.ofPattern("EEEE, MMM d")

    private val centralTimeZoneId = ZoneId.of("America/Chicago")

    fun formatToScheduleDayDisplayString(instant: Instant, dayFormatter: DateTimeFormatter): String {
        // Today is taken in Chicago time, so near midnight the label can differ from the user's
        // local day.
        val today = LocalDate.now(centralTimeZoneId)
        val tomorrow = today.plus(1, ChronoUnit.DAYS)
        val date = instant.atZone(centralTimeZoneId).toLocalDate()
        // An instant whose Chicago date is one day after today's Chicago date prints "Tomorrow";
        // any other date falls through to dayFormatter.
        return when (date) {
            today -> "Today"
            tomorrow -> "Tomorrow"
            else    -> instant.atZone(centralTimeZoneId).format(dayFormatter)
        }
    }

    fun formatToFullDayDisplayString(instant: Instant) : String {
        val today = LocalDate.now(centralTimeZoneId)
        val tomorrow = today.plus(1, ChronoUnit.DAYS)
        val date: ZonedDateTime = instant.atZone(centralTimeZoneId)
        val dateTimeString = date.toLocalDate()
        val formattedDate = fullDateFormatter.format(date)
        // Today and Tomorrow keep the month and day after the label, while other dates use the
        // weekday, month and day pattern.
        return when (dateTimeString) {
            today -> "Today, $formattedDate"
            tomorrow -> "Tomorrow, $formattedDate"
            else -> fullDayDateFormatter.format(date)
        }
    }

    fun formatToFullDayWithShortMonth(instant: Instant) : String {
        return formatToScheduleDayDisplayString(instant, fullDayShortMonthFormatter)
    }

    /**
     * withZone is required because an Instant has no hour fields until a zone is attached.
     */
    fun formatTimeWindow(startTime: Instant, endTime: Instant): String {
        val startString = startTimeFormatter
            .withZone(centralTimeZoneId)
            .format(startTime)
        val endString = endTimeFormatter
            .withZone(centralTimeZoneId)
            .format(endTime)
        // Thin spaces surround an en dash.
        return "${startString}\u2009\u2013\u2009${endString}"
    }

    fun formatCadenceToDayAndTimeSlotString(startTime: Instant, endTime: Instant) : String {
        // The weekday comes only from startTime, even if endTime falls on another day.
        val dayOfWeek = dayNameFormatter
            .withZone(centralTimeZoneId)
            .format(startTime)
        val timeSlotString = formatTimeWindow(startTime, endTime)
        return "$dayOfWeek \u2022 $timeSlotString"
    }
}
