/*
 * Pairs the order item count with an order items string.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

data class OrderItemsState(
    val orderItemCount: Int,
    val orderItemsString: String
)
