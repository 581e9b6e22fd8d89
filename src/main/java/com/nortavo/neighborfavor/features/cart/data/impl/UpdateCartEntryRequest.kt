/*
 * Request body naming a cart entry by id, with its new quantity and item.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartEntryRequest(
    val id: String,
    val quantity: Int,
    val item: ItemRequest,
)
