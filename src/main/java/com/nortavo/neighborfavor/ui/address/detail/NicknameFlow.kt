/*
 * Emits the nickname of each AddressDetailViewState from source, unfiltered; errors and
 * cancellation from source pass through.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NicknameFlow(
    private val source: Flow<AddressDetailViewState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { collector.emit(it.nickname) }
    }
}
