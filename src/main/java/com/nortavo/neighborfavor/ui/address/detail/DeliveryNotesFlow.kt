/*
 * Emits, in order, the deliveryNotes string of every AddressDetailViewState from source, without
 * dropping repeated values.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryNotesFlow(
    private val source: Flow<AddressDetailViewState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { collector.emit(it.deliveryNotes) }
    }
}
