/*
 * Turns an untyped upstream into a flow of RecurringOrder, unwrapping each item through
 * RecurringOrderDataFlowCollector every time the flow is collected.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecurringOrderDataFlow(
	private val upstream: Flow<Any?>,
) : Flow<RecurringOrder> {

	override suspend fun collect(collector: FlowCollector<RecurringOrder>) {
		upstream.collect(RecurringOrderDataFlowCollector(collector))
	}

}
