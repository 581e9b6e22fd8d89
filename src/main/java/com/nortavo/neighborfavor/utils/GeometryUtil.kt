/*
 * Extension helpers that turn a geogson polygon's perimeter into map LatLngs, in point order, and
 * feed a list of them into a LatLngBounds builder.
 */
package com.nortavo.neighborfavor.utils

import com.github.lanvevio.geogson.model.Point
import com.github.lanvevio.geogson.model.Polygon
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

fun LatLngBounds.Builder.include(latLngs: List<LatLng>) : LatLngBounds.Builder {
    latLngs.forEach {
        this.include(it)
    }

    return this
}

fun Polygon.toLatLngs() : List<LatLng> = perimeter().points().map(Point::toLatLng)

private fun Point.toLatLng() = LatLng(this.lat(), this.lon())
