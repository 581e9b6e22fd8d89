/*
 * Holds one merchant from a search response, with Gson mapping snake_case JSON keys onto
 * properties through @SerializedName.
 */
package com.nortavo.neighborfavor.io.net.favor.models.search

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.merchant.CurrentlyInHoursResponse
import com.nortavo.neighborfavor.io.net.favor.models.AddressObject

/**
 * The status is kept as a raw String, not as MerchantStatuses. The address and the display strings
 * may be null.
 */
data class SearchMerchantPayload(
    val id: String,
    val status: String,
    @SerializedName("currently_in_hours")
    val currentlyInHours: CurrentlyInHoursResponse,
    val address: AddressObject?,
    @SerializedName("display_delivery_fee")
    val displayDeliveryFee: String? = null,

    @SerializedName("display_distance")
    val displayDistance: String? = null,

    @SerializedName("has_expanded_menu")
    val hasExpandedMenu: Boolean,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    val name: String,

    @SerializedName("display_icon_url")
    val displayIconUrl: String? = null,

    @SerializedName("is_open")
    val isOpen: Boolean = false,

    @SerializedName("is_masked")
    val isMasked: Boolean = false,
) {

    /**
     * Has no backing field, so Gson neither reads nor writes it, and every read returns 0.
     */
    val baseDeliveryFee: Int
        get() = 0

    /**
     * Computed on each read with no backing field, so it never comes from JSON and always reads as
     * an empty string.
     */
    val formattedDeliveryFee : String
        get() = ""
}
