package com.nortavo.neighborfavor.features.gift.cards.data.api

/**
 * Domain payment information returned from the data layer
 */
data class GiftCardPaymentInfo(
    val cardName: String,
    val lastFour: String,
    val paymentId: String,
)
