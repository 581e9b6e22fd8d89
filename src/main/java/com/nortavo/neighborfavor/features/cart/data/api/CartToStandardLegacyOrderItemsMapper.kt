/*
 * Converts a Cart into legacy order items, wrapped in a LegacyOrderItemsResult.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface CartToStandardLegacyOrderItemsMapper {
    fun toLegacyOrderItems(cart: Cart): LegacyOrderItemsResult
}
