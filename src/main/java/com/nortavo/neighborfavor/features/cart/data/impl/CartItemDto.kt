/*
 * One cart item as read from JSON: Moshi maps the snake_case keys, the nullable fields may be
 * absent or null, and menu_item_id, name, sub_menu_ids and options are required.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemDto(
        @Json(name = "menu_item_id")
        val menuItemId: String,
        val name: String,
        val description: String?,
        @Json(name = "image_url")
        val imageUrl: String?,
        val price: Int?,
        val instructions: String?,
        @Json(name = "sub_menu_ids")
        val subMenuIds: List<String>,
        val options: List<CartItemOptionDto>
)
