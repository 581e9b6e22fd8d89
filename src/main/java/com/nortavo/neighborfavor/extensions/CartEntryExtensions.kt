package com.nortavo.neighborfavor.extensions

import com.nortavo.neighborfavor.model.CartEntry
import com.nortavo.neighborfavor.network.request.OrderItem

/**
 * Convert CartEntry List to OrderItem list for favor order.
 */
fun List<CartEntry>.createOrderItems(): List<OrderItem> {
    // One OrderItem per entry, in list order; an empty cart yields an empty list.
    val result = ArrayList<OrderItem>()

    forEach {
        result.add(it.orderItem)
    }

    return result
}
