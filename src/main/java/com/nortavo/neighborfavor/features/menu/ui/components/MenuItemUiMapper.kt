package com.nortavo.neighborfavor.features.menu.ui.components

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem

/**
 * isExpanded always starts false. hasChoiceOptions is true when at least one option group
 * identifier exists.
 */
internal fun MenuItem.toUiModel(canIncrement: Boolean, showQuickAddForOptions: Boolean) = MenuItemUiModel(
    id = id,
    name = name,
    description = description,
    displayPrice = price,
    fromDisplayPrice = minItemDisplayPrice,
    imageUrl = imageUrl,
    isAvailable = isAvailable,
    quantityInCart = quantity,
    hasChoiceOptions = optionGroupIdentifiers.isNotEmpty(),
    isExpanded = false,
    subMenuIds = subMenuIds,
    showQuickAddForChoiceOptions = showQuickAddForOptions,
    originalPrice = compareAtPrice,
    canIncrement = canIncrement
)
