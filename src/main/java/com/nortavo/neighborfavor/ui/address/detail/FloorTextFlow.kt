/*
 * Emits floorState.floorText for every AddressDetailViewState that source emits; each collector
 * runs its own collection of source.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloorTextFlow(
    private val source: Flow<AddressDetailViewState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { collector.emit(it.floorState.floorText) }
    }
}
