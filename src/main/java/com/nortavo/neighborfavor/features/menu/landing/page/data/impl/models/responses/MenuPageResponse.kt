/*
 * Menu page with a required id and headers; promotions is nullable and defaults to null when it is
 * absent.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPageResponse(val id: String, val headers: MenuPageHeadersResponse,
    val promotions: List<PromotionSectionResponse>? = null)
