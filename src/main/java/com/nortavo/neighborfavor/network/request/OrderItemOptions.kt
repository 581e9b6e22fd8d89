/*
 * Models one chosen option on an order item, with nested sub-options and Gson field names, checks
 * it against menu options by id, and builds its display label.
 */
package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.network.response.V2Option
import java.io.Serializable

data class OrderItemOptions(
    val id: String,
    @SerializedName("displayed_price") val displayedPrice: Int,
    val name: String,
    @SerializedName("option_group_id") val optionGroupId: String,
    @SerializedName("option_group_name") val optionGroupName: String,
    val quantity: Int? = null,
    val options: List<OrderItemOptions>?,
    @SerializedName("efs_error") val validationError: String? = null
) : Serializable {
    fun hasOptions(): Boolean = !(options.isNullOrEmpty())

    /**
     * Finds the menu option whose id equals this id and returns false when none matches. With
     * nested options it defers to the list-level check on that option's groups; otherwise it
     * returns its availability.
     */
    fun hasMatchingMenuOption(options: List<V2Option>): Boolean {
        options.firstOrNull { it.id == id }?.let { matchingOption ->
            return if (hasOptions()) {
                this.options!!.hasMatchingMenuOption(matchingOption.optionGroups)
            } else matchingOption.isAvailable
        }
        return false
    }

    val modifier: String get() {
        var finalOutput = ""
        // The prefix appears only when quantity is above one, so quantity 2 and name "Cheese" give
        // "2 x Cheese", while null or 1 gives "Cheese".
        finalOutput += if (quantity != null && quantity > 1) "${quantity} x " else ""
        finalOutput += "$name"
        return finalOutput
    }
}
