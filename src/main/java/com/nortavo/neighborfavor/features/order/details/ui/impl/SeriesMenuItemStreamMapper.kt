package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

/**
 * Maps an order to the id of its base cart.
 */
internal object SeriesMenuItemStreamMapper : (RecurringOrder) -> CartId {
    /**
     * Only baseCartId is read from the order, wrapped as a CartId.
     */
    override fun invoke(order: RecurringOrder) = CartId(order.baseCartId)
}
