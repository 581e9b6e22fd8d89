package com.nortavo.neighborfavor.features.search.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes

/**
 * User pressed on a search result card
 *
 * @param merchantId id of the merchant which the user tapped on
 * @param resultPosition position of the merchant card
 * @param searchTerm search term, if any
 */
public data class SearchResultPressAnalyticsEvent(
    override val screenId: String,
    private val searchTerm: String?,
    private val merchantId: String,
    private val resultPosition: Int,
    private val eventName: String = "search_result__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName
    override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
        // A null search term is still written, so the key is present with a null value.
        putString(AnalyticsAttributes.SEARCH_INPUT.value, searchTerm)
        putString("merchant_id", merchantId)
        // The card position is reported as an absolute rank, while the impression events send
        // relative_rank.
        putInt(AnalyticsAttributes.ABSOLUTE_RANK.value, resultPosition)
    }
}
