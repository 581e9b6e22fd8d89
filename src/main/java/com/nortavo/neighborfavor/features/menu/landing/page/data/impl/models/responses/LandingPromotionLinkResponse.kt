/*
 * Decodes a link JSON object into a variant chosen by its "type" string, each holding a path. One
 * variant also carries optional query parameters. An unrecognised type yields Unknown with an
 * empty path.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.DefaultObject
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:type")
sealed class LandingPromotionLinkResponse {

    abstract val path: String

    @DefaultObject
    data object Unknown : LandingPromotionLinkResponse() {
        override val path: String = ""
    }

    /**
     * Chosen for "ITEMS_ENDPOINT"; an absent "query_params" leaves queryParams null, and each key
     * maps to a list of values.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("ITEMS_ENDPOINT")
    data class ItemsEndpoint(
        override val path: String,
        @Json(name = "query_params") val queryParams: Map<String, List<String>>? = null,
    ) : LandingPromotionLinkResponse()

    /**
     * Chosen for "NAVIGATION_LINK"; only path is read.
     */
    @JsonClass(generateAdapter = true)
    @TypeLabel("NAVIGATION_LINK")
    data class Navigation(
        override val path: String,
    ) : LandingPromotionLinkResponse()

}
