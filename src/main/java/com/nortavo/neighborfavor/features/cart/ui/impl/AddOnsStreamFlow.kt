/*
 * Exposes a stream of add-on store responses in which each response is filtered against the cart
 * before it reaches the collector. Every collect call subscribes to the upstream flow again and
 * wraps the caller in a fresh AddOnsStreamMapCollector built from the same view model and the
 * state fixed at construction.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

class AddOnsStreamFlow(
    private val flow: Flow<StoreReadResponse<RecommendedAddOns>>,
    private val viewModel: MenuCartViewModel,
    private val state: CartState
) : Flow<StoreReadResponse<out RecommendedAddOns>> {

    override suspend fun collect(collector: FlowCollector<StoreReadResponse<out RecommendedAddOns>>) {
        flow.collect(AddOnsStreamMapCollector(collector, viewModel, state))
    }

}
