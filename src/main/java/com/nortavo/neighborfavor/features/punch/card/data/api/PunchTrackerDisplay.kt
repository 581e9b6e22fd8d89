package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Object that holds the main tile data for the Tile.
 *
 * @property title - Main display header.
 * @property defaultSubtitle - Description for the punch card display.
 * @property imageUrl - url to the image displayed in the Tile and Reward page.
 */
data class PunchTrackerDisplay(
    val title: String,
    val defaultSubtitle: String,
    val imageUrl: String,
)
