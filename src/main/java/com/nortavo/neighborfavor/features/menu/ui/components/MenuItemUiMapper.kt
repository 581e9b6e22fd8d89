package com.nortavo.neighborfavor.features.menu.ui.components

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem

/**
 * isCustom is always false. hasOptions is true when at least one option group
 * identifier exists.
 */
internal fun MenuItem.toUiModel(canIncrement: Boolean, showQuickAddForOptions: Boolean) = MenuItemUiModel(
    id = id,
    name = name,
    description = description,
    price = price,
    minItemDisplayPrice = minItemDisplayPrice,
    imageUrl = imageUrl,
    isAvailable = isAvailable,
    quantity = quantity,
    hasOptions = optionGroupIdentifiers.isNotEmpty(),
    isCustom = false,
    subMenuIds = subMenuIds,
    quickAddForAllEnabled = showQuickAddForOptions,
    compareAtPrice = compareAtPrice,
    canIncrement = canIncrement
)
