/*
 * Records analytics for item modification by building press events and passing them to the
 * injected AnalyticsEventManager. onItemAddedToCart assembles a Bundle of merchant and item
 * details and sends it as an add-to-order press event. trackSegmentProductAdded sends events that
 * are already built. The class holds no state of its own, so its methods can be called in any
 * order.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.os.Bundle
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

class ItemModificationAnalyticsUseCase(private val analyticsEventManager: AnalyticsEventManager) {

    fun onItemAddedToCart(
        merchantId: String,
        menuItemId: String?,
        collectionIndex: Int?,
        isAddOn: Boolean
    ) {
        // The Bundle keys are plain string literals, so anything reading these parameters must use
        // the same spellings. A null menuItemId is still stored under "item_id" as a null entry.
        val analyticsBundle = Bundle().apply {
            putString("merchant_id", merchantId)
            putString("item_id", menuItemId)
            // The index is added only when one is given. For example, null leaves
            // "popular_item_index" out of the Bundle entirely, while 3 stores the integer 3.
            collectionIndex?.let { putInt("popular_item_index", it) }
            putBoolean("is_add_on", isAddOn)
        }
        // The event's screen, element and event ids all come from the analytics enums, and the
        // Bundle above is attached as its params.
        val pressEvent = PressAnalyticsEvent(
            screenId = AnalyticsScreenId.ADD_ITEMS.screenId,
            elementId = AnalyticsElementId.ADD_TO_ORDER_CTA.elementId,
            eventId = AnalyticsEventId.ADD_TO_ORDER_PRESS.eventId,
            params = analyticsBundle
        )
        this.analyticsEventManager.sendEvent(pressEvent)
    }

    // Forwards the event to the analytics manager unchanged.
    fun trackSegmentProductAdded(event: ProductAddedAnalyticsEvent) {
        analyticsEventManager.sendEvent(event)
    }
}
