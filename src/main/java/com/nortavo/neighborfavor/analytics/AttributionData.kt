/*
 * Carries attribution labels; each one is nullable and defaults to an empty string.
 */
package com.nortavo.neighborfavor.analytics

data class AttributionData(
    val attributionNetwork: String? = "",
    val attributionCampaign: String? = "",
    val attributionAdGroup: String? = "",
    val attributionCreative: String? = ""
)
