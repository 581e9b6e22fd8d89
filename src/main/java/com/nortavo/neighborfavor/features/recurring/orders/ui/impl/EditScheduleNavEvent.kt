/*
 * Navigation requests from the edit-schedule screen; NavigateBack's refresh says whether a reload
 * is requested.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

sealed interface EditScheduleNavEvent {
    data class NavigateBack(val refresh: Boolean) : EditScheduleNavEvent
}
