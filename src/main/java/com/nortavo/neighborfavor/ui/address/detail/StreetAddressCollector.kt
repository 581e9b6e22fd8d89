/*
 * Maps each address detail view state to its street address text and forwards that string
 * downstream.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.FlowCollector

internal class StreetAddressCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<AddressDetailViewState> {
    override suspend fun emit(value: AddressDetailViewState) {
        downstream.emit(value.streetAddressState.streetAddressText)
    }
}
