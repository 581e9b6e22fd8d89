/*
 * Defines the JSON body for a cart item, mapping snake_case keys onto Kotlin properties through a
 * Moshi adapter.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nullable fields may be absent from the JSON; every other field must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ItemRequest(
    @Json(name = "sub_menu_ids") val subMenuIds: List<String>,
    @Json(name = "menu_item_id") val menuItemId: String,
    val name: String,
    val description: String?,
    val price: Int,
    val options: List<Option>,
    val instructions: String?,
    @Json(name = "image_url") val imageUrl: String?,
) {
    /**
     * Options nest recursively, so an option can carry its own list of sub-options.
     */
    @JsonClass(generateAdapter = true)
    data class Option(
        val id: String,
        @Json(name = "option_group_id") val optionGroupId: String,
        @Json(name = "option_group_name") val optionGroupName: String,
        val name: String,
        val price: Int,
        val quantity: Int,
        val options: List<Option>,
    )
}
