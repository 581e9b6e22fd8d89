/*
 * Exposes street address text as a flow: collecting it collects the source state flow through a
 * street address collector.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StreetAddressFlow(
    private val source: Flow<AddressDetailViewState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StreetAddressCollector(collector))
    }
}
