/*
 * Contract for merchant actions on the discover screen: building the merchant screen intent,
 * recording the tracking entry, and sending press and impression analytics.
 */
package com.nortavo.neighborfavor.features.discover.ui.api

import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface MerchantContentUseCase {

    /**
     * Suspends; a failure to build the intent is thrown to the caller.
     */
    suspend fun getMerchantIntent(merchantId: String, source: String): DeferredIntent

    fun setTrackerEntryDiscoverMerchant(
        entryPoint: TrackingEntry,
        merchantClickData: DiscoverClickActionData.MerchantClickData,
    )

    /**
     * Sends the press event for the clicked merchant, tagged with the screen it happened on.
     */
    fun sendMerchantPressEvent(
        merchantClickData: DiscoverClickActionData.MerchantClickData,
        analyticsScreenId: AnalyticsScreenId,
    )

    /**
     * Reports a shown merchant element with its element type, impression coordinate and absolute
     * position.
     */
    fun onImpression(
        elementType: String,
        merchantId: String,
        impressionsCoordinate: ImpressionsCoordinate,
        absolutePosition: Int,
    )
}
