/*
 * Holds the warnings returned after a cart update, along with an optional promos list that also
 * carries Warning values.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class CartUpdateResponse(
    private val warnings: List<Warning>,
    val promos: List<Warning>?
) {
    companion object {
        private val EMPTY = CartUpdateResponse(
            warnings = emptyList(),
            promos = emptyList()
        )
    }
}
