/*
 * Turns an ISO zoned date-time string into a month/day/year string in the device's time zone.
 */
package com.nortavo.neighborfavor.tools.utils

import com.brivodor.delivery.shared.tools.log.Madera
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

object DateConversionUtil {
    fun String.toDisplayDateFromIso(): String {
        val tag = "DateConversionUtil"
        return try {
            // ZonedDateTime.parse needs an offset or zone in the text; its DateTimeParseException
            // is a DateTimeException, so bad input lands in the catch below.
            val inputFormatter = ZonedDateTime.parse(this)

            // Shifting to the device zone can move the calendar day.
            inputFormatter.withZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault()))
        } catch (e: DateTimeException) {
            Madera.e(tag, e.message ?: "", e)
            ""
        }
    }
}
