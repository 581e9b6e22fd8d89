/*
 * Holds the display data for one menu item: nullable integer prices, availability, quantity and
 * option flags.
 */
package com.nortavo.neighborfavor.design.systems.components

/**
 * Only the last four fields have defaults, and compareAtPrice defaults to 0 rather than null.
 */
data class MenuItemUiModel(
    val id: String,
    val name: String,
    val description: String?,
    val price: Int?,
    val minItemDisplayPrice: Int?,
    val imageUrl: String?,
    val isAvailable: Boolean,
    val quantity: Int,
    val hasOptions: Boolean,
    val isCustom: Boolean,
    val subMenuIds: List<String> = emptyList(),
    val quickAddForAllEnabled: Boolean = false,
    val compareAtPrice: Int? = 0,
    val canIncrement: Boolean = true,
)
