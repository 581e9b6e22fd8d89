/*
 * Maps each recurring-order model to its refreshAt instant. It expects only Success values,
 * because any other AsyncModel fails the cast and throws ClassCastException.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshAtCollector(
    private val collector: FlowCollector<Instant>,
) : FlowCollector<AsyncModel<RecurringOrder>> {
    override suspend fun emit(value: AsyncModel<RecurringOrder>) {
        // The cast is unchecked against the state, so the source must already be limited to
        // successes.
        collector.emit((value as AsyncModel.Success).data.refreshAt)
    }
}
