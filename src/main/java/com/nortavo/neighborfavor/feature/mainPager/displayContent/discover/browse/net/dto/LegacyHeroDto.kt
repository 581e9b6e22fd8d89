/*
 * Defines the legacy hero card variants as a sealed class, where each subtype's TypeLabel names
 * the value that selects it when polymorphic JSON is read.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * Every variant must supply backgroundImageUrl, which is read from "background_image_url".
 */
sealed class LegacyHeroDto {
    abstract val backgroundImageUrl: String

    /**
     * Card labelled "category". Both properties are non-null and have no defaults, so both keys
     * must be present for it to be read.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("category")
    data class Category(
        @Json(name = "background_image_url")
        override val backgroundImageUrl: String,
        val category: HeroCategoryDto,
    ) : LegacyHeroDto()

    /** Hero card labelled "link". */
    @JsonClass(generateAdapter = true)
    @TypeLabel("link")
    data class Link(
        @Json(name = "background_image_url")
        override val backgroundImageUrl: String,
        val link: String,
    ) : LegacyHeroDto()

    /** Hero card labelled "franchise", with an embedded merchant. */
    @JsonClass(generateAdapter = true)
    @TypeLabel("franchise")
    data class Merchant(
        @Json(name = "background_image_url")
        override val backgroundImageUrl: String,
        val merchant: BrowseMerchantDto,
    ) : LegacyHeroDto()
}
