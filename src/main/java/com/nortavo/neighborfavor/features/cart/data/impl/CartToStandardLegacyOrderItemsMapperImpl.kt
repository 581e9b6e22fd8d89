/*
 * Converts a domain Cart into the legacy order-item result. Only Standard entries are kept, each
 * becoming a LegacyOrderItemDto with recursively converted options. A second pass over the same
 * entries builds subMenuIdMap from menu item id to sub-menu ids. Warnings and the transferred flag
 * are copied unchanged.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemOptions
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper
import com.nortavo.neighborfavor.features.cart.data.api.LegacyOrderItemsResult
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId

class CartToStandardLegacyOrderItemsMapperImpl : CartToStandardLegacyOrderItemsMapper {
    /**
     * The cart must have a Known merchant id, because a Custom one makes the cast throw
     * ClassCastException. Custom entries are dropped from both orderItems and subMenuIdMap.
     * associate keeps the last value for a repeated key, so two entries for the same menu item
     * leave one map key holding the later entry's subMenuIds.
     */
    override fun toLegacyOrderItems(cart: Cart): LegacyOrderItemsResult =
        LegacyOrderItemsResult(
            cartId = cart.id.value,
            merchantId = (cart.merchantId as MerchantId.Known).id,
            orderItems = cart.entries
                .filterIsInstance<CartEntry.Standard>()
                .map { toStandardOrderItem(it) },
            subMenuIdMap = cart.entries
                .filterIsInstance<CartEntry.Standard>()
                .associate { it.item.id to it.item.subMenuIds },
            warnings = cart.warnings,
            isTransferred = cart.isTransferred
        )

    /**
     * An empty option list becomes null rather than an empty list, and the same holds for nested
     * options.
     */
    private fun toStandardOrderItem(entry: CartEntry.Standard) =
        LegacyOrderItemDto(
            id = entry.id,
            description = entry.item.name,
            displayedPrice = entry.item.price,
            instructions = entry.item.instructions,
            menuItemId = entry.item.id,
            quantity = entry.quantity,
            options = entry.item.options.map { toLegacyOrderItemOption(it) }.takeIf { it.isNotEmpty() }
        )

    /**
     * Recurses through nested options, and at each level an empty child list becomes null.
     */
    private fun toLegacyOrderItemOption(option: CartEntry.Standard.OrderItem.Option): LegacyOrderItemOptions =
        LegacyOrderItemOptions(
            id = option.id,
            displayedPrice = option.price,
            name = option.name,
            optionGroupId = option.groupId,
            optionGroupName = option.groupName,
            quantity = option.quantity,
            options = option.options.map { toLegacyOrderItemOption(it) }.takeIf { it.isNotEmpty() }
        )
}
