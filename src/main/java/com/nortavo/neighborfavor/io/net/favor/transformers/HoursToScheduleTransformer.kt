/*
 * Builds a Schedule from API hour payloads by putting every open range of a payload under each of
 * that payload's days, after remapping each day index.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers

import com.nortavo.neighborfavor.bl.merchants.schedule.Schedule
import com.nortavo.neighborfavor.features.help.data.api.models.Hour
import com.nortavo.neighborfavor.features.help.data.api.models.Open

class HoursToScheduleTransformer : Transformer<List<Hour>?, Schedule> {

    override fun transform(rawHours: List<Hour>?): Schedule {
        val schedule = Schedule()
        // Null input yields an empty Schedule rather than failing.
        val payloads = rawHours ?: return schedule

        for (payload in payloads) {
            for (day in payload.days) {
                val dayIndex = scheduleDayIndex(day)
                for (open in payload.open) {
                    schedule.put(dayIndex, open.start, open.end)
                }
            }
        }

        return schedule
    }

    // Maps the raw day index from the API to the schedule's day index
    private fun scheduleDayIndex(apiDay: String): Int {
        // Shifts each API day up by one and wraps the last: "0" becomes 1, "6" becomes 0; any
        // other text throws, aborting the whole transform.
        return when (apiDay) {
            "0" -> 1
            "1" -> 2
            "2" -> 3
            "3" -> 4
            "4" -> 5
            "5" -> 6
            "6" -> 0
            else -> throw java.lang.IllegalArgumentException("Cannot handle $apiDay")
        }
    }
}
