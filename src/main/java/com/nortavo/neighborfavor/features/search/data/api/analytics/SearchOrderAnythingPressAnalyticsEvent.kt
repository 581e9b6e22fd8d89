/*
 * Firebase event for a press on the Order Anything search item. The event name has a default but
 * can be overridden, and the only property sent is screen_id.
 */
package com.nortavo.neighborfavor.features.search.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * User pressed on the "Order Anything" search item
 */
public data class SearchOrderAnythingPressAnalyticsEvent(
    override val screenId: String,
    private val eventName: String = "search_order_anything__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName
    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
    }
}
