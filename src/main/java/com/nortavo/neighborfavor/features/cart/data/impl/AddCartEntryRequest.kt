/*
 * JSON request body pairing an item with the quantity to add.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCartEntryRequest(val quantity: Int, val item: ItemRequest)
