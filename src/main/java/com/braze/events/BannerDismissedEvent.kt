package com.braze.events

/**
 * Published when a banner is dismissed.
 *
 * @property placementId The placement ID of this banner.
 */
data class BannerDismissedEvent internal constructor(val placementId: String)
