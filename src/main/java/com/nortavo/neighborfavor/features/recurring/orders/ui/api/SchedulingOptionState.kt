/*
 * Either shows scheduling options, optionally with a preselected tab, or hides them.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

sealed interface SchedulingOptionState {
    data class Show(
        val selectedTab: ScheduleTypeTab? = null
    ) : SchedulingOptionState

    data object Hide : SchedulingOptionState
}
