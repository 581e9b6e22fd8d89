/*
 * Holds a merchant badge's text and its theme as parsed from JSON.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HebMerchantBadgeDto(
    val text: String,
    val theme: HebMerchantBadgeThemeDto,
)
