package com.nortavo.neighborfavor.utils

import com.nortavo.neighborfavor.tools.log.FavorLog

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.ISODateTimeFormat

object DateUtils {
    /**
     * Gives the minutes elapsed from the given date until the current time
     */
    fun minutesSinceNow(iso8061Date: String): Long {
        // Unparseable input throws here and is not caught. A future date gives a negative count,
        // and partial minutes are truncated.
        val date =
            DateTime.parse(iso8061Date, ISODateTimeFormat.dateTimeParser())
        val now = DateTime.now()
        val duration = Duration(date, now)
        return duration.standardMinutes
    }

    /**
     * Formats date give in compliance with ISO 8601 in the long date format.
     *
     * Ex: 2022-06-15T13:59:00+00:00 → June 15th, 2022
     */
    fun longDateFormatted(input: String): String {
        // Blank input and unparseable input both return the same placeholder.
        if (input.isBlank()) return "Date unavailable"

        return try {
            // An offset is required, so "2022-06-15T13:59:00" without one fails and returns the
            // placeholder.
            val date =
                OffsetDateTime.parse(input, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toLocalDate()
            formatWithOrdinal(date)
        } catch (e : DateTimeParseException) {
            FavorLog.e(e, "Invalid date format: $input")
            "Date unavailable"
        }
    }

    /**
     * Formats a LocalDate into a string with an ordinal suffix.
     *
     * ex.
     * 2021-01-01 → January 1st, 2021
     * 2026-01-22 → January 22nd, 2026
     *
     * Handles common English ordinals:
     * - 1, 21, 31 → st
     * - 2, 22 → nd
     * - 3, 23 → rd
     * - all others → th
     */
    private fun formatWithOrdinal(date: LocalDate): String {
        // 11, 12 and 13 fall through to "th", as in "12th".
        val suffix = when (date.dayOfMonth) {
            1, 21, 31 -> "st"
            2, 22 -> "nd"
            3, 23 -> "rd"
            else -> "th"
        }

        // The quotes make the suffix literal text. The month name follows the default locale.
        val pattern = "MMMM d'$suffix', yyyy"
        return DateTimeFormatter.ofPattern(pattern).format(date)
    }

    /**
     * Formats an ISO 8601 instant with [pattern] in the device's time zone.
     */
    fun Date8601ToFormattedString(date: String, pattern: String): String {
        val instant = Instant.from(ISO_8601_INSTANT_FORMATTER.parse(date))
        return DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()).format(instant)
    }

    private val ISO_8601_INSTANT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
}
