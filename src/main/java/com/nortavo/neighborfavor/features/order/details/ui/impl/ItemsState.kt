package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import kotlinx.collections.immutable.ImmutableList

/**
 * Unified state holder for the menu item list.
 *
 * Bundles the core menu data (merchant + cart identity + cadence + items)
 * into a single object.
 */
internal data class ItemsState(
    val merchantId: MerchantId.Known,
    val cartId: CartId,
    val cadenceId: String,
    val items: ImmutableList<CartItemRow>
)
