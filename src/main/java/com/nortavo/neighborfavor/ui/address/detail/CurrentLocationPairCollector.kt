/*
 * Applies a state-and-address pair. It replaces the view state, updates the unit when present,
 * then emits a selection effect tagged with the selected building type.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CurrentLocationPairCollector(
    private val model: AddressDetailViewModel,
) : FlowCollector<Pair<AddressDetailViewState, QualifiedAddress>> {
    override suspend fun emit(pair: Pair<AddressDetailViewState, QualifiedAddress>) {
        val (updatedState, address) = pair
        model._viewState.update { updatedState }
        address.unit?.let { model.updateUnit(it) }
        // Reads the state after the replacement above, so the building type comes from the new
        // state.
        model._viewEffect.emit(
            OnNewAddressSearchItemSelected(
                address.copy(
                    addressType = model._viewState.value.buildingTypeState.selectedBuildingType
                )
            )
        )
    }
}
