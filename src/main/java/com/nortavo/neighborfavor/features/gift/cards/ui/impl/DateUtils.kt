/*
 * Converts between instants, epoch milliseconds and text: ISO-8601 output, moving a UTC wall-clock
 * time into the device zone, and a month/day/year display string in the device zone.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateUtils {
    fun Instant.toIso8601(): String {
        return DateTimeFormatter.ISO_INSTANT.format(this)
    }

    /**
     * Keeps the UTC clock time and re-reads it in the system zone, so the result moves by the zone
     * offset. For example, 0 in a UTC-5 zone becomes 18,000,000, which is local midnight.
     */
    fun convertUtcToLocalTimezone(millis: Long): Long {
        val utcDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC)
        val localDateTime = ZonedDateTime.of(utcDateTime, ZoneId.systemDefault())

        return localDateTime.toInstant().toEpochMilli()
    }

    /**
     * The date is formatted in the device zone, so 0 shows as 12/31/1969 in a UTC-5 zone.
     */
    fun convertMillisToDisplayDate(millis: Long): String {
        val date = Instant.ofEpochMilli(millis)
        return DateTimeFormatter
            .ofPattern("MM/dd/yyyy")
            .withZone(ZoneId.systemDefault())
            .format(date)
    }
}
