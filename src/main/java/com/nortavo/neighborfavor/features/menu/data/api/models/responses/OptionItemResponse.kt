/*
 * Describes one selectable menu option as read from JSON, with snake_case keys bound to properties
 * and a Moshi adapter generated for it. Prices and quantities are plain Ints, and option_groups is
 * kept as a list of group identifier strings.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionItemResponse(
    @Json(name = "base_price")
    val basePrice: Int?,

    @Json(name = "description")
    val description: String?,

    @Json(name = "id")
    val id: String,

    @Json(name = "image_url")
    val imageUrl: String?,

    @Json(name = "is_quantifiable")
    val isQuantifiable: Boolean?,

    @Json(name = "is_taxable")
    val isTaxable: Boolean?,

    @Json(name = "min_quantity")
    val minQuantity: Int?,

    @Json(name = "max_quantity")
    val maxQuantity: Int?,

    @Json(name = "name")
    val name: String,

    @Json(name = "option_groups")
    val optionGroupIdentifiers: List<String>?,

    @Json(name = "price")
    val price: Int?,

    @Json(name = "restrictions")
    val restrictions: List<String>?,

    val isAvailable: Boolean = true
) {
    companion object {
        /**
         * Fills every nullable field with zero, false, or an empty list or string, and leaves
         * isAvailable at its default of true; being private, it is reachable only inside this
         * class.
         */
        private val EMPTY = OptionItemResponse(
            basePrice = 0,
            description = "",
            id = "",
            imageUrl = "",
            isQuantifiable = false,
            isTaxable = false,
            minQuantity = 0,
            maxQuantity = 0,
            name = "",
            optionGroupIdentifiers = listOf(),
            price = 0,
            restrictions = listOf()
        )
    }
}
