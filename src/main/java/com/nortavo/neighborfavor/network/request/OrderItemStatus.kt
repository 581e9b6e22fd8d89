package com.nortavo.neighborfavor.network.request

import java.io.Serializable

/**
 * A status the server attaches to an order item, such as "ITEM_ADDED".
 */
data class OrderItemStatus(
    val id: String
) : Serializable
