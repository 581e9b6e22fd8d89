/*
 * Closed set of toolbar events: a no-op, a missing-location error, a generic error with an
 * optional message, and three navigation requests.
 */
package com.nortavo.neighborfavor.features.home.toolbar.api.models

sealed interface AddressToolbarUiAction {
    data object None : AddressToolbarUiAction
    data object NoLocationError: AddressToolbarUiAction
    data class GenericError(val message: String?): AddressToolbarUiAction

    data object PickAddress : AddressToolbarUiAction
    data object OpenProfile : AddressToolbarUiAction
    data object OpenPromos : AddressToolbarUiAction
}
