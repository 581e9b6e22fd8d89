package com.nortavo.neighborfavor.features.cwe.data.api.models

/**
 * One point of the route drawn on the order tracking map.
 */
data class CweMapLatLong(
    val latitude: Double,
    val longitude: Double
)
