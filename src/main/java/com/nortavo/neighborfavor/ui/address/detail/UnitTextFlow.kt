/*
 * Emits unitState.unitText for every AddressDetailViewState that source emits, so repeated values
 * reach the collector unchanged.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitTextFlow(
    private val source: Flow<AddressDetailViewState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { collector.emit(it.unitState.unitText) }
    }
}
