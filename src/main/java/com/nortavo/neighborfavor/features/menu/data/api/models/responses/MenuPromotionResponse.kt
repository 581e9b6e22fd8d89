/*
 * Wraps a promotion content list that is empty when the JSON omits it.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPromotionResponse(
    val content: List<PromotionContentResponse> = listOf()
)
