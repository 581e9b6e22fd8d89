/*
 * Holds the session's location: an optional delivery address and a required content address.
 * Coordinates come from the delivery address when it is set, and otherwise from the content
 * address.
 */
package com.nortavo.neighborfavor.data.session.api.models

import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress

data class SessionLocation(
    @JvmField val deliveryAddress: QualifiedAddress?,
    val contentAddress: UnqualifiedAddress,
) {
    val isQualified: Boolean get() = deliveryAddress != null
    val contentLat: Double get() = contentLatLng.latitude
    val contentLng: Double get() = contentLatLng.longitude

    /**
     * For example, if deliveryAddress is null, contentLat reads contentAddress.latLng.latitude.
     */
    val contentLatLng: LatLng
        get() = deliveryAddress?.latLng ?: contentAddress.latLng
}
