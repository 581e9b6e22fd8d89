/*
 * Holds one section's JSON content for Moshi. Every field is nullable and defaults to null, so any
 * subset of keys decodes. Only background_image_url and line_items use JSON names differing from
 * the property names.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionContentDTO(
        @Json(name = "background_image_url") val backgroundImageUrl: String? = null,
        val header: String? = null,
        val subheader: String? = null,
        val punches: Int? = null,
        @Json(name = "line_items") val lineItems: List<LineItemDTO>? = null,
        val cta: CtaDTO? = null,
        val title: String? = null,
        val merchants: List<PunchCardMerchantDTO>? = null,
        val layout: String? = null
)
