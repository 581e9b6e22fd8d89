/*
 * Wraps an upstream flow, collects it again on each collection, and emits the paymentId of each
 * RecurringOrder it carries.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentIdFlow(
	private val upstream: Flow<Any?>,
) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(PaymentIdFlowCollector(collector))
	}

}
