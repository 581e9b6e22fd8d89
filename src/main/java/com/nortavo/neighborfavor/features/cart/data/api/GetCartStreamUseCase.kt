package com.nortavo.neighborfavor.features.cart.data.api

import kotlinx.coroutines.flow.Flow

/**
 * Stream of the cart held under [CartKey]. forceRefresh fetches it again even when it is cached.
 */
interface GetCartStreamUseCase {
    operator fun invoke(
        cartKey: CartKey,
        forceRefresh: Boolean = false,
    ): Flow<CartState>
}
