/*
 * Decodes a promotion content JSON object into one of two variants picked by the string under its
 * "displayType" key. Each variant carries an id, an optional link and a config read from
 * "display_config". Any unrecognised label yields the Unknown object instead of failing.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:displayType")
sealed class LandingPromotionContentResponse {

    abstract val id: String

    abstract val link: LandingPromotionLinkResponse?

    @DefaultObject
    data object Unknown : LandingPromotionContentResponse() {
        // Fallback values: an empty id and a link that is always null.
        override val id: String = ""

        override val link: LandingPromotionLinkResponse?
            get() = null
    }

    /**
     * Chosen when the label is "BUBBLES"; link may be absent and then defaults to null, while id
     * and display_config are required.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("BUBBLES")
    data class Bubbles(
        override val id: String,
        override val link: LandingPromotionLinkResponse? = null,
        @Json(name = "display_config") val config: BubblesConfigResponse,
    ) : LandingPromotionContentResponse()

    @JsonClass(generateAdapter = true)
    @TypeLabel("INLINE_ITEMS")
    data class InlineItems(
        override val id: String,
        override val link: LandingPromotionLinkResponse? = null,
        @Json(name = "display_config") val config: InlineItemsConfigResponse,
    ) : LandingPromotionContentResponse()

}
