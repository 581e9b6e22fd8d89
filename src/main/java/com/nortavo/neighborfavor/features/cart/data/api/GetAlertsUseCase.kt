/*
 * Suspending contract that builds Alerts from a cart, its properties and the requesting screen.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts

interface GetAlertsUseCase {
    suspend operator fun invoke(
        cart: Cart,
        cartProperties: CartProperties,
        origin: Origin,
    ): Result<Alerts>

    /**
     * Each origin holds a private lowercase tag string.
     */
    enum class Origin(private val tag: String) {
        CHECKOUT("checkout"), CART("cart"), MENU("menu");
    }
}
