/*
 * Turns a flow of RecurringOrder into a flow of ScheduleQuery. Collecting it collects the source
 * and maps each order through ScheduleQueryCollector, keeping the same count and order.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ScheduleQueryFlow(
    private val source: Flow<RecurringOrder>,
) : Flow<ScheduleQuery> {
  override suspend fun collect(collector: FlowCollector<ScheduleQuery>) {
    source.collect(ScheduleQueryCollector(collector))
  }
}
