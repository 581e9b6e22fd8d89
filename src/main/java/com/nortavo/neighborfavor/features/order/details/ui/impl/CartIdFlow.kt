/*
 * Maps a flow of async models over some id type to one over cart ids, keeping each loading,
 * success or error state as it is.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartIdFlow<Id>(
    private val upstream: Flow<AsyncModel<out Id>>,
    private val selectCartId: (Id) -> CartId,
) : Flow<AsyncModel<out CartId>> {
    override suspend fun collect(collector: FlowCollector<AsyncModel<out CartId>>) {
        // Each collect call collects the upstream again.
        upstream.collect(CartIdFlowCollector<Id>(collector, selectCartId))
    }
}
