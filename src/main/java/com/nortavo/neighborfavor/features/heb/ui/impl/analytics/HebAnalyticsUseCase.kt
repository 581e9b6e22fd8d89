/*
 * Passes HEB tab analytics to the shared event manager, the merchant content use case and the
 * performance trace service. Impressions are deduplicated by coordinate in an in-memory set. A
 * coordinate seen once is not reported again until clearImpressions empties the set.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.analytics

import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase
import com.nortavo.neighborfavor.features.heb.ui.api.HebPerformanceTraceService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent

import java.util.HashSet

internal class HebAnalyticsUseCase(
    private val analyticsEventManager: AnalyticsEventManager,
    private val merchantContentUseCase: MerchantContentUseCase,
    private val hebPerformanceTraceService: HebPerformanceTraceService,
) {
    /**
     * Holds the coordinates already reported. Its size also supplies the next absolute position,
     * so entries are only added in onImpression.
     */
    private var itemsSeen = HashSet<ImpressionsCoordinate>()

    fun onScreenShown() {
        analyticsEventManager.sendEvent(ScreenShownAnalyticsEvent(screenId = AnalyticsScreenId.HEB_TAB.screenId))
    }

    fun onImpression(
        elementType: String,
        merchantId: String,
        impressionsCoordinate: ImpressionsCoordinate?,
    ) {
        // Each coordinate is reported only once until the impressions are cleared
        if (impressionsCoordinate == null || itemsSeen.contains(impressionsCoordinate)) {
            return
        }

        // absolutePosition is the number of distinct coordinates reported before this one: after
        // two new coordinates, the third gets 2. Adding the coordinate only after this call keeps
        // the positions zero-based. If the call throws, the coordinate stays unrecorded.
        merchantContentUseCase.onImpression(
            elementType = elementType,
            merchantId = merchantId,
            impressionsCoordinate = impressionsCoordinate,
            absolutePosition = itemsSeen.size,
        )
        itemsSeen.add(impressionsCoordinate)
    }

    fun clearImpressions() {
        itemsSeen.clear()
    }

    fun beginPerformanceTracing() {
        hebPerformanceTraceService.start()
    }

    fun endPerformanceTracing() {
        hebPerformanceTraceService.stop()
    }
}
