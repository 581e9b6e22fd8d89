/*
 * Maps each address detail view state to its selected building type, which may be null, and
 * forwards that to downstream.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import kotlinx.coroutines.flow.FlowCollector

private class BuildingTypeCollector(private val downstream: FlowCollector<QualifiedAddressType?>) :
    FlowCollector<AddressDetailViewState> {
    override suspend fun emit(value: AddressDetailViewState) {
        downstream.emit(value.buildingTypeState.selectedBuildingType)
    }
}
