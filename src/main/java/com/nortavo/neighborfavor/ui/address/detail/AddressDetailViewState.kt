/*
 * Immutable snapshot of the address detail screen: five per-section state models, the delivery
 * notes and nickname text, and a nullable integer for the pin drop text.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.ui.address.detail.models.ApartmentOfficeState
import com.nortavo.neighborfavor.ui.address.detail.models.BuildingTypeState
import com.nortavo.neighborfavor.ui.address.detail.models.FloorState
import com.nortavo.neighborfavor.ui.address.detail.models.StreetAddressState
import com.nortavo.neighborfavor.ui.address.detail.models.UnitState

/**
 * As a data class it compares by value, so a copied state with one changed field is unequal to the
 * previous one.
 */
data class AddressDetailViewState(
  val buildingTypeState: BuildingTypeState,
  val streetAddressState: StreetAddressState,
  val apartmentOfficeState: ApartmentOfficeState,
  val unitState: UnitState,
  val floorState: FloorState,
  val deliveryNotes: String,
  val nickname: String,
  val setOrAdjustPinDropText: Int?,
)
