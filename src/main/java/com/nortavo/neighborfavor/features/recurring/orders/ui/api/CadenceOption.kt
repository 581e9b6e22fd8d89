/*
 * One cadence choice: id, display text, and a nullable day-and-time slot.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

data class CadenceOption(
    val id: String,
    val display: String,
    val dayAndTimeSlot: String?,
)
