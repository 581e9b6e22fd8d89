package com.nortavo.neighborfavor.features.order.details.ui.impl

/**
 * The recurring cadence line shown in the schedule section, e.g. "Every 2 weeks".
 */
internal data class RecurringScheduleState(val summary: String)
