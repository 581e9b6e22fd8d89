/*
 * Maps an address flow by collecting it through a CurrentLocationMapCollector, so downstream
 * collectors receive state-and-address pairs.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlin.Pair

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationMappedFlow(
    private val flow: Flow<QualifiedAddress>,
    private val model: AddressDetailViewModel
): Flow<Pair<AddressDetailViewState, QualifiedAddress>> {
    override suspend fun collect(collector: FlowCollector<Pair<AddressDetailViewState, QualifiedAddress>>) {
        // Each collect call starts a new collection of the source flow.
        flow.collect(
            CurrentLocationMapCollector(collector, model)
        )
    }
}
