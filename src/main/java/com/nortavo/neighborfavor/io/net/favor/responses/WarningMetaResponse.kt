/*
 * Gson-deserialized metadata attached to an API warning, holding an optional delivery map,
 * primetime markup, suggestion categories and a grocery block. Nested classes mirror nested JSON
 * objects, and SerializedName maps JSON keys that differ from the Kotlin field names. The nested
 * types are inner classes, so Java serialization of one also writes its enclosing
 * WarningMetaResponse, which is Serializable as well.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.network.response.Formatting
import java.io.Serializable

/**
 * Meta response of API warnings
 */
class WarningMetaResponse : Serializable {
    inner class MetaSuggestionResponse : Serializable {
        @SerializedName("category_title")
        var categoryTitle: String? = null
        var id: String? = null
        var suggestions: List<SuggestionResponse>? = null
    }

    inner class GeopointResponse : Serializable {
        var geopoints: List<String>? = null
    }

    inner class WarningMapResponse : Serializable {
        @SerializedName("delivery_address")
        var deliveryAddress: UnqualifiedAddressResponse? = null

        @SerializedName("pickup_address")
        var pickupAddress: UnqualifiedAddressResponse? = null

        @SerializedName("delivery_zone")
        var deliveryZone: GeopointResponse? = null
    }

    inner class MetaPrimetimeResponse : Serializable {
        /**
         * Both fields default to zero when the JSON omits them, so a zero value cannot be told
         * apart from an absent one.
         */
        var id: Long = 0
        var markup = 0.0
    }

    inner class GroceryWarningInstructionItem : Serializable {
        @SerializedName("image_url")
        var imageUrl: String? = null
        var formatting: Formatting? = null
        var description: String? = null
    }

    inner class GroceryWarningInstructions : Serializable {
        var title: String? = null
        var items: List<GroceryWarningInstructionItem>? = null
    }

    inner class SeniorDisclaimerResponse : Serializable {
        @SerializedName("caret_icon_url")
        var caretUrl: String? = null

        @SerializedName("main_icon_url")
        var iconUrl: String? = null

        @SerializedName("link_url")
        var linkUrl: String? = null
        var text: String? = null
        var title: String? = null
    }

    inner class GroceryWarningMetaResponse : Serializable {
        var description: String? = null

        /**
         * Read from the JSON key "list"; it carries the instruction title and item rows.
         */
        @SerializedName("list")
        var instructions: GroceryWarningInstructions? = null

        @SerializedName("header_image_url")
        var headerImage: String? = null

        @SerializedName("intro_banner_url")
        var bannerImage: String? = null

        /**
         * Defaults to 0 when absent, so a missing limit looks the same as a limit of zero.
         */
        @SerializedName("item_limit")
        var itemLimit = 0

        @SerializedName("senior_disclaimer")
        var seniorDisclaimer: SeniorDisclaimerResponse? = null

        /**
         * Filled from the JSON cart_description key despite the differing field name.
         */
        @SerializedName("cart_description")
        var overLimitWarningDescription: String? = null

        @SerializedName("cart_title")
        var overLimitWarningTitle: String? = null
        var action: String? = null
    }

    @SerializedName("warning_map")
    var warningMap: WarningMapResponse? = null
    var id: String? = null
    var primetime: MetaPrimetimeResponse? = null

    @SerializedName("suggestion_categories")
    var suggestionCategories: List<MetaSuggestionResponse>? = null

    /**
     * Filled only from the groceries_now object, and null when that key is absent.
     */
    @SerializedName("groceries_now")
    var groceryWarningMetaResponse: GroceryWarningMetaResponse? = null
}
