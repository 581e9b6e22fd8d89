package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonClass

/**
 * Badge shown on a merchant card. Read and written by CardBadgeDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CardBadgeDto(
    val text: String
)
