/*
 * Counts cart items from pairs of a nullable item id and a quantity.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface GetCartItemCountUseCase {

    suspend operator fun invoke(items: List<Param>): Int

    data class Param(val itemId: String?, val quantity: Int) {
        companion object
    }
}
