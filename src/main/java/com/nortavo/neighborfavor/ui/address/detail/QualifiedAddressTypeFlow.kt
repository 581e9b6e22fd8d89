/*
 * Turns a flow of AddressDetailViewState into QualifiedAddressType values, leaving the per-value
 * work to QualifiedAddressTypeCollector.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QualifiedAddressTypeFlow(
    private val source: Flow<AddressDetailViewState>,
) : Flow<QualifiedAddressType> {
    override suspend fun collect(collector: FlowCollector<QualifiedAddressType>) {
        // A fresh wrapper around the downstream collector is built for each collection.
        source.collect(QualifiedAddressTypeCollector(collector))
    }
}
