/*
 * Holds the inputs for a cart estimate: the merchant, the cart entries, an optional delivery
 * schedule, and optional favor and cadence ids.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime

data class CartEstimatesRequest(
    val merchantId: Int,
    val orderItems: List<Cart.CartEntry>,
    val deliverySchedule: ScheduledTime?,
    val mmoOriginalFavorId: String?,
    val cadenceId: String?,
)
