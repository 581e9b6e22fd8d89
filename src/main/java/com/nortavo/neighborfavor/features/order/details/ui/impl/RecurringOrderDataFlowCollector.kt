/*
 * Unwraps the Success data of each upstream item as a RecurringOrder and forwards it downstream
 * unchanged.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.coroutines.flow.FlowCollector

class RecurringOrderDataFlowCollector(
	private val collector: FlowCollector<RecurringOrder>,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// Any item that is not a Success holding a RecurringOrder throws ClassCastException here.
		collector.emit((value as AsyncModel.Success<*>).data as RecurringOrder)
	}

}
