/*
 * Pairs one recurring instance id with its cart id and dropoff window.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.models

data class CurrentInstance(
    val instanceId: String,
    val cartId: String,
    val dropoffWindow: DropoffWindow
)
