/*
 * Turns a flow of recurring-order models into a flow of refresh instants. Each collection collects
 * source again through a new RefreshAtCollector, and every upstream value must be a Success for
 * its cast.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshAtFlow(
    private val source: Flow<AsyncModel<RecurringOrder>>,
) : Flow<Instant> {
    override suspend fun collect(collector: FlowCollector<Instant>) {
        source.collect(RefreshAtCollector(collector))
    }
}
