/*
 * One cart line from JSON, pairing an item with its quantity and an integer calculated_price; all
 * four fields are required and non-null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartEntryDto(
        val id: String,
        val item: CartItemDto,
        val quantity: Int,
        @Json(name = "calculated_price")
        val calculatedPrice: Int
)
