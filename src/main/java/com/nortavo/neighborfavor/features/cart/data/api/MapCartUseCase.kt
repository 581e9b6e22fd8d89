/*
 * Suspending contract that maps a cart, by key and location id, to a LoadCartResult.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface MapCartUseCase {
    suspend operator fun invoke(cartKey: CartKey, locationId: String): LoadCartResult
}
