/*
 * Combines optional recurring discounts, the first-delivery header, the selected tab, and separate
 * state for the one-time and recurring tabs.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

data class SetScheduleScreenState(
    val recurringDiscounts: RecurringDiscounts?,
    val firstDeliveryHeader: FirstDeliveryHeader,
    val selectedScheduleTypeTab: ScheduleTypeTab,
    val oneTimeScreenState: OneTimeScreenState,
    val recurringScreenState: RecurringScreenState
)
