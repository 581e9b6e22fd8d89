/*
 * Lists five kinds of change to a cart item, from adding it to removing it.
 */
package com.nortavo.neighborfavor.network.response

enum class ItemStatusType() {
    ITEM_ADDED,
    QUANTITY_INCREASED,
    QUANTITY_DECREASED,
    PRICE_UPDATED,
    ITEM_REMOVED
}
