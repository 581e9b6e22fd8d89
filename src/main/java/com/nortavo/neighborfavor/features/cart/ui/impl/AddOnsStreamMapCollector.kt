/*
 * Sits between the upstream add-on responses and the downstream collector, passing each response
 * through mapDataResponse with an AddOnsFilter as the mapping function.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.store.mapDataResponse
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

class AddOnsStreamMapCollector(
    private val collector: FlowCollector<StoreReadResponse<out RecommendedAddOns>>,
    private val viewModel: MenuCartViewModel,
    private val state: CartState
) : FlowCollector<StoreReadResponse<RecommendedAddOns>> {

    override suspend fun emit(value: StoreReadResponse<RecommendedAddOns>) {
        // A new AddOnsFilter is built for each emission, but it always reads the state given to
        // this collector at construction, so later cart changes are not seen here.
        collector.emit(value.mapDataResponse(
            AddOnsFilter(viewModel, state)
        ))
    }

}
