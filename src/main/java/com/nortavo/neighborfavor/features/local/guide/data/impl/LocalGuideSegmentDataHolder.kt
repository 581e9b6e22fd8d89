/*
 * Caches one analytics event per merchant card so that a later click on that card can be tracked
 * with the card's details. addMerchantCardData stores a prebuilt event keyed by merchant id, and
 * buildEventFor returns that event with an eta attached. A card must be added before its click can
 * produce an event.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl

import com.nortavo.neighborfavor.tools.analytics.SegmentEvent

class LocalGuideSegmentDataHolder {
    private val dataMap = mutableMapOf<String, SegmentEvent>()
    /**
     * ETA text keyed by merchant id, read only when an event is built.
     */
    private val etaMap = mutableMapOf<String, String>()
    fun addMerchantCardData(
        merchantId: String,
        merchantName: String,
        deliveryFee: String,
        rating: Double?,
        position: Int,
        localGuideSlug: String
    ) {
        val data = mutableMapOf<String, Any?>(
            SEGMENT_ATTR_KEY_MERCHANT_ID to merchantId,
            SEGMENT_ATTR_KEY_MERCHANT_NAME to merchantName,
            SEGMENT_ATTR_KEY_DELIVERY_FEE to deliveryFee,
            SEGMENT_ATTR_KEY_RATING to rating,
            SEGMENT_ATTR_KEY_POSITION to position,
            SEGMENT_ATTR_KEY_SCREEN_NAME to "Local Guide",
            SEGMENT_ATTR_KEY_LOCAL_GUIDE_NAME to localGuideSlug
        )
        // Adding the same merchant id again replaces its earlier event.
        dataMap[merchantId] = SegmentEvent(EVENT_NAME, data)
    }
    fun buildEventFor(merchantId: String): SegmentEvent? {
        // An unknown merchant id gives null. Otherwise the eta is written into the stored event's
        // properties, so the cached event itself changes on each call.
        return dataMap[merchantId]?.apply {
            this.properties[SEGMENT_ATTR_KEY_ETA] = etaMap[merchantId]
        }
    }
    private companion object {
        private const val EVENT_NAME = "Merchant Card Clicked"
        private const val SEGMENT_ATTR_KEY_MERCHANT_ID = "merchant_id"
        private const val SEGMENT_ATTR_KEY_MERCHANT_NAME = "merchant_name"
        private const val SEGMENT_ATTR_KEY_DELIVERY_FEE = "delivery_fee"
        private const val SEGMENT_ATTR_KEY_RATING = "rating"
        private const val SEGMENT_ATTR_KEY_POSITION = "position"
        private const val SEGMENT_ATTR_KEY_SCREEN_NAME = "screen_name"
        private const val SEGMENT_ATTR_KEY_LOCAL_GUIDE_NAME = "local_guide_name"
        private const val SEGMENT_ATTR_KEY_ETA = "eta"
    }
}
