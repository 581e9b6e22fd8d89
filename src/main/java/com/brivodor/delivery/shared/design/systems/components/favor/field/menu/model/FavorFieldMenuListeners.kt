package com.brivodor.delivery.shared.design.systems.components.favor.field.menu.model

import androidx.compose.runtime.Stable

/**
 * Callbacks that drive [FavorFieldMenu]'s internal state.
 */
@Stable
public data class FavorFieldMenuListeners(
    val onUpdateSelectedItemIndex: (itemIndex: Int) -> Unit,
    val onUpdateInputText: (text: String) -> Unit,
    val onExpandedChange: (isExpanded: Boolean) -> Unit
)
