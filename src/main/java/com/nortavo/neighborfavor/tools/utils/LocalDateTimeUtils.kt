/*
 * Measures how long ago an ISO local date-time string was, in whole days or milliseconds, against
 * the current local time.
 */
package com.nortavo.neighborfavor.tools.utils

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class LocalDateTimeUtils {
    val currentLocalDateTime: LocalDateTime
        get() = LocalDateTime.now()

    private fun getLocalDateTime(iso8061Date: String): LocalDateTime {
        // Text with an offset or zone suffix fails here with DateTimeParseException.
        return LocalDateTime.parse(iso8061Date)
    }

    fun getDaysSinceNow(iso8061Date: String): Long {
        val pastLocalDateTime = getLocalDateTime(iso8061Date)
        val now = currentLocalDateTime

        // Partial days are truncated, so 36 hours ago gives 1, and a future time gives a negative
        // count.
        return ChronoUnit.DAYS.between(pastLocalDateTime, now)
    }

    fun getMilliSecondsSinceNow(iso8061Date: String): Long {
        val pastLocalDateTime = getLocalDateTime(iso8061Date)
        val now = currentLocalDateTime

        return ChronoUnit.MILLIS.between(pastLocalDateTime, now)
    }
}
