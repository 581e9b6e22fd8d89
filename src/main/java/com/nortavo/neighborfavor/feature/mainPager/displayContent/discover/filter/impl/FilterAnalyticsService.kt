/*
 * Turns Discover filter interactions into analytics events sent through the event manager. Press
 * methods send at once. Impression methods for filter chips, cuisine filters and results send once
 * per position until clearImpressionCache empties the three position sets. Those sets are shared
 * state: they block repeats, and their combined size gives each new impression its absolute rank,
 * so the order in which items are first reported decides their ranks. Every event's params start
 * from a fresh bundle of the active filter ids and cuisine id.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl

import android.os.Bundle

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.getAnalyticsPair
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ImpressionAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

/**
 * Manages analytics events for the filter orchestrator.
 * Handles impression tracking (shown events) and press events.
 */
internal class FilterAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager
) {

    // Track shown positions to avoid duplicate events
    private val shownFilterPositions = mutableSetOf<Int>()

    /**
     * Kept apart from the chip set so a chip and a cuisine filter at the same horizontal index
     * each send their own impression.
     */
    private val shownCuisinePositions = mutableSetOf<Int>()

    /**
     * Keyed by list position rather than merchant id, so a different merchant later shown at an
     * already-recorded position is skipped until the cache is cleared.
     */
    private val shownResultPositions = mutableSetOf<Int>()

    // region Press Events

    fun onFiltersApplied(
        activeFilters: Set<Int>,
        cuisineId: String,
        isApplyButton: Boolean = false,
        isCuisineFilter: Boolean = false
    ) {
        // Cuisine is checked first, so a call with both flags true reports "cuisine_filter".
        val element = when {
            isCuisineFilter -> "cuisine_filter"
            isApplyButton -> "apply_button"
            else -> "filter_chip"
        }
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = element,
                eventId = "filters_applied",
                params = activeFilters.getBundle(cuisineId)
            )
        )
    }

    fun onFilterResultPressed(
        merchantClickData: DiscoverClickActionData.MerchantClickData,
        activeFilters: Set<Int>,
        cuisineId: String
    ) {
        // getBundle builds a new Bundle on each call, so the merchant fields added here never leak
        // into other events.
        val bundle = activeFilters.getBundle(cuisineId).apply {
            putString("display_content_type", "filter")
            putString("merchant_id", merchantClickData.merchant.id)
            // The same delivery fee string is sent under two attribute keys.
            putString(AnalyticsAttributes.DELIVERY_FEE.value, merchantClickData.merchant.merchantDeliveryDetails.deliveryFee)
            putString(AnalyticsAttributes.BADGE_DELIVERY_FEE.value, merchantClickData.merchant.merchantDeliveryDetails.deliveryFee)
            // The origin key/value pair is added only when origin tracking, its type and the
            // mapped pair are all non-null; otherwise the key is absent.
            merchantClickData.merchant.originTracking?.originType?.getAnalyticsPair()?.let { pair ->
                putString(pair.first, pair.second)
            }
        }
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "filter_result",
                eventId = "filter_result_press",
                params = bundle
            )
        )
    }

    /**
     * Sends only the shared filter/cuisine params; the element is always reported as
     * "filter_chip".
     */
    fun onExpandFilterOptions(activeFilters: Set<Int>, cuisineId: String) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "filter_chip",
                eventId = "expand_filter_options",
                params = activeFilters.getBundle(cuisineId)
            )
        )
    }

    fun onResetButtonPressed(activeFilters: Set<Int>, cuisineId: String) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "reset_button",
                eventId = "reset_filters_press",
                params = activeFilters.getBundle(cuisineId)
            )
        )
    }

    fun onOptionPressed(activeFilters: Set<Int>, cuisineId: String) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                elementId = "option_chip",
                eventId = "filter_option_selected",
                params = activeFilters.getBundle(cuisineId)
            )
        )
    }

    // endregion

    // region Impression Events

    fun onFilterShown(
        enabledOptionValues: Set<Int>,
        cuisineId: String,
        value: String,
        horizontalPosition: Int,
        isCuisineFilter: Boolean
    ) {
        // Routes to the chip or cuisine handler, and each keeps its own dedupe set.
        if (isCuisineFilter) onCuisineFilterShown(enabledOptionValues, cuisineId, value, horizontalPosition)
        else onFilterChipShown(enabledOptionValues, cuisineId, value, horizontalPosition)
    }

    private fun onFilterChipShown(
        enabledOptionValues: Set<Int>,
        cuisineId: String,
        value: String,
        horizontalPosition: Int
    ) {
        // Skips the whole event, bundle included, when this horizontal position was already
        // reported since the last cache clear.
        if (shownFilterPositions.contains(horizontalPosition)) return

        val bundle = enabledOptionValues.getBundle(cuisineId).apply {
            putString("element", "filter_chip")
            // The rank is read before this position is added, so it counts only earlier
            // impressions. With 2 chips and 1 cuisine filter already shown, this chip gets
            // absolute_rank 3.
            putInt("absolute_rank", getAbsoluteRank())
            // Chip impressions use vertical rank 0 and cuisine impressions use 1; result
            // impressions carry no vertical rank.
            putInt("absolute_vertical_rank", 0)
            putInt("relative_rank", horizontalPosition)
            putString("value", value)
        }

        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                params = bundle
            )
        )

        // Recorded only after sendEvent returns; if sending throws, the position stays unrecorded
        // and a later call retries.
        shownFilterPositions.add(horizontalPosition)
    }

    private fun onCuisineFilterShown(
        enabledOptionValues: Set<Int>,
        cuisineId: String,
        value: String,
        horizontalPosition: Int
    ) {
        // Same guard as for chips, but checked against the cuisine set only.
        if (shownCuisinePositions.contains(horizontalPosition)) return

        val bundle = enabledOptionValues.getBundle(cuisineId).apply {
            putString("element", "cuisine_filter")
            putInt("absolute_rank", getAbsoluteRank())
            putInt("absolute_vertical_rank", 1)
            putInt("relative_rank", horizontalPosition)
            putString("value", value)
        }

        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                params = bundle
            )
        )

        shownCuisinePositions.add(horizontalPosition)
    }

    fun onFilterResultShown(
        activeFilters: Set<Int>,
        cuisineId: String,
        merchant: MerchantContent,
        position: Int
    ) {
        // Dedupes on position alone, not on the merchant at that position.
        if (shownResultPositions.contains(position)) return

        val bundle = activeFilters.getBundle(cuisineId).apply {
            putString("element", "filter_result")
            // Results share the counter with chips and cuisine filters. After 4 filter
            // impressions, the first new result gets absolute_rank 4.
            putInt("absolute_rank", getAbsoluteRank())
            putInt("relative_rank", position)
            putString("merchant_id", merchant.id)
            putString("value", merchant.name)
            putString("destination", "merchant")
            putString(AnalyticsAttributes.DELIVERY_FEE.value, merchant.merchantDeliveryDetails.deliveryFee)
            putString("distance", merchant.displayDistance)
            putString("image_url", merchant.displayImageUrl)
            putString(AnalyticsAttributes.BADGE_DELIVERY_FEE.value, merchant.merchantDeliveryDetails.deliveryFee)
            merchant.originTracking?.originType?.getAnalyticsPair()?.let { pair ->
                putString(pair.first, pair.second)
            }
        }

        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.DISCOVER.screenId,
                params = bundle
            )
        )

        shownResultPositions.add(position)
    }

    /**
     * Unlike the other impression methods, this one has no dedupe set and no absolute rank, so
     * every call sends an event.
     */
    fun onFilterOptionShown(
        activeFilters: Set<Int>,
        cuisineId: String,
        filterName: String,
        filterValue: Int,
        position: Int
    ) {

        val bundle = activeFilters.getBundle(cuisineId).apply {
            putString("element", "filter_option")
            putString("filter_name", filterName)
            putInt("relative_rank", position)
            // The value is sent as an Int here, while the other impressions send a String under
            // the same key.
            putInt("value", filterValue)
        }

        // Reported under the sub-filter screen id, not Discover.
        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = AnalyticsScreenId.SUB_FILTER.screenId,
                params = bundle
            )
        )
    }

    // endregion

    /**
     * Clears all impression tracking.
     */
    fun clearImpressionCache() {
        // Clearing all three sets also resets absolute ranks, so the next impression gets rank 0
        // and every position can fire again.
        shownFilterPositions.clear()
        shownCuisinePositions.clear()
        shownResultPositions.clear()
    }

    // region Helper Methods

    private fun Set<Int>.getBundle(cuisineId: String): Bundle =
        Bundle().apply {
            // The ids are comma-joined in the set's iteration order, e.g. {3, 7} gives "3,7". An
            // empty set joins to "", which is stored as null.
            putString("origin_filter_ids_tracking", joinToString(",").takeIf { it.isNotEmpty() })
            // An empty cuisine id is likewise stored as null.
            putString("origin_cuisine_id_tracking", cuisineId.takeIf { it.isNotEmpty() })
        }

    /**
     * Calculates absolute rank based on total items shown across all sections.
     */
    private fun getAbsoluteRank(): Int {
        // The number of distinct positions recorded so far across the three sets; filter option
        // impressions are never counted.
        return shownFilterPositions.size + shownCuisinePositions.size + shownResultPositions.size
    }

    // endregion

    companion object
}
