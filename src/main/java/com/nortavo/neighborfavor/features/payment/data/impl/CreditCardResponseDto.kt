/*
 * Wraps a single card in a JSON object under the key "card".
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardResponseDto(
    val card: CreditCardDto
)
