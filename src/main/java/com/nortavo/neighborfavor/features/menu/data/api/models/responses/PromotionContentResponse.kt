/*
 * Describes the promotion entries of a menu response as a sealed type that Moshi picks by the
 * value of each JSON object's displayType key. Three labels map to subtypes, and any other label
 * decodes to the default object.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:displayType")
sealed class PromotionContentResponse {

    /**
     * MINI_HERO and HERO have the same three fields, so only the label tells them apart.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "MINI_HERO")
    data class MiniHeroContentResponse(
        val id: String,
        @Json(name = "hero_details") val details: HeroDetailsResponse,
        val link: PromotionLinkResponse
    ) : PromotionContentResponse()

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "HERO")
    data class HeroContentResponse(
        val id: String,
        @Json(name = "hero_details") val details: HeroDetailsResponse,
        val link: PromotionLinkResponse,
    ) : PromotionContentResponse()

    /**
     * INLINE_ITEMS carries a list display config instead of hero details.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "INLINE_ITEMS")
    data class PromotionalListResponse(
        val id: String,
        val link: PromotionLinkResponse,
        @Json(name = "display_config")
        val config: MenuPromotionListConfig,
    ) : PromotionContentResponse()

    /**
     * Used for any displayType label not listed above, so an unknown kind yields this object
     * instead of failing the decode.
     */
    @DefaultObject
    data object UnknownPromotionContentResponse : PromotionContentResponse() {
        override fun toString(): String = "UnknownPromotionContentResponse"

    }
}
