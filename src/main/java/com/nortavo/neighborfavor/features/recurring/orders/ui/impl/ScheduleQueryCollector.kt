/*
 * Maps each RecurringOrder to a ScheduleQuery built from the merchant's id and the start time of
 * the current instance's dropoff window.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleQueryCollector(
    private val downstream: FlowCollector<ScheduleQuery>,
) : FlowCollector<RecurringOrder> {
  override suspend fun emit(value: RecurringOrder) {
    val query =
        ScheduleQuery(
            value.merchant.id,
            value.currentInstance.dropoffWindow.startTime,
        )
    // One query is emitted per order with no deduplication, so repeated orders produce repeated
    // queries.
    downstream.emit(query)
  }
}
