/*
 * Models the link attached to a promotion as a sealed type that Moshi picks by a "type" label in
 * the JSON, with each label mapped to one subclass. The path, landing-page and URL links carry one
 * string each, and RecurringLink carries no fields.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class PromotionLinkResponse {

    @TypeLabel("ITEMS_ENDPOINT")
    @JsonClass(generateAdapter = true)
    data class PathLink(
        @Json(name = "path") val path: String
    ) : PromotionLinkResponse()

    @TypeLabel("LANDING_PAGE")
    @JsonClass(generateAdapter = true)
    data class LandingPageLink(
        @Json(name = "page_id") val landingPageId: String
    ) : PromotionLinkResponse()

    @TypeLabel("NAVIGATION")
    @JsonClass(generateAdapter = true)
    data class UrlLink(
        @Json(name = "url") val url: String
    ) : PromotionLinkResponse()

    @TypeLabel("RECURRING")
    data object RecurringLink : PromotionLinkResponse()

    /**
     * Any label that matches none of the ones above decodes to this object, so unknown link kinds
     * do not fail parsing.
     */
    @DefaultObject
    data object UnknownLink : PromotionLinkResponse()
}
