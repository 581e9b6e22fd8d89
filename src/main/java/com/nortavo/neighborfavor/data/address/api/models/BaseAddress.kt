/*
 * Builds a new Maps LatLng from the subclass's lat and lng on every read.
 */
package com.nortavo.neighborfavor.data.address.api.models

import com.google.android.gms.maps.model.LatLng

abstract class BaseAddress {
  abstract val lat: Double
  abstract val lng: Double

  val latLng: LatLng
    get() = LatLng(lat, lng)
}
