/*
 * Delivery options where both the scheduled time and the initial cadence id may be null.
 */
package com.nortavo.neighborfavor.features.cart.data.api

data class DeliveryInfo(
    val scheduledTime: ScheduledTime?,
    val initialCadenceId: String?,
)
