/*
 * Actions from the pin drop screen, each carrying a map position.
 */
package com.nortavo.neighborfavor.ui.address.pindrop.component

import com.google.android.gms.maps.model.LatLng

sealed class PinDropAction {
    data class OnPinMoved(val latLng: LatLng) : PinDropAction()
    data class OnSetPinClicked(private val latLng: LatLng) : PinDropAction()
}
