/*
 * Segment track event for the promo picker opening, sending one nested property map per promotion.
 * NONE-type promotions are excluded, and each entry repeats the entry point alongside that
 * promotion's metadata and title.
 */
package com.nortavo.neighborfavor.features.promo.data.api.analytics.segment

import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

import kotlinx.collections.immutable.ImmutableList

data class PromoPickerOpenedTrack(
    private val entryPoint: String,
    private val listOfPromotions: ImmutableList<Promotion>,
) : SegmentAnalyticsEvent {
    override val segmentEventName: String = "Promo Picker Opened"
    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    /**
     * The result has a single key, promos, whose value is a list that is empty when every
     * promotion is NONE or there are none.
     */
    override fun toSegmentProperties(): Map<String, Any?> =
        mapOf(
            "promos" to
                listOfPromotions
                    .filter { it.type != PromoType.NONE }
                    .map {
                        // Null values are removed, so a promotion without a promo code produces an
                        // entry with no promo_code key, not a null one.
                        mapOf(
                            "promo_campaign_id" to it.metaData.campaignId,
                            "entry_point" to entryPoint,
                            "promo_code" to it.metaData.promoCode,
                            "calculation_type" to it.metaData.calculationType,
                            "expiration_date" to it.metaData.expirationDate,
                            "promo_campaign_name" to it.title,
                        ).filterValues { value -> value != null }
                    },
        )
}
