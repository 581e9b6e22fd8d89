/*
 * Wraps an upstream flow so that each collection collects it again and emits the addressId of each
 * RecurringOrder it carries.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddressIdFlow(
	private val upstream: Flow<Any?>,
) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(AddressIdFlowCollector(collector))
	}

}
