/*
 * Maps cart entries to menu item UI models, one per entry, in input order. The produce limit
 * config is read once per call. Its stackable item ids are narrowed to those found among standard
 * entries and passed, with the small produce limit, into the standard mapping. Custom entries
 * become fixed rows, while standard entries get an option summary, a price built recursively from
 * option prices, a quantity from the given item quantities, and a flag that stops increments once
 * a stackable item reaches the limit.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.quantity
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.getOrZero
import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper

class CartEntryToMenuItemUiModelMapperImpl(
    private val getProduceItemLimitConfig: GetProduceItemLimitConfigUseCase,
) : CartEntryToMenuItemUiModelMapper {
    override suspend fun invoke(
        cartEntries: List<Cart.CartEntry>,
        itemQuantities: ItemQuantities
    ): List<MenuItemUiModel> {
        // Suspends to fetch the config, and every standard entry in this call shares that one
        // result.
        val config = getProduceItemLimitConfig()
        // Create set of item ids with a per-produce limit
        val stackableDeals = config.stackableItemIds.intersect(
            cartEntries.asSequence()
                .filterIsInstance<Cart.CartEntry.Standard>()
                .map { it.item.id }
                .toList()
        )

        return cartEntries.map { entry ->
            when (entry) {
                is Cart.CartEntry.Custom -> entry.toCustomMenuItem()
                is Cart.CartEntry.Standard -> entry.toStandardMenuItem(
                    itemQuantities,
                    smallProduceLimit = config.smallProduceLimit,
                    stackableItemIds = stackableDeals
                )
            }
        }
    }
    /**
     * Custom entries carry only their description as the name, with price 0, quantity 1 and no
     * options.
     */
    private fun Cart.CartEntry.Custom.toCustomMenuItem(): MenuItemUiModel {
        return MenuItemUiModel(
            id = id,
            name = description,
            description = null,
            price = 0,
            minItemDisplayPrice = null,
            imageUrl = null,
            isAvailable = true,
            quantity = 1,
            hasOptions = false,
            isCustom = true,
        )
    }
    private fun Cart.CartEntry.Standard.toStandardMenuItem(
        itemQuantities: ItemQuantities,
        smallProduceLimit: Int,
        stackableItemIds: Set<String>
    ) : MenuItemUiModel {
        // Calculate quantity of individual item, only if we are tracking it for per-item limit, 0 otherwise
        val numItems = if (stackableItemIds.contains(item.id)) {
            // Sums over every tracked cart item with this id, so different option setups of one
            // item count together; with limit 3 and quantities 2 and 1, the total is 3 and neither
            // row can increment.
            itemQuantities.quantities.entries
                .filter { (cartItem, _) -> cartItem.id == item.id }
                .sumOf { (_, qty) -> qty }
        } else 0

        // Quantity comes from the item quantities map, not from the entry, and a blank option
        // summary becomes a null description.
        return MenuItemUiModel(
            id = id,
            name = item.name,
            description = getOptionModifiers(item.options).takeIf { it.isNotBlank() },
            price = pricePerItem(),
            minItemDisplayPrice = null,
            imageUrl = item.imageUrl,
            isAvailable = true,
            quantity = itemQuantities.getOrZero(this),
            hasOptions = item.options.isNotEmpty(),
            isCustom = false,
            subMenuIds = item.subMenuIds,
            // True unless this is a deal whose quantity has reached the limit
            canIncrement = !stackableItemIds.contains(item.id) || numItems < smallProduceLimit
        )
    }
    private fun Cart.CartEntry.pricePerItem(): Int {
        // Zero or negative quantity gives 0; otherwise the result is the entry total, which is the
        // unit price plus options, times the entry quantity.
        if (quantity <= 0) return 0
        return calculateEntryPrice(this)
    }

    private fun calculateEntryPrice(entry: Cart.CartEntry): Int {
        return when (entry) {
            is Cart.CartEntry.Standard -> {
                // Example: item price 500 and one option priced 100 with quantity 2 that holds a
                // nested option priced 20 give 500 + 140 = 640, which times entry quantity 3 is
                // 1920.
                val price = if (entry.item.options.isNotEmpty()) {
                    val optionPrice = calculateOptionPrices(entry.item.options)
                    (entry.item.price + optionPrice) * entry.quantity
                } else {
                    entry.quantity * entry.item.price
                }
                return price
            }

            is Cart.CartEntry.Custom -> 0
        }
    }

    /**
     * Options in a row with the same group name share a line, joined by commas, and each new group
     * starts a new line: Size Large followed by two Toppings gives Size: Large, then a line
     * Toppings: Cheese, 2 x Ham. Sub-options are listed only one level deep.
     */
    private fun getOptionModifiers(
        options: List<Cart.CartEntry.Standard.OrderItem.Option>,
        isNested:Boolean = false
    ) : String {
        var txt = ""
        var currentGroup = ""
        options.forEach {
            val modifier = if (it.groupName == currentGroup) {
                ", " + it.getNameModifier()
            } else {
                if (txt.isNotBlank()) { txt += "\n" }
                currentGroup = it.groupName
                it.groupName+ ": " + it.getNameModifier()
            }
            txt += modifier
            if (!isNested && it.options.isNotEmpty()){
                txt += getOptionModifiers(it.options, isNested = true)
            }
        }
        return txt
    }

    /**
     * Quantities above 1 get a prefix, as in 2 x Ham.
     */
    private fun Cart.CartEntry.Standard.OrderItem.Option.getNameModifier():String{
        return if (this.quantity > 1) {
            "${this.quantity} x ${this.name}"
        } else {
            this.name
        }
    }

    private fun calculateOptionPrices(options: List<Cart.CartEntry.Standard.OrderItem.Option>): Int {
        var price = 0
        options.forEach {
            var optionPrice = it.price
            val quantity = it.quantity

            if (it.options.isNotEmpty()) {
                // Nested prices are scaled by this option's quantity, but the option's own price
                // is added once; this recursion has no depth limit.
                optionPrice += (calculateOptionPrices(it.options) * quantity)
            }
            price += optionPrice
        }
        return price
    }
}
