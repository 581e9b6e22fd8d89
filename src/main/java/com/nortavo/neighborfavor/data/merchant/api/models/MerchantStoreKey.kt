/*
 * Identifies a merchant at a position rounded to three decimal places, so lookups with slightly
 * different coordinates hit the same key.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import kotlin.math.roundToInt

class MerchantStoreKey(
    val merchantId: String,
    private val rawLat: Double,
    private val rawLng: Double,
) {
    /**
     * The value is scaled, rounded to an integer and scaled back. For example, 52.12345 becomes
     * 52123.45, then 52123, then 52.123. roundToInt throws on NaN.
     */
    val lat = (rawLat * 1000.0).roundToInt() / 1000.0
    val lng = (rawLng * 1000.0).roundToInt() / 1000.0

    // Keys compare by the rounded coordinates, so nearby positions map to the same key.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantStoreKey) return false
        return merchantId == other.merchantId && lat == other.lat && lng == other.lng
    }

    /**
     * Hashes the same rounded values that equals compares, so equal keys always share a hash.
     */
    override fun hashCode(): Int = (merchantId.hashCode() * 31 + lat.hashCode()) * 31 + lng.hashCode()

    /**
     * Shows the raw coordinates, so two equal keys can print differently.
     */
    override fun toString(): String = "MerchantStoreKey(merchantId=$merchantId, rawLat=$rawLat, rawLng=$rawLng)"
}
