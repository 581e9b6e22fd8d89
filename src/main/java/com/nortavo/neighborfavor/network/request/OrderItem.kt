/*
 * OrderItem is one line of an order, with its fields mapped to JSON names through Gson
 * annotations, and it turns quantity, size and options into display text and prices. Option text,
 * option pricing and menu matching are handed to the list extensions on OrderItemOptions, which
 * recurse into nested options. V1 pricing adds the size's price adjustment, while V2 pricing adds
 * the summed option prices.
 */
package com.nortavo.neighborfavor.network.request

import com.google.common.base.Joiner
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.responses.V1MenuResponse
import com.nortavo.neighborfavor.network.response.V2MenuItem
import java.io.Serializable

data class OrderItem(
    val id: String? = null,
    val description: String,
    @SerializedName(value = "displayed_price") val displayedPrice: Int,
    val instructions: String? = null,
    @SerializedName(value = "menu_item_id") val menuItemId: String? = null,
    @SerializedName(value = "menu_id") val menuId: String? = null,
    var custom: Boolean = false,
    val size: V1MenuResponse.MenuSize? = null,
    var quantity: Int? = null,
    val options: List<OrderItemOptions>? = null,
    val status: List<OrderItemStatus>? = null,
    @SerializedName(value = "original_quantity") val originalQuantity: Int? = null,
    @SerializedName(value = "efs_error") val validationError: String? = null
) : Serializable {

    val formattedTitle: String
        get() {
            // A null quantity gives the bare description, but zero or custom items still get a
            // prefix, e.g. "0 x Soup".
            val quantity = quantity ?: return description
            return String.format("%d x %s", quantity, description)
        }

    val formattedDescription: String
        get() {
            // Custom items and zero or null quantities show the plain description.
            if (custom || quantity == 0 || quantity == null) return description
            return "$quantity x $description"
        }

    fun hasOptions(): Boolean {
        return options?.isNotEmpty() ?: false
    }

    val modifiers: String
        get() {
            // Options must be non-null here, and hasOptions() tells whether that holds.
            val topLevelModifications = options!!.getTopLevelModifications()
            return Joiner.on("\n").skipNulls().join(topLevelModifications)
        }

    private val sizeText: String?
        get() = size?.text

    val v1ItemDetails: String?
        get() {
            // With no size the result is the instructions alone, possibly null; with size "Large"
            // and null instructions it is just "Large".
            val sizeText = sizeText ?: return instructions
            return Joiner.on(", ").skipNulls().join(sizeText, instructions)
        }

    fun calculateV1DisplayPrice(): Int {
        // A null quantity counts as one; quantity 2, price 500 and size adjustment 100 give 2 ×
        // 600 = 1200.
        var price = quantity ?: 1
        size?.let { size ->
            price *= (displayedPrice + size.priceAdjust)
        } ?: run {
            price *= displayedPrice
        }
        return price
    }

    fun calculateV2DisplayPrice(): Int {
        // Quantity 3, price 400 and options summing to 150 give 3 × 550 = 1650.
        var price = quantity ?: 1
        if (hasOptions()) {
            val options = options!!.calculatePrice()
            price *= (displayedPrice + options)
        } else {
            price *= displayedPrice
        }

        return price
    }

    /**
     * Items without options always match; otherwise every option's group must be found in the menu
     * item's groups.
     */
    fun doMenuItemOptionsMatch(menuItem: V2MenuItem) = if (!hasOptions()) {
        true
    } else {
        options!!.hasMatchingMenuOption(menuItem.optionGroups)
    }

    val isAdditionalItem: Boolean
        get() = status?.firstOrNull { it.id == "ITEM_ADDED" } != null
}
