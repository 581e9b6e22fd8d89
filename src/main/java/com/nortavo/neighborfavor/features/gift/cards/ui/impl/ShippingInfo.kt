/*
 * Immutable gift shipping details held as plain strings; every field has a default, so no
 * arguments are required.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

data class ShippingInfo(
    val recipientName: String = "",
    val recipientEmail: String = "",
    val senderName: String = "",
    val message: String = "",
    val deliveryDate: String = ""
)
