/*
 * Moshi model for the quote reply, with its adapter generated at compile time; id and disclaimer
 * must be present, while charges, quotes, tipping content and promotions may be null.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.promo.api.AmountDto
import com.nortavo.neighborfavor.data.promo.api.PromotionsDto
import com.nortavo.neighborfavor.data.tip.api.TippingContentDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteResponseDto(
    val id: String,
    val charges: List<AmountDto>?,
    val quotes: List<AmountDto>?,
    @Json(name = "tipping_content") val tippingContentDto: TippingContentDto?,
    val disclaimer: String,
    val promotions: PromotionsDto?
)
