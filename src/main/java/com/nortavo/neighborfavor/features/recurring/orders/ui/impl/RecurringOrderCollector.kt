/*
 * Unwraps a stream of AsyncModel values into plain RecurringOrder emissions, passing an order
 * downstream only when the model carries one.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder

import kotlinx.coroutines.flow.FlowCollector

internal class RecurringOrderCollector(
    private val downstream: FlowCollector<RecurringOrder>,
) : FlowCollector<AsyncModel<RecurringOrder>> {
  override suspend fun emit(value: AsyncModel<RecurringOrder>) {
    val order = value.getOrNull()
    // Models for which getOrNull returns null are dropped silently, so downstream never sees a gap
    // or a null.
    if (order != null) {
      downstream.emit(order)
    }
  }
}
