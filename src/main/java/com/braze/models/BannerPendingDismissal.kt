/*
 * Serializable record pairing a banner ID, optional stable key and dismissal time in milliseconds.
 */
package com.braze.models

import kotlinx.serialization.Serializable

@Serializable
internal data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long,
)
