/*
 * Turns each address into a pair: the view state built for that address, and the address itself.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationMapCollector(
    private val collector: FlowCollector<Pair<AddressDetailViewState, QualifiedAddress>>,
    private val model: AddressDetailViewModel
): FlowCollector<QualifiedAddress> {

    override suspend fun emit(value: QualifiedAddress) {
        // Reads the current state at each emission, so every pair starts from the latest state.
        val pair = Pair(model.buildCurrentLocationViewState(value, model._viewState.value), value)
        collector.emit(pair)
    }
}
