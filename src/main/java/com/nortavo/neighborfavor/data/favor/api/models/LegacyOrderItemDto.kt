package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LegacyOrderItemDto(
    val id: String? = null,
    val description: String,
    @Json(name = "displayed_price") val displayedPrice: Int?,
    val instructions: String? = null,
    @Json(name = "menu_item_id") val menuItemId: String? = null,
    var custom: Boolean = false,
    var quantity: Int? = null,
    val options:  List<LegacyOrderItemOptions>? = null,
    val status: List<LegacyOrderItemStatus>? = null,
    @Json(name = "original_quantity") val originalQuantity: Int? = null,
    @Json(name = "efs_error") val validationError: String? = null,
) : Serializable {
    val modifiers: String
        get() {
            // Falls back to an empty string when options is null.
            val modifiers = options?.let { getTopLevelModifications(it) }
            return modifiers ?: ""
        }

    val isAdditionalItem: Boolean
        get() {
            var isItemAdded = false
            // A null status list leaves this false.
            status?.let{ status ->
                val statusItem = status.find { it.id == "ITEM_ADDED" }
                statusItem?.let {
                    isItemAdded = true
                }
            }
            // A null menuItemId passes this check, so an ITEM_ADDED item without one still counts
            // as additional.
            return isItemAdded && menuItemId != "C0000000-0000-0000-0000-000000000000"
        }
}
