/*
 * Holds one chosen option on a cart item, mapped to snake_case JSON, whose options list holds
 * further options of the same shape.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemOptionDto(
    val id: String,
    val name: String,
    val price: Int,
    val quantity: Int,
    @Json(name = "option_group_id") val optionGroupId: String,
    @Json(name = "option_group_name") val optionGroupName: String,
    val options: List<CartItemOptionDto>,
)
