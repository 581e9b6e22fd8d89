/*
 * Decodes the browse screen's JSON sections into one sealed type with Moshi. Each section object
 * picks its subclass by the value of its "layout" key, which is matched against the TypeLabel on
 * each subclass. A label that matches no subclass decodes to Unknown. Every subtype exposes a
 * title, so callers can read it without checking the subtype.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The "sealed:layout" generator makes "layout" the JSON key whose value chooses the subclass.
 */
@JsonClass(generateAdapter = true, generator = "sealed:layout")
sealed class BrowseSectionDto {

    abstract val title: String

    /**
     * The pagination field is optional and becomes null when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "merchant_list")
    data class Merchants(
        override val title: String,
        val merchants: List<BrowseMerchantDto>,
        val pagination: PaginationResponse? = null,
    ) : BrowseSectionDto()

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "highlighted_carousel")
    data class HighlightedCarousel(
        override val title: String,
        val eyebrow: String,
        val cta: String,
        val theme: BrowseHighlightedCarouselThemeDto,
        val merchants: List<BrowseMerchantDto>,
        @Json(name = "merchant_link") val merchantLink: String,
        @Json(name = "merchant_link_type") val merchantLinkType: String,
        @Json(name = "merchant_link_id") val merchantLinkId: Int? = null,
    ) : BrowseSectionDto()

    /**
     * Has the same fields as HighlightedCarousel plus a required punch_card object.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "punch_card_carousel")
    data class PunchCarousel(
        override val title: String,
        val eyebrow: String,
        val cta: String,
        val theme: BrowseHighlightedCarouselThemeDto,
        val merchants: List<BrowseMerchantDto>,
        @Json(name = "merchant_link") val merchantLink: String,
        @Json(name = "merchant_link_type") val merchantLinkType: String,
        @Json(name = "merchant_link_id") val merchantLinkId: Int? = null,
        @Json(name = "punch_card") val punchCard: BrowsePunchCardDto,
    ) : BrowseSectionDto()

    /**
     * Unlike the other merchant sections, merchants may be null or missing here.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "merchant_carousel")
    data class MerchantCarousel(
        override val title: String,
        val merchants: List<BrowseMerchantDto>?,
        @Json(name = "merchant_link_id") val merchantLinkId: Int? = null,
        @Json(name = "merchant_link") val merchantLink: String,
        @Json(name = "merchant_link_type") val merchantLinkType: String,
    ) : BrowseSectionDto()

    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "item_list")
    data class Featured(
        override val title: String,
        val items: List<FeaturedItemDto>,
    ) : BrowseSectionDto()

    /**
     * Both "hero_carousel" and "hero_list" decode into this class.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel(label = "hero_carousel", alternateLabels = ["hero_list"])
    data class DynamicHero(
        val heroes: List<HeroDto>,
        @Json(name = "hero_type") val type: HeroType,
        val layout: HeroLayout,
    ) : BrowseSectionDto() {
        // Heroes carry no title in JSON, so this always returns an empty string.
        override val title: String = ""
    }

    /**
     * Any unrecognised layout label decodes to this object rather than failing.
     */
    @DefaultObject
    data object Unknown : BrowseSectionDto() {
        override val title: String = ""
    }
}
