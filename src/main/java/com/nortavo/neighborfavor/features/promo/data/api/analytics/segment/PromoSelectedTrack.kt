/*
 * Segment track event for the promotion chosen in the picker, including the NONE choice. For NONE,
 * every metadata-derived property is sent as null, while the title and entry point are still
 * reported.
 */
package com.nortavo.neighborfavor.features.promo.data.api.analytics.segment

import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

data class PromoSelectedTrack(
    private val entryPoint: String,
    private val selectedPromotion: Promotion,
) : SegmentAnalyticsEvent {
    override val segmentEventName: String = "Promo Selected"
    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any?> {
        // Unlike the picker events, a NONE selection is not dropped. It is sent with nulls, so all
        // six keys are present for every selection.
        val selectedNone = selectedPromotion.type == PromoType.NONE
        return mapOf(
            "expiration_date" to (if (selectedNone) null else selectedPromotion.metaData.expirationDate),
            "promo_campaign_name" to selectedPromotion.title,
            "promo_code" to (if (selectedNone) null else selectedPromotion.metaData.promoCode),
            "promo_campaign_id" to (if (selectedNone) null else selectedPromotion.metaData.campaignId),
            "calculation_type" to (if (selectedNone) null else selectedPromotion.metaData.calculationType),
            "entry_point" to entryPoint,
        )
    }
}
