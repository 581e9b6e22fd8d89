/*
 * Holds the decoded menu manifest: a required menu URL plus promotion lists, promotions and
 * feature details keyed by name.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.features.menu.data.api.models.dto.MenuPromotionListDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only menuUrl has no default; absent promotion_lists, promotions or features decode as empty
 * collections.
 */
@JsonClass(generateAdapter = true)
data class MenuManifestResponse(
  @Json(name = "menu_url")
  val menuUrl: String,
  @Json(name = "promotion_lists")
  val promotionLists: List<MenuPromotionListDto> = emptyList(),
  @Json(name = "promotions")
  val promotions: List<MenuPromotionResponse> = emptyList(),
  @Json(name = "features")
  val features: Map<String, FeatureDetailResponse> = emptyMap()
) {
  companion object {
    private val EMPTY = MenuManifestResponse("", emptyList(), emptyList(), emptyMap())
  }
}
