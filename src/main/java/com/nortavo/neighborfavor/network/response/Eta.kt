/*
 * Holds an ETA value, its display text, a ready flag and percent complete, with fill and
 * background colors for light and dark mode.
 */
package com.nortavo.neighborfavor.network.response

data class Eta(
    val darkmode_background_color: String,
    val darkmode_fill_color: String,
    val eta_display: String?,
    val eta_ready: Boolean,
    val eta_unit_txt: String,
    val eta_value: Int?,
    val lightmode_background_color: String,
    val lightmode_fill_color: String,
    val percent_complete: Float?
)
