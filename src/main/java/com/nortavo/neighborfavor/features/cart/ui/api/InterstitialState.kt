/*
 * Bundles the recommended add-ons with a location id as one immutable value.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns

data class InterstitialState(
    val recommendedAddOns: RecommendedAddOns,
    val locationId: String
)
