/*
 * One merchant shown in a merchant list section; the franchise id, distance and flavor text may be
 * null.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

data class PunchCardMerchant(
    val id: Int,
    val franchiseId: Int?,
    val name: String,
    val isOpen: Boolean,
    val imageUrl: String,
    val distanceDisplayString: String?,
    val displayDeliveryFee: String,
    val flavorText: String?,
)
