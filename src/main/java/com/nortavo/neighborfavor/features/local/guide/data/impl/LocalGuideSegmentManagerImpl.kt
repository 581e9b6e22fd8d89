/*
 * Connects the local guide analytics interface to the data holder and the event sender. Card data
 * is recorded first, and a later click sends the stored event looked up by merchant id.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl

import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideSegmentManager
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager

class LocalGuideSegmentManagerImpl(
    private val segmentEventManager: SegmentEventManager,
    private val segmentDataHolder: LocalGuideSegmentDataHolder
) : LocalGuideSegmentManager {
    override fun addMerchantCardData(
        merchantId: String,
        merchantName: String,
        deliveryFee: String,
        rating: Double?,
        position: Int,
        localGuideSlug: String
    ) {
        segmentDataHolder.addMerchantCardData(merchantId, merchantName, deliveryFee, rating, position, localGuideSlug)
    }
    override fun sendTrackedEvent(merchantId: String) {
        // A merchant id with no recorded card sends nothing.
        segmentDataHolder.buildEventFor(merchantId)?.let { event ->
            segmentEventManager.sendTrack(event.name, event.properties)
        }
    }
}
