/*
 * Defines the section layouts that Moshi decodes into one sealed hierarchy. The subclass is picked
 * from a type label in the JSON, and the decoder falls back to Unknown when no label matches.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The "layout" key of each section object holds the label that is matched against each subclass's
 * TypeLabel.
 */
@JsonClass(generateAdapter = true, generator = "sealed:layout")
sealed class HebSectionContentDto {

    @TypeLabel(label = "merchant_carousel")
    @JsonClass(generateAdapter = true)
    data class MerchantCarousel(
        val title: String,
        val merchants: List<HebMerchantDto>,
    ) : HebSectionContentDto()

    @TypeLabel(label = "merchant_list")
    @JsonClass(generateAdapter = true)
    data class Merchants(
        val title: String,
        val merchants: List<HebMerchantDto>,
    ) : HebSectionContentDto()

    /**
     * Poster maps several snake_case keys to shorter property names and nests a merchant and a
     * HebPosterColorsDto, all of them required.
     */
    @TypeLabel(label = "poster")
    @JsonClass(generateAdapter = true)
    data class Poster(

        @param:Json(name = "background_image_url")
        val backgroundImageUrl: String,

        @param:Json(name = "accessory_image_url")
        val accessoryImageUrl: String,

        @param:Json(name = "overlay_header")
        val title: String,

        @param:Json(name = "overlay_subheader")
        val subHeader: String,

        @param:Json(name = "button_text")
        val buttonText: String,

        val merchant: HebMerchantDto,
        val colors: HebPosterColorsDto,
    ) : HebSectionContentDto()

    /**
     * This object is returned for an unrecognized layout label, so new server layouts do not fail
     * decoding.
     */
    @DefaultObject
    data object Unknown : HebSectionContentDto() {
        private val title = ""
    }
}
