/*
 * Arguments for navigating to modify one cart entry, identifying merchant, cart, entry and
 * optional item, plus where navigation started.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.domain.api.CartId

internal data class ItemModificationNavigationPayload(
    val merchantId: MerchantId.Known,
    val cartId: CartId,
    val itemId: String?,
    val cartEntryId: String,
    val source: NavigationSource,
)
