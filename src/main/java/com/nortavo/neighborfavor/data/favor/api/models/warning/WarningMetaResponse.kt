/*
 * Describes the warning metadata the favor API returns: suggestion categories, a primetime markup,
 * a map section with a delivery zone and pickup and delivery addresses, and a grocery block with
 * an item limit, over-limit texts, an instruction list and a senior disclaimer. Every field has a
 * default, so any key may be missing from a response. Types marked @JsonClass are read by their
 * Moshi adapters, which map the snake_case keys given in @Json onto the Kotlin names. The
 * instruction item and the disclaimer carry Gson keys instead, and every type here implements
 * Serializable.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.network.response.Formatting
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

    @JsonClass(generateAdapter = true)
    data class GeopointResponse(
        val geopoints: List<String>? = null
    ): Serializable

    /**
     * Keys and property names differ here: cart_title and cart_description fill the over-limit
     * texts, and list fills instructions. A missing item_limit leaves itemLimit at 0 rather than
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class GroceryWarningMetaResponse(
        @Json(name = "item_limit") val itemLimit: Int = 0,
        @Json(name = "cart_title") val overLimitWarningTitle: String? = null,
        @Json(name = "cart_description") val overLimitWarningDescription: String? = null,
        val description: String? = null,
        @Json(name = "list") val instructions: GroceryWarningInstructions? = null,
        @Json(name = "header_image_url") val headerImage: String? = null,
        @Json(name = "intro_banner_url") val bannerImage: String? = null,
        @Json(name = "senior_disclaimer") val seniorDisclaimer: SeniorDisclaimerResponse? = null,
        val action: String? = null,
    ): Serializable

    /** The intro screen's list and disclaimer are Gson models, as the contact options are. */
    data class GroceryWarningInstructions(
        val title: String? = null,
        val items: List<GroceryWarningInstructionItem>? = null,
    ): Serializable

    data class GroceryWarningInstructionItem(
        @SerializedName("image_url") val imageUrl: String? = null,
        val formatting: Formatting? = null,
        val description: String? = null,
    ): Serializable

    data class SeniorDisclaimerResponse(
        @SerializedName("caret_icon_url") val caretUrl: String? = null,
        @SerializedName("main_icon_url") val iconUrl: String? = null,
        @SerializedName("link_url") val linkUrl: String? = null,
        val text: String? = null,
        val title: String? = null,
    ): Serializable

    /**
     * A response without markup yields 0.0, not null, so a zero markup and an absent one look the
     * same.
     */
    @JsonClass(generateAdapter = true)
    data class MetaPrimetimeResponse(
        val markup: Double = 0.0,
    ): Serializable

    @JsonClass(generateAdapter = true)
    data class MetaSuggestionResponse(
        val suggestions: List<SuggestionResponse>? = null
    ): Serializable

    /**
     * Both addresses share one type, and delivery_zone wraps its geopoint strings in
     * GeopointResponse.
     */
    @JsonClass(generateAdapter = true)
    data class WarningMapResponse(
        @Json(name = "delivery_zone") val deliveryZone: GeopointResponse? = null,
        @Json(name = "delivery_address") val deliveryAddress: UnqualifiedAddressResponse? = null,
        @Json(name = "pickup_address") val pickupAddress: UnqualifiedAddressResponse? = null,
    ): Serializable
}
