package com.brivodor.delivery.shared.design.systems.components.favor.field.menu.model

import androidx.compose.runtime.Immutable
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import kotlinx.collections.immutable.ImmutableList

/**
 * The rows of a FavorFieldMenu, in display order. Immutable, so the menu skips recomposition
 * while the same items are passed.
 */
@Immutable
public data class ImmutableMenuItems(
    val items: ImmutableList<FavorCell>,
)
