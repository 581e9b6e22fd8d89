/*
 * Bundles a recurring order instance with its instance and series cart states into the view
 * model's estimate inputs, one field per parameter.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

internal fun estimateLoader(
    instance: RecurringOrder,
    instanceCart: CartState,
    seriesCart: CartState,
): OrderDetailsViewModel.EstimateInputs =
    OrderDetailsViewModel.EstimateInputs(
        order = instance,
        instanceCart = instanceCart,
        seriesCart = seriesCart,
    )
