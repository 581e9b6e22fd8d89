/*
 * Describes the featured entries that the browse screen decodes from JSON. The display_type value
 * picks the variant: "franchise" yields a merchant with a background image, and "link" yields a
 * titled image that points at a link string.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:display_type")
sealed interface FeaturedItemDto {

    @JsonClass(generateAdapter = true)
    @TypeLabel("franchise")
    data class Franchise(
        @Json(name = "background_image_url")
        val backgroundImageUrl: String,
        val merchant: BrowseMerchantDto,
    ) : FeaturedItemDto

    @JsonClass(generateAdapter = true)
    @TypeLabel("link")
    data class Link(
        @Json(name = "background_image_url")
        val backgroundImageUrl: String,
        @Json(name = "title_string")
        val title: String,
        @Json(name = "subtitle_string")
        val subtitle: String? = null,
        val link: String,
    ) : FeaturedItemDto
}
