/*
 * Applies the grocery item limit to the instance and series carts concurrently and returns once
 * both finish.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun OrderDetailsViewModel.groceryLimitLoader(inputs: OrderDetailsViewModel.GroceryLimitInputs) =
    coroutineScope {
        val instance = async { applyGroceryItemLimit(inputs.instanceCartId.asCartKey()) }
        val series = async { applyGroceryItemLimit(inputs.seriesCartId.asCartKey()) }
        instance.await()
        series.await()
    }
