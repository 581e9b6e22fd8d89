/*
 * Records the merchant cards shown on a Local Guide page and sends tracked events for a merchant.
 */
package com.nortavo.neighborfavor.features.local.guide.data.api

interface LocalGuideSegmentManager {
    /**
     * Takes merchantId as a String while LocalGuideCard holds an Int, so callers convert it;
     * rating may be null.
     */
    fun addMerchantCardData(
        merchantId: String,
        merchantName: String,
        deliveryFee: String,
        rating: Double?,
        position: Int,
        localGuideSlug: String,
    )

    fun sendTrackedEvent(merchantId: String)
}
