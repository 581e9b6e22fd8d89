/*
 * Exposes an untyped upstream as a flow of AsyncModel.Success items. Each collection collects the
 * upstream again through a filtering collector that drops non-Success values.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderDetailsViewModelFilterIsInstance4Flow(
	private val upstream: Flow<Any?>,
) : Flow<AsyncModel.Success<*>> {

	override suspend fun collect(collector: FlowCollector<AsyncModel.Success<*>>) {
		upstream.collect(OrderDetailsViewModelFilterIsInstance4Collector(collector))
	}

}
