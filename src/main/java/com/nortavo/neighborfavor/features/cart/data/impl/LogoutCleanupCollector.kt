/*
 * Listens for logout session states and wipes the cart manager's cached carts and its stored cart
 * properties. It accepts only NotAuthenticated values, the type that NotAuthenticatedFlow emits.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.tools.log.Madera

import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector for handling logout cleanup
 */
internal class LogoutCleanupCollector(
    private val manager: CartManager
) : FlowCollector<SessionState.NotAuthenticated> {
    override suspend fun emit(value: SessionState.NotAuthenticated) {
        Madera.d("CartManager", "User logged out - performing cleanup")
        // The cache is cleared before the data store, so if this call throws, the properties are
        // left in place.
        manager.cacheManager.clearAll()
        manager.cartPropertiesDataStore.clearAll()
    }
}
