package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

/** Selects the cart id of the order's current instance. */
internal val selectInstanceCartId: (RecurringOrder) -> CartId = { CartId(it.currentInstance.cartId) }
