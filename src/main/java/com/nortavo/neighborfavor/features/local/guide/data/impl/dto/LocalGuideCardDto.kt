/*
 * Guide card holding merchant data, a subtitle and an optional rating that defaults to null.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalGuideCardDto(
    val merchant: MerchantCardDto,
    val subtitle: String,
    val rating: CardRatingDto? = null
)
