package com.nortavo.neighborfavor.features.local.guide.data.api

/** A featured merchant on a Local Guide page. */
data class LocalGuideCard(
    val merchantId: Int,
    val name: String,
    val imageUrl: String,
    val deliveryFee: String,
    val isOpen: Boolean,
    val isLoyalty: Boolean,
    val isGreenDeliveryFee: Boolean,
    val cardBannerText: String?,
    val rating: MerchantRating?,
    val subtitle: String,
)
