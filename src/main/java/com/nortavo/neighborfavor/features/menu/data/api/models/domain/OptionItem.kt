/*
 * Holds one menu option's data. Only id, name and the nullable description, basePrice, imageUrl,
 * isTaxable and price must be passed; quantities default to 1 and maxQuantity to Int.MAX_VALUE.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

data class OptionItem(
    val id: String,
    val name: String,
    val description: String?,
    val basePrice: Int?,
    val imageUrl: String?,
    val isQuantifiable: Boolean = false,
    val isTaxable: Boolean?,
    val minQuantity: Int = 1,
    val maxQuantity: Int = Int.MAX_VALUE,
    val optionGroupIdentifiers: List<String> = emptyList(),
    val price: Int?,
    val restrictions: List<String> = emptyList(),
    val isAvailable: Boolean = true,
    val quantity: Int = 1,
)
