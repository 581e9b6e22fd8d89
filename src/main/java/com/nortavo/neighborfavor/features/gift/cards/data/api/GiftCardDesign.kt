/*
 * Gift card design: an identifier paired with its URL.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

data class GiftCardDesign(
    val id: String,
    val url: String,
)
