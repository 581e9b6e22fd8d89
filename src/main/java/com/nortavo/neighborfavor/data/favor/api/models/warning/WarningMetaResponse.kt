package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WarningMetaResponse(
    @Json(name = "suggestion_categories") val suggestionCategories: List<MetaSuggestionResponse>? = null,
    val primetime: MetaPrimetimeResponse? = null,
    @Json(name = "warning_map") val warningMap: WarningMapResponse? = null,
    @Json(name = "groceries_now") val groceryWarningMetaResponse: GroceryWarningMetaResponse? = null,
): Serializable {

    /**
     * Points stay as raw strings, and nothing here parses them.
     */
    @JsonClass(generateAdapter = true)
    data class GeopointResponse(
        val geopoints: List<String>? = null
    ): Serializable

    @JsonClass(generateAdapter = true)
    data class GroceryWarningMetaResponse(
        @Json(name = "item_limit") val itemLimit: Int = 0,
        @Json(name = "cart_title") val overLimitWarningTitle: String? = null,
        @Json(name = "cart_description") val overLimitWarningDescription: String? = null,
    ): Serializable

    @JsonClass(generateAdapter = true)
    data class MetaPrimetimeResponse(
        val markup: Double = 0.0,
    ): Serializable

    @JsonClass(generateAdapter = true)
    data class MetaSuggestionResponse(
        val suggestions: List<SuggestionResponse>? = null
    ): Serializable

    @JsonClass(generateAdapter = true)
    data class WarningMapResponse(
        @Json(name = "delivery_zone") val deliveryZone: GeopointResponse? = null,
        @Json(name = "delivery_address") val deliveryAddress: UnqualifiedAddressResponse? = null,
        @Json(name = "pickup_address") val pickupAddress: UnqualifiedAddressResponse? = null,
    ): Serializable
}
