/*
 * Projects each AddressDetailViewState from source onto its apartmentOfficeState, emitting one
 * value per source value, repeats included.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.ui.address.detail.models.ApartmentOfficeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApartmentOfficeStateFlow(
    private val source: Flow<AddressDetailViewState>,
) : Flow<ApartmentOfficeState> {
    override suspend fun collect(collector: FlowCollector<ApartmentOfficeState>) {
        // Every collect call subscribes to source anew.
        source.collect { collector.emit(it.apartmentOfficeState) }
    }
}
