package com.nortavo.neighborfavor.features.search.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

/**
 * Impression of a popular search
 *
 * @param text text of the popular search
 * @param index position on the search screen
 */
public data class SearchPopularImpressionAnalyticsEvent(
    override val screenId: String,
    private val text: String,
    private val index: Int,
    private val eventName: String = "impression",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName
    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        // This event shares the name impression with the recent search event. Only this element
        // value tells them apart.
        putString("element", "popular_search")
        putString("value", text)
        putInt("relative_rank", index)
    }
}
