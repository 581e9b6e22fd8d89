@file:JvmName("ItemTapEventKt")

package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/**
 * Creates an [ItemTapEvent.Instance] event for the instance zone.
 */
fun instanceEvent(
    action: ItemTapEvent.Action
): ItemTapEvent =
    ItemTapEvent.Instance(action)

/**
 * Creates an [ItemTapEvent.Series] event for the series zone.
 */
fun seriesEvent(
    action: ItemTapEvent.Action
): ItemTapEvent =
    ItemTapEvent.Series(action)

/**
 * Creates an [ItemTapEvent.Action.More] action.
 */
fun moreAction(
    item: AddCartEntryPayload.Standard.Item
): ItemTapEvent.Action.More =
    ItemTapEvent.Action.More(item)

/**
 * Creates an [ItemTapEvent.Action.Less] action.
 */
fun lessAction(
    item: AddCartEntryPayload.Standard.Item
): ItemTapEvent.Action.Less =
    ItemTapEvent.Action.Less(item)

/**
 * Creates an [ItemTapEvent.Action.Navigate] action.
 */
internal fun navigateAction(
    payload: ItemModificationNavigationPayload
): ItemTapEvent.Action.Navigate =
    ItemTapEvent.Action.Navigate(payload)

/**
 * Creates an [ItemTapEvent.Action.Remove] action from a [MenuItemUiModel].
 *
 * Maps the [MenuItemUiModel] fields to the [ItemTapEvent.Action.Remove]
 * payload:
 * - [MenuItemUiModel.id] → [ItemTapEvent.Action.Remove.cartEntryId]
 * - [cartId] passed in → [ItemTapEvent.Action.Remove.cartId]
 * - [MenuItemUiModel.isCustom] → [ItemTapEvent.Action.Remove.isCustom]
 */
fun removeAction(
    cartId: CartId,
    uiModel: MenuItemUiModel
): ItemTapEvent.Action.Remove =
    ItemTapEvent.Action.Remove(
        cartEntryId = uiModel.id,
        cartId = cartId,
        isCustom = uiModel.isCustom
    )
