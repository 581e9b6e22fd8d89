/*
 * Unwraps each upstream item into the addressId string of its RecurringOrder and forwards that
 * string downstream.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import kotlinx.coroutines.flow.FlowCollector

class AddressIdFlowCollector(
	private val collector: FlowCollector<String>,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// Both casts throw ClassCastException unless the item is a Success holding a
		// RecurringOrder.
		collector.emit(((value as AsyncModel.Success<*>).data as RecurringOrder).addressId)
	}

}
