/*
 * Holds the purchase form's values. The display strings stay private, and the remaining fields
 * feed GiftCardRequest.create.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

data class GiftCardRequestModel(
    private val displayAmount: String,
    val amount: Int,
    val giftCard: GiftCardDesign,
    val recipientName: String,
    val recipientEmail: String,
    val senderName: String,
    val message: String?,
    private val deliveryDateDisplay: String,
    val deliveryIsoDate: String
)
