/*
 * Describes the hero banner payloads as a sealed family that Moshi decodes by a type tag. Every
 * variant shares five optional text fields and a required colors object. Each variant also carries
 * its own required target: a link string, a category object or a merchant object.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import dev.zacsweers.moshix.sealed.annotations.TypeLabel

/**
 * The value of the "display_type" property picks the subclass by matching its TypeLabel; for
 * example, "display_type":"category" decodes into Category.
 */
@JsonClass(generateAdapter = true, generator = "sealed:display_type")
sealed interface HeroDto {
    val eyebrow: String?
    val title: String?
    val subtitle: String?
    val cta: String?
    val imageUrl: String?
    val colors: HeroColorsDto

    /**
     * A banner whose target is a plain link string; the link is required and has no default.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("link")
    data class Link(
        override val eyebrow: String? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val cta: String? = null,
        @Json(name = "image_url") override val imageUrl: String? = null,
        override val colors: HeroColorsDto,
        val link: String,
    ) : HeroDto

    /**
     * A banner that points to a category; the category object is required.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("category")
    data class Category(
        override val eyebrow: String? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val cta: String? = null,
        @Json(name = "image_url") override val imageUrl: String? = null,
        override val colors: HeroColorsDto,
        val category: HeroCategoryDto,
    ) : HeroDto

    /**
     * The JSON label "franchise" maps to this Merchant class, so the tag and the class name
     * differ; the merchant object is required.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("franchise")
    data class Merchant(
        override val eyebrow: String? = null,
        override val title: String? = null,
        override val subtitle: String? = null,
        override val cta: String? = null,
        @Json(name = "image_url") override val imageUrl: String? = null,
        override val colors: HeroColorsDto,
        val merchant: BrowseMerchantDto,
    ) : HeroDto
}
