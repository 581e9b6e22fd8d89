/*
 * Segment track event describing the promotions shown in the promo picker. Promotions of type NONE
 * are dropped first, and every list and count is computed from that filtered list. Campaign ids
 * skip nulls, so that list can be shorter than the titles.
 */
package com.nortavo.neighborfavor.features.promo.data.api.analytics.segment

import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

data class PromoPickerImpressionTrack(
    private val entryPoint: String,
    private val promotions: List<Promotion>,
    private val defaultPromotionId: String?,
) : SegmentAnalyticsEvent {
    override val segmentEventName: String = "Promo Picker Impression"
    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any?> {
        val filteredList = promotions.filter { it.type != PromoType.NONE }
        // Null when there is no default id, when the id matches no promotion, or when it matched
        // only a NONE entry that was filtered out.
        val defaultSelectedTitle = filteredList.firstOrNull { it.id == defaultPromotionId }?.title

        return mapOf(
            "entry_point" to entryPoint,
            "promo_display_titles" to filteredList.map { it.title },
            "promo_campaign_ids" to filteredList.mapNotNull { it.metaData.campaignId },
            "default_selected_promo" to defaultSelectedTitle,
            "number_of_promos" to filteredList.size,
        )
    }
}
