package com.nortavo.neighborfavor.extensions

import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.favor.api.models.warning.SuggestionResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.UnqualifiedAddressResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMetaResponse
import com.nortavo.neighborfavor.io.net.favor.responses.Warning as LegacyWarning

private const val OUT_OF_ZONE_SUFFIX = "out-of-zone"

/**
 * True when the warning carries a delivery zone map to draw.
 */
fun Warning.isMapWarning(): Boolean = meta?.warningMap != null

fun Warning.preventsOrder(): Boolean = behaviors?.preventOrder == true

/**
 * Merchant and market out-of-zone warnings ("merchant-out-of-zone", "market-out-of-zone").
 */
fun Warning.isOutOfZoneWarning(): Boolean = id?.endsWith(OUT_OF_ZONE_SUFFIX, ignoreCase = true) == true

/**
 * Suggestions of every suggestion category, in order; null when the warning has no categories.
 */
fun Warning.getAlternateSuggestions(): List<SuggestionResponse>? =
    meta?.suggestionCategories?.flatMap { it.suggestions.orEmpty() }

/**
 * The zone outline; each geopoint is "lat,lng". Points that do not parse are left out.
 */
fun Warning.getDeliveryZonePoints(): List<LatLng> =
    meta?.warningMap?.deliveryZone?.geopoints.orEmpty().mapNotNull { point ->
        val parts = point.split(",")
        val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull()
        val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull()
        if (lat != null && lng != null) LatLng(lat, lng) else null
    }

fun Warning.getDeliveryLocation(): LatLng? = meta?.warningMap?.deliveryAddress?.toLatLng()

fun Warning.getPickupLocation(): LatLng? = meta?.warningMap?.pickupAddress?.toLatLng()

private fun UnqualifiedAddressResponse.toLatLng(): LatLng = LatLng(lat, lng)

/**
 * The primetime markup a legacy warning carries in its meta; null without meta or primetime.
 */
fun LegacyWarning.getPrimetime(): WarningMetaResponse.MetaPrimetimeResponse? = meta?.primetime
