/*
 * Decides whether a searched menu item's quantity may be raised by passing the item's id and
 * current quantity to produceItemLimitConfig's canIncrementItem.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search

import com.nortavo.neighborfavor.features.cart.data.api.canIncrementItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem

fun SearchCartState.canIncrementItem(item: MenuItem): Boolean =
    produceItemLimitConfig.canIncrementItem(
        itemId = item.id,
        quantity = item.quantity,
    )
