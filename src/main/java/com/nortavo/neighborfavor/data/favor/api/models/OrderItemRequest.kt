/*
 * Order-line request body: only description must be non-null, custom defaults to false when
 * absent, and nested options use OrderItemOptionsRequest.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemRequest(
    val id: String?,
    val description: String,
    @Json(name = "displayed_price")
    val displayedPrice: Int?,
    val instructions: String?,
    @Json(name = "menu_item_id")
    val menuItemId: String?,
    val custom: Boolean = false,
    val quantity: Int?,
    val options: List<OrderItemOptionsRequest>?
)
