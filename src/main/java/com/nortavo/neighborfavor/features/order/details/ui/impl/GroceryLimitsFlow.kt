/*
 * Wraps an untyped source flow so that each value becomes GroceryLimitInputs through
 * GroceryLimitsFlowCollector before reaching the downstream collector.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroceryLimitsFlow(
  private val source: Flow<Any?>,
) : Flow<OrderDetailsViewModel.GroceryLimitInputs> {
  override suspend fun collect(collector: FlowCollector<OrderDetailsViewModel.GroceryLimitInputs>) {
    source.collect(GroceryLimitsFlowCollector(collector))
  }
}
