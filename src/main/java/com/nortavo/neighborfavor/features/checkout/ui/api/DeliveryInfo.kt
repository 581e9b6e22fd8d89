/*
 * Holds optional delivery location and notes, both null unless given.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

data class DeliveryInfo(
    val deliveryLocation: String? = null,
    val deliveryNotes: String? = null,
)
