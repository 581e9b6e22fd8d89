/*
 * Gift card amount: a numeric value and its display text, with currency kept private.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

data class GiftCardAmount(
    private val currency: String,
    val amount: Int,
    val display: String,
)
