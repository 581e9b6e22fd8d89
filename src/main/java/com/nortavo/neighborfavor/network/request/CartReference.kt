/*
 * Pairs a cart id, sent under the key cart_id, with a transferred flag.
 */
package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName

data class CartReference(
    @SerializedName("cart_id")
    val cartId: String,
    val transferred: Boolean
)
