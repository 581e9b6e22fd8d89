/*
 * Bundles the cart, its properties, delivery address state, merchant name, delivery fee and
 * warnings into one immutable checkout value.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties

/**
 * Either warning and the delivery fee may be null.
 */
data class CheckoutPayload(
    val cart: Cart,
    val cartProperties: CartProperties,
    val deliveryAddressState: DeliveryAddressState,
    val blockingWarning: Warning?,
    val outstandingWarning: Warning?,
    val deliveryFee: String?,
    val merchantName: String
)
