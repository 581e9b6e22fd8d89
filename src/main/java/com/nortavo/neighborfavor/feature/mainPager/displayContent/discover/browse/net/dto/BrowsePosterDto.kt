/*
 * Describes the JSON shapes of browse posters and lets Moshi decode them into one sealed
 * hierarchy. The "poster_type" property of each JSON object picks the subtype by its TypeLabel,
 * and any label not listed here falls back to Unknown. Every known subtype carries the same
 * display fields plus one field naming what the poster leads to: a category, collection, link,
 * local guide slug or merchant.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The adapter reads "poster_type" to choose the subtype, so {"poster_type":"LINK", ...} decodes as
 * Link; changing a label string changes which JSON it matches.
 */
@JsonClass(generateAdapter = true, generator = "sealed:poster_type")
sealed class BrowsePosterDto {
    /**
     * Non-null properties without defaults must be present in the JSON or the generated adapter
     * throws; eyebrow, being nullable, may be absent and then becomes null.
     */
    @TypeLabel("CATEGORY")
    @JsonClass(generateAdapter = true)
    data class Category(
        val eyebrow: String?,
        val title: String,
        val description: String,
        val cta: String,
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "button_color") val buttonColor: String,
        val category: BrowsePosterCategoryDto,
        @Json(name = "button_text_color") val buttonContentColor: BrowsePosterContentColorDto
    ) : BrowsePosterDto()

    @TypeLabel("COLLECTION")
    @JsonClass(generateAdapter = true)
    data class Collection(
        val eyebrow: String?,
        val title: String,
        val description: String,
        val cta: String,
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "button_color") val buttonColor: String,
        val collection: BrowsePosterCollectionDto,
        @Json(name = "button_text_color") val buttonContentColor: BrowsePosterContentColorDto
    ) : BrowsePosterDto()

    @TypeLabel("LINK")
    @JsonClass(generateAdapter = true)
    data class Link(
        val eyebrow: String?,
        val title: String,
        val description: String,
        val cta: String,
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "button_color") val buttonColor: String,
        val link: String,
        @Json(name = "button_text_color") val buttonContentColor: BrowsePosterContentColorDto
    ) : BrowsePosterDto()

    /**
     * The guide is referenced by its slug string instead of a nested DTO.
     */
    @TypeLabel("LOCAL_GUIDE")
    @JsonClass(generateAdapter = true)
    data class LocalGuide(
        val eyebrow: String?,
        val title: String,
        val description: String,
        val cta: String,
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "button_color") val buttonColor: String,
        @Json(name = "local_guide_slug") val localGuideSlug: String,
        @Json(name = "button_text_color") val buttonContentColor: BrowsePosterContentColorDto
    ) : BrowsePosterDto()

    @TypeLabel("MERCHANT")
    @JsonClass(generateAdapter = true)
    data class Merchant(
        val eyebrow: String?,
        val title: String,
        val description: String,
        val cta: String,
        @Json(name = "image_url") val imageUrl: String,
        @Json(name = "button_color") val buttonColor: String,
        val merchant: BrowseMerchantDto,
        @Json(name = "button_text_color") val buttonContentColor: BrowsePosterContentColorDto
    ) : BrowsePosterDto()

    /**
     * An unrecognized "poster_type" decodes to this object instead of raising an error.
     */
    @DefaultObject
    data object Unknown : BrowsePosterDto() {
        // These fields are private, so code outside this object cannot read them; callers have to
        // handle Unknown by its type.
        private val title: String = ""
        private val description: String = ""
        private val cta: String = ""
        private val imageUrl: String = ""
        private val buttonColor: String = ""
        private val buttonContentColor: BrowsePosterContentColorDto =
            BrowsePosterContentColorDto.AlwaysWhite
    }
}
