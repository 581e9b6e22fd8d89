/*
 * Sends the search screen's analytics events through an AnalyticsEventManager. Each method builds
 * one event from its arguments and sends it at once. Some use a dedicated event class. Others use
 * a generic PressAnalyticsEvent with fixed element and event ids and a Bundle of parameters. The
 * only shared state is the screen id, so calls need no particular order.
 */
package com.nortavo.neighborfavor.ui.order.search.services

import android.os.Bundle
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.search.data.api.analytics.ProductsSearchedAnalyticsEvent
import com.nortavo.neighborfavor.features.search.data.api.analytics.SearchCategoryPressAnalyticsEvent
import com.nortavo.neighborfavor.features.search.data.api.analytics.SearchOrderAnythingPressAnalyticsEvent
import com.nortavo.neighborfavor.features.search.data.api.analytics.SearchPopularImpressionAnalyticsEvent
import com.nortavo.neighborfavor.features.search.data.api.analytics.SearchRecentImpressionAnalyticsEvent
import com.nortavo.neighborfavor.features.search.data.api.analytics.SearchResultPressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

class SearchAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager,
) {
    /**
     * All events tag themselves with this screen id, except the one sent by onCompletedSearch.
     */
    val analyticsScreenId: AnalyticsScreenId = AnalyticsScreenId.SEARCH

    fun sendSearchCustomPressEvent() =
        analyticsEventManager.sendEvent(
            event = SearchOrderAnythingPressAnalyticsEvent(screenId = analyticsScreenId.screenId),
        )

    /**
     * This reports a result press as a typed event. trackSearchResultPress reports the same kind
     * of press as a generic event, so a caller that wants both must call both.
     */
    fun sendSearchPressEvent(searchTerm: String?, merchantId: String, resultPosition: Int) =
        analyticsEventManager.sendEvent(
            event = SearchResultPressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                searchTerm = searchTerm,
                merchantId = merchantId,
                resultPosition = resultPosition,
            ),
        )

    /**
     * The adapter position is sent as the absolute rank, so it follows whatever list position the
     * caller passes.
     */
    fun trackSearchResultPress(
        adapterPosition: Int,
        searchInput: String?,
        merchantId: String,
    ) = analyticsEventManager.sendEvent(
        PressAnalyticsEvent(
            screenId = analyticsScreenId.screenId,
            elementId = "search_result",
            eventId = "result__press",
            params = Bundle().apply {
                putString(AnalyticsAttributes.MERCHANT_ID.value, merchantId)
                putInt(AnalyticsAttributes.ABSOLUTE_RANK.value, adapterPosition)
                // A null searchInput is stored as a null string value.
                putString(AnalyticsAttributes.SEARCH_INPUT.value, searchInput)
            },
        ),
    )

    /**
     * Records the input text passed in, so the caller must pass it before it is cleared.
     */
    fun trackSearchInputCleared(searchInput: String) = analyticsEventManager.sendEvent(
        PressAnalyticsEvent(
            screenId = analyticsScreenId.screenId,
            elementId = "search_input",
            eventId = "input__cleared",
            params = Bundle().apply {
                putString(AnalyticsAttributes.SEARCH_INPUT.value, searchInput)
            },
        ),
    )

    /**
     * The index is passed through unchanged, so its base (zero or one) is whatever the caller
     * uses.
     */
    fun onRecentImpression(text: String, index: Int) =
        analyticsEventManager.sendEvent(
            event = SearchRecentImpressionAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                text = text,
                index = index,
            ),
        )

    /**
     * Uses the literal key "value" rather than an AnalyticsAttributes key. The same holds for
     * onPopularPressed.
     */
    fun onRecentPressed(text: String) = analyticsEventManager.sendEvent(
        event = PressAnalyticsEvent(
            screenId = analyticsScreenId.screenId,
            elementId = "recent_row",
            eventId = "recent_search_selected",
            params = Bundle().apply { putString("value", text) },
        ),
    )

    fun onCategoryPressed(categoryId: String, categoryName: String, isTopCategory: Boolean) =
        analyticsEventManager.sendEvent(
            event = SearchCategoryPressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                categoryId = categoryId,
                categoryName = categoryName,
                isTopCategory = isTopCategory,
            ),
        )

    /**
     * Mirrors onRecentImpression but with the popular-search event type.
     */
    fun onPopularImpression(text: String, index: Int) =
        analyticsEventManager.sendEvent(
            event = SearchPopularImpressionAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                text = text,
                index = index,
            ),
        )

    fun onPopularPressed(text: String) = analyticsEventManager.sendEvent(
        event = PressAnalyticsEvent(
            screenId = analyticsScreenId.screenId,
            elementId = "popular_chip",
            eventId = "popular_search_selected",
            params = Bundle().apply { putString("value", text) },
        ),
    )

    /**
     * Only the query is sent here, with no screen id.
     */
    fun onCompletedSearch(query: String) = analyticsEventManager.sendEvent(
        event = ProductsSearchedAnalyticsEvent(query = query),
    )
}
