/*
 * Pairs a show-or-hide flag for the location warning with a distance.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

data class LocationWarningState(
    val shouldShow: Boolean,
    val distance: Double
)
