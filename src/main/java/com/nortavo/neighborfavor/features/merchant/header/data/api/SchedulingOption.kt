/*
 * Scheduling modes; canSchedule is true for SCHEDULE and RECURRING only.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

enum class SchedulingOption {
    NONE,
    SCHEDULE,
    RECURRING,
    ;

    val canSchedule: Boolean
        get() = this != NONE
}
