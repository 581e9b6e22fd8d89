/*
 * Pairs the chosen building type, which may be null, with the immutable list of options and an
 * optional error code.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import kotlinx.collections.immutable.ImmutableList

/**
 * The selected type is kept apart from the list, so the list can change without changing the
 * selection.
 */
data class BuildingTypeState(
    val selectedBuildingType: QualifiedAddressType?,
    val buildingTypes: ImmutableList<QualifiedAddressType>,
    val buildingTypeError: Int?
)
