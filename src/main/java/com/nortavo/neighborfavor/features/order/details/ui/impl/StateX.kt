package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination

/**
 * The cart context uses the draftCartId passed in, not a cart id from the payload. The second
 * constructor argument is always null here.
 */
fun MenuNavigationPayload.toDestination(draftCartId: CartId): MenuDestination {
    return MenuDestination(
        locationId = merchantId.id,
        null,
        cartContext = source.asCartContext(cartId = draftCartId)
    )
}

/**
 * Unlike the menu mapping, this one takes the cart id from the payload itself, and passes the
 * payload's cartEntryId on.
 */
internal fun ItemModificationNavigationPayload.toDestination(): ItemModificationDestination {
    return ItemModificationDestination(
        locationId = merchantId.id,
        itemId = itemId,
        cartEntryId = cartEntryId,
        menuElement = null,
        cartContext = source.asCartContext(cartId = cartId)
    )
}

/**
 * The [NavigationSource] tells where the cart editing is happening,
 * so it is used to derive the recurring-order context for the given cart.
 */
private fun NavigationSource.asCartContext(
    cartId: CartId
): CartContext {
    // This `when` is an expression with no else branch, so it must cover every NavigationSource. A
    // new source will not compile until it is mapped here.
    return when (this) {
        NavigationSource.SERIES -> CartContext.RecurringOrderManagement.Series(
            cartId = cartId
        )
        NavigationSource.INSTANCE -> CartContext.RecurringOrderManagement.Instance(
            cartId = cartId
        )
    }
}
