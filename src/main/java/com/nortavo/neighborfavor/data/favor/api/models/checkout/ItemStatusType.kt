/*
 * Kinds of change a checkout item can show, read from JSON by constant name.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

enum class ItemStatusType {
    ITEM_ADDED,
    QUANTITY_INCREASED,
    QUANTITY_DECREASED,
    PRICE_UPDATED,
    ITEM_REMOVED
}
