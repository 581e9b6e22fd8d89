package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

/**
 * Navigation payload for the ADD MENU action in ORDER DETAILS.
 *
 * Wraps [merchantId] with two sibling fields:
 * - `cartId` is the cart the user is currently composing.
 * - `source` is the drawer the user tapped from (SERIES or INSTANCE).
 */
data class MenuNavigationPayload(
    val merchantId: MerchantId.Known,
    val cartId: CartId,
    val source: NavigationSource,
)
