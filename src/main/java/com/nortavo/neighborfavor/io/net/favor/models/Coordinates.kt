package com.nortavo.neighborfavor.io.net.favor.models

/**
 * A point as the API sends it, under the keys "lat" and "lng".
 */
data class Coordinates(
    val lat: Double,
    val lng: Double
)
