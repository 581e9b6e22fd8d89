package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the selected building type of each view state; a state without a selection emits
 * nothing.
 */
internal class QualifiedAddressTypeCollector(private val downstream: FlowCollector<QualifiedAddressType>) :
    FlowCollector<AddressDetailViewState> {
    override suspend fun emit(value: AddressDetailViewState) {
        value.buildingTypeState.selectedBuildingType?.let { downstream.emit(it) }
    }
}
