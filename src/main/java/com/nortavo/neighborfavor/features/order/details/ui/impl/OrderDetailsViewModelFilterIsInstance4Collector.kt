/*
 * Passes along only the upstream items that are AsyncModel.Success and silently drops every other
 * value.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailsViewModelFilterIsInstance4Collector<T>(
	private val collector: FlowCollector<T>,
) : FlowCollector<Any?> {

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		if (value is AsyncModel.Success<*>) {
			// T is erased, so this cast checks nothing at runtime.
			collector.emit(value as T)
		}
	}

}
