/*
 * Deprecated suspending call that computes a SubTotal from a merchant id and a list of cart
 * entries.
 */
package com.nortavo.neighborfavor.features.cart.data.api

@Deprecated("")
interface SubTotalUseCase {
    @Deprecated("")
    suspend operator fun invoke(merchantId: String, cartEntries: List<Cart.CartEntry>): SubTotal
}
