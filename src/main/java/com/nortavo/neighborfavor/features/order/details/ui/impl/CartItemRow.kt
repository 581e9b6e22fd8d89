/*
 * Pairs a menu item UI model with its standard-entry add payload, which is null when no standard
 * entry backs it.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import androidx.compose.runtime.Stable
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload

@Stable
internal data class CartItemRow(
	val uiModel: MenuItemUiModel,
	val payload: AddCartEntryPayload.Standard.Item?
)
