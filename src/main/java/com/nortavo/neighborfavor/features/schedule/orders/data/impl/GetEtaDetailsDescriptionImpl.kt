/*
 * Formats a delivery instant as a label relative to the current date in the device's default time
 * zone, for example "Today, 3:05 PM", "Tomorrow, 3:05 PM" or "Mar 7, 3:05 PM".
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetEtaDetailsDescriptionUseCase
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class GetEtaDetailsDescriptionImpl : GetEtaDetailsDescriptionUseCase {
    private val dateFormatter = DateTimeFormatter.ofPattern("MMM d")
    private val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")

    override operator fun invoke(deliveryTime: Instant): String {
        val now = Instant.now()
        // This is a calendar date, not an instant, so the comparisons below go by day: a delivery
        // at 11:59 PM tonight is still "Today".
        val todayStart = now.atZone(ZoneId.systemDefault()).toLocalDate()

        val tomorrowStart = todayStart.plus(1, ChronoUnit.DAYS)

        val deliveryDay = deliveryTime.atZone(ZoneId.systemDefault()).toLocalDate()

        val timeStr = deliveryTime.atZone(ZoneId.systemDefault()).format(timeFormatter)

        return when {
            deliveryDay == todayStart -> "Today, $timeStr"
            // Yesterday and every other past or later date fall through to the month-and-day form.
            deliveryDay == tomorrowStart -> "Tomorrow, $timeStr"
            else -> "${dateFormatter.format(deliveryDay)}, $timeStr"
        }
    }
}
