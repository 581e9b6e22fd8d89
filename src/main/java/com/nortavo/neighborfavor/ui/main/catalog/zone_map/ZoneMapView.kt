package com.nortavo.neighborfavor.ui.main.catalog.zone_map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.session.api.models.MarketMode

/**
 * Called on the main thread once the map and zone data are ready, or once loading them fails.
 */
interface ZoneMapView {
    fun presentZoneMap(googleMap: GoogleMap, deliveryZone: List<LatLng>, userLocation: LatLng, marketMode: MarketMode)

    fun showError()
}
