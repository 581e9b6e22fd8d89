/*
 * Pairs an integer amount with its currency and display string.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

data class GiftCardAmount(
    val currency: String,
    val amount: Int,
    val display: String
)
