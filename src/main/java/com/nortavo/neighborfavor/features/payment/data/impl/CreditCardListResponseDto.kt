/*
 * Wraps the list of cards in a JSON object under the key "cards".
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardListResponseDto(
    val cards: List<CreditCardDto>
)
