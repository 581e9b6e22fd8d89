/*
 * Forwards each async model it receives to the downstream collector after passing its payload
 * through the selector, keeping the state kind and any error cause.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import kotlinx.coroutines.flow.FlowCollector

internal class CartIdFlowCollector<Id>(
    private val collector: FlowCollector<AsyncModel<out CartId>>,
    private val selectCartId: (Id) -> CartId,
) : FlowCollector<AsyncModel<out Id>> {
    override suspend fun emit(value: AsyncModel<out Id>) {
        collector.emit(
            when (value) {
                // Idle carries no data. Loading and Error convert their optional data only when it
                // is present, so a null stays null. Success passes its data to the selector
                // directly.
                AsyncModel.Idle -> AsyncModel.Idle
                is AsyncModel.Loading -> AsyncModel.Loading(data = value.data?.let(selectCartId))
                is AsyncModel.Success ->
                    AsyncModel.Success(data = selectCartId(value.data))
                is AsyncModel.Error ->
                    AsyncModel.Error(
                        data = value.data?.let(selectCartId),
                        cause = value.cause,
                    )
            },
        )
    }
}
