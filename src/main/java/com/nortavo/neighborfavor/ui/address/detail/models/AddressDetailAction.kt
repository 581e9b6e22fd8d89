/*
 * Models the user events on the address detail screen as one closed set of cases, so a `when` over
 * them can be exhaustive. Events with no payload are singleton data objects, while field edits are
 * data classes that carry the new value.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

sealed class AddressDetailAction {
    data object OnStreetAddressFocused : AddressDetailAction()
    data object OnCurrentLocationClicked : AddressDetailAction()
    data object OnSetOrAdjustPinDrop : AddressDetailAction()
    /**
     * Each text-field update carries the whole new string rather than a change to the old one.
     */
    data class OnUpdateNickname(val nickname: String) : AddressDetailAction()
    data class OnUpdateLocationName(val locationName: String) : AddressDetailAction()
    data class OnUpdateBuilding(val building: String) : AddressDetailAction()
    /**
     * The accessibility toggle carries a Boolean instead of text.
     */
    data class OnUpdateAccessibility(val isAccessible: Boolean) : AddressDetailAction()
    data class OnUpdateUnit(val unit: String) : AddressDetailAction()
    data class OnUpdateFloor(val floor: String) : AddressDetailAction()
    data class OnUpdateDeliveryNotes(val deliveryNotes: String) : AddressDetailAction()
    data object OnUseThisAddressClicked : AddressDetailAction()
    data object OnDeleteClicked : AddressDetailAction()
}
