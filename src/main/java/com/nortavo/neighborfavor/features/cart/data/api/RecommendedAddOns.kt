package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

/**
 * Add-on items recommended for a merchant, in display order.
 */
data class RecommendedAddOns(
    val items: List<MenuItemUiModel>
)
