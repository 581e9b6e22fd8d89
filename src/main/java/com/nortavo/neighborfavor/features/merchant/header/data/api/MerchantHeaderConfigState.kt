/*
 * Header display settings, defaulting to feature off, location name shown, image ratio 1.5 and no
 * image overrides.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

data class MerchantHeaderConfigState(
    val menuHeaderFeatureEnabled: Boolean = false,
    val hideLocationName: Boolean = false,
    val merchantImageAspectRatio: Float = 1.5f,
    val overrideHeaderImageUrl: String? = null,
    val overrideHeaderForegroundImageUrl: String? = null,
)
