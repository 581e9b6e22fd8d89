/*
 * Holds one menu item as Gson parses it, plus the mutable choice state used while a customer
 * configures it. The selection state lives on the item's option groups. The methods here delegate
 * to the list extensions in V2MenuResponse to stamp paths, validate choices, build modifier text,
 * price the item and turn the choices into an OrderItem. They also load an existing OrderItem's
 * choices back onto the item.
 */
package com.nortavo.neighborfavor.network.response

import com.google.common.base.Joiner
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.request.OrderItemOptions
import com.nortavo.neighborfavor.network.request.createOrderItems
import java.io.Serializable

data class V2MenuItem(
    val id: String,
    val name: String,
    val description: String?,
    val price: Int,
    val disabled: Boolean,
    @SerializedName("is_quantifiable")
    val isQuantifiable: Boolean,
    @SerializedName("option_groups")
    var optionGroups: List<V2OptionGroup>,
    @SerializedName("availability")
    val isAvailable: Boolean,
    val restrictions: List<Restrictions>,
    val images: List<MenuItemImage>,
    var modifiers: String?,
    var amount: Int = 1
) : Serializable {
    fun setOptionsPath() {
        optionGroups.setPathToItem(ArrayList())
    }

    val isAlcoholItem: Boolean
        // Checks if the item's restrictions mark it as alcohol
        get() = restrictions.isNotEmpty() && restrictions.contains(Restrictions.ALCOHOL)

    fun validateSelections(): Boolean {
        return invalidSelections.isEmpty()
    }

    /**
     * Each entry is the path of one group whose selections break its limits; an empty list means
     * the choices are valid.
     */
    val invalidSelections: ArrayList<List<String>>
        // Collects the invalid selections of the option groups for client side validation
        get() {
            val invalidSelections = ArrayList<List<String>>()
            if (!optionGroups.isEmpty()) {
                invalidSelections.addAll(optionGroups.getInvalidSelections())
            }
            return invalidSelections
        }

    fun populateSelectedModifiers() {
        if (optionGroups.isEmpty()) {
            return
        }
        val modifierTitles = optionGroups.getTopLevelOptionGroupModifiers()
        val joiner = Joiner.on("\\n").skipNulls()
        modifiers = joiner.join(modifierTitles)
    }

    /**
     * The quantity is sent only for quantifiable items and is null otherwise; only the first part
     * of the pair built from the option groups goes into the order item.
     */
    fun createOrderItem(menuId: String, quantity: Int): OrderItem {
        val iQuantity = if (isQuantifiable) quantity else null
        val topLevelOptions = ArrayList<OrderItemOptions>()
        val optionsAndComments = optionGroups.createOrderItems()
        topLevelOptions.addAll(optionsAndComments.first)
        return OrderItem(null, name, price, null, id, menuId, false, null, iQuantity, topLevelOptions)
    }

    /**
     * Example: amount 2, price 500 and selected options worth 150 give 2 * (500 + 150) = 1300.
     */
    fun calculateDisplayPrice(): Int {
        return amount * (price + optionGroups.calculateDisplayPrice())
    }

    /**
     * Returns the first image flagged default, else the first image, else null when there are no
     * images.
     */
    val defaultImage: String?
        get() {
            if (images.isEmpty()) {
                return null
            }
            if (images.any { it.default }) {
                return images.find { it.default }?.url
            }
            return images[0].url
        }

    /**
     * Options are reset first so that choices absent from the order end up unselected; when the
     * order item has no options, the reset state is kept.
     */
    fun setOrderItemSelections(orderItem: OrderItem) {
        optionGroups.initializeOptionsToDeselectState()
        orderItem.quantity?.let { amount = it }
        if (orderItem.options == null) {
            return
        }
        setOrderGroupSelections(orderItem.options)
    }

    companion object {
        /**
         * Round-trips the item through JSON to get a separate object tree, so changing the copy's
         * selections leaves the original alone.
         */
        fun clone(menuItem: V2MenuItem): V2MenuItem {
            val gson = Gson()
            val json = gson.toJson(menuItem)
            return gson.fromJson(json, V2MenuItem::class.java)
        }
    }
}
