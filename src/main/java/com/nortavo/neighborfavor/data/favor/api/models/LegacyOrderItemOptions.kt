/*
 * Holds one chosen option of an order item, with nested sub-options of the same type, serialized
 * to JSON under snake_case keys.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LegacyOrderItemOptions(
    val id: String,
    @Json(name = "displayed_price") val displayedPrice: Int,
    val name: String,
    @Json(name = "option_group_id") val optionGroupId: String,
    @Json(name = "option_group_name") val optionGroupName: String,
    val quantity: Int? = null,
    val options: List<LegacyOrderItemOptions>?,
    @Json(name = "efs_error") val validationError: String? = null,
) : Serializable {

    /**
     * The count is prefixed only above one: quantity 3 with name "Cheese" gives "3 x Cheese",
     * while a null quantity or 1 gives just "Cheese".
     */
    val modifier
        get() = when (quantity != null && quantity > 1) {
            true -> "$quantity x $name"
            else -> name
        }
}
