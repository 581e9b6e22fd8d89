/*
 * Presents an AsyncModel<RecurringOrder> flow as a flow of bare orders. Each collect re-collects
 * the source through RecurringOrderCollector, which skips models that have no order.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class RecurringOrderFlow(
    private val source: Flow<AsyncModel<RecurringOrder>>,
) : Flow<RecurringOrder> {
  override suspend fun collect(collector: FlowCollector<RecurringOrder>) {
    source.collect(RecurringOrderCollector(collector))
  }
}
