/*
 * Decides whether the address form has unsaved edits by comparing the latest combined field values
 * with the view model's initial view state and initial pin drop, emitting one Boolean per
 * combination.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.DeliveryPin
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import com.nortavo.neighborfavor.ui.address.detail.models.ApartmentOfficeState
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateChangeTransform(private val viewModel: AddressDetailViewModel) {
    // Emits true when any edited field differs from the initial view state or pin drop
    suspend operator fun invoke(collector: FlowCollector<Boolean>, values: Array<Any?>) {
        // Values arrive by position, so the combined flows must be ordered street text, building
        // type, unit, floor, delivery notes, nickname, apartment/office state, pin; a slot of
        // another type throws ClassCastException. Example: a nickname changed from Home to Work
        // gives true, and changing it back to Home gives false again.
        val streetAddressText = values[0] as String?
        val buildingType = values[1] as QualifiedAddressType?
        val unitText = values[2] as String?
        val floorText = values[3] as String?
        val deliveryNotes = values[4] as String?
        val nickname = values[5] as String?
        val apartmentOfficeState = values[6] as ApartmentOfficeState?
        val deliveryPin = values[7] as DeliveryPin?
        collector.emit(
            streetAddressText != viewModel.initialViewState.streetAddressState.streetAddressText ||
                buildingType != viewModel.initialViewState.buildingTypeState.selectedBuildingType ||
                unitText != viewModel.initialViewState.unitState.unitText ||
                floorText != viewModel.initialViewState.floorState.floorText ||
                deliveryNotes != viewModel.initialViewState.deliveryNotes ||
                nickname != viewModel.initialViewState.nickname ||
                apartmentOfficeState != viewModel.initialViewState.apartmentOfficeState ||
                deliveryPin != viewModel.initialPinDrop
        )
    }
}
