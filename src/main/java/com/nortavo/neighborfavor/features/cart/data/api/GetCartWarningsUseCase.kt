/*
 * Suspending call that returns a nullable update response after a cart changes.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface GetCartWarningsUseCase {
    suspend fun coCartUpdated(cart: Cart, merchantId: String): CartUpdateResponse?
}
