/*
 * @Keep-annotated holder of a banner's nullable placement ID, stable key and tracking ID.
 */
package com.braze.ui.banners

import androidx.annotation.Keep

@Keep
data class BannerDismissSnapshot(
    val placementId: String?,
    val stableKey: String?,
    val trackingId: String?,
)
