package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey

/**
 * Fetches cart using the provided CartKey, returning the cached cart
 * when it is still fresh and no refresh is forced.
 *
 * Handles two cases:
 * 1. CartKey.ByCart - Use specific cart ID directly
 * 2. CartKey.ByMerchant - Find cart by merchant ID, create if necessary
 */
internal suspend fun CartManager.fetchOrCreateCart(
    cartKey: CartKey,
    forceRefresh: Boolean
): Result<Cart> {
    Madera.d("CartManager", "Fetching cart for $cartKey")

    val cacheEntry = cacheManager.getCacheEntry(cartKey)
    // Null when nothing has been emitted for this key yet or the last emission holds no cart.
    val cached = cacheEntry.flow.replayCache.lastOrNull()?.cart()

    // A forced refresh skips the cache even when the cached cart is still fresh.
    if (cached != null && !needsRefresh(cacheEntry) && !forceRefresh) {
        Madera.d("CartManager", "Using cached cart for $cartKey")
        return Result.success(cached)
    }

    return when (cartKey) {
        is CartKey.ByCart -> {
            // Direct fetch by cart ID - no need to find/create
            cartRepository.getCart(cartKey.cartId)
        }
        is CartKey.ByMerchant -> {
            // The cached cart, possibly stale, is passed along to the merchant lookup.
            fetchByMerchant(cartKey.merchantId, cached)
        }
    }
}
