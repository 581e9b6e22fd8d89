/*
 * Cache key for ETA lookups; equality needs matching coordinates and identically ordered merchant
 * ids.
 */
package com.nortavo.neighborfavor.data.eta.api

public data class EtaStoreKey(
    val merchantIds: List<String>,
    val contentLatitude: Double,
    val contentLongitude: Double,
)
