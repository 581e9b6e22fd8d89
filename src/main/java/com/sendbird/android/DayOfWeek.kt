/*
 * Sunday-first weekdays with wrap-around day addition.
 */
package com.sendbird.android

enum class DayOfWeek {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;

    internal operator fun plus(days: Int): DayOfWeek {
        val values = values()
        // floorMod wraps negatives too: SUNDAY + -1 gives SATURDAY, since floorMod(-1, 7) is 6.
        return values[Math.floorMod(ordinal + days, values.size)]
    }

    companion object
}
