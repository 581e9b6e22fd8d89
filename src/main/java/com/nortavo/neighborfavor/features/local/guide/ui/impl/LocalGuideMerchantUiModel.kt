/*
 * Holds the display-ready values for one local guide merchant card: fees, text and banner are
 * plain strings, rating and banner may be null, and eta defaults to empty.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import com.nortavo.neighborfavor.features.local.guide.data.api.MerchantRating

data class LocalGuideMerchantUiModel(
    val merchantId: String,
    val name: String,
    val imageUrl: String,
    val deliveryFee: String,
    val isOpen: Boolean,
    val shouldShowFavorGoldLogo: Boolean,
    val showGreenDeliveryTextColor: Boolean,
    val cardBannerText: String?,
    val rating: MerchantRating?,
    val merchantDescription: String,
    val eta: String = "",
)
