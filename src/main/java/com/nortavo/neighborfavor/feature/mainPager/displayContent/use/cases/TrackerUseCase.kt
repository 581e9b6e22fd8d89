/*
 * Records where the user entered a favor or merchant flow and forwards those details to the shared
 * FavorOriginTracker. setEntryDiscover picks the entry point from the runtime type of the tracker
 * and then passes on only the optional ids that were given. setEntryDiscoverMerchant takes all of
 * its fields from a merchant click instead.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases

import com.nortavo.neighborfavor.features.discover.data.api.tracker.DeeplinkTracker
import com.nortavo.neighborfavor.features.discover.data.api.tracker.DiscoverTracker
import com.nortavo.neighborfavor.features.discover.data.api.tracker.FavorTracker
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry

class TrackerUseCase(
    private val favorOriginTracker: FavorOriginTracker,
) {
    fun setEntryDiscover(
        tracker: DiscoverTracker,
        categoryId: String? = null,
        collectionId: String? = null,
        localGuideSlug: String? = null,
        filters: String? = null,
        cuisineId: String? = null,
    ) {
        // `when` tests the branches in order, so FavorTracker is matched before DeeplinkTracker.
        // Any other DiscoverTracker subtype falls through to UNKNOWN, so a new subtype is recorded
        // as unknown until it gets its own branch.
        when (tracker) {
            is FavorTracker -> {
                favorOriginTracker.setEntryDiscover(
                    element = tracker.element,
                    destination = tracker.destination,
                )
            }

            is DeeplinkTracker -> {
                favorOriginTracker.setEntry(
                    entryPoint = TrackingEntry.DEEPLINK,
                    element = tracker.element,
                    destination = tracker.destination,
                )
            }

            else -> {
                favorOriginTracker.setEntry(
                    entryPoint = TrackingEntry.UNKNOWN,
                    element = tracker.element,
                    destination = tracker.destination,
                )
            }
        }

        // A null argument makes no call, so nothing is written for that field here.
        categoryId?.let { favorOriginTracker.setCategoryId(it) }
        collectionId?.let { favorOriginTracker.setCollectionId(it) }
        localGuideSlug?.let { favorOriginTracker.setLocalGuideSlug(it) }
        filters?.let { favorOriginTracker.setFilterIds(it) }
        cuisineId?.let { favorOriginTracker.setCuisineIds(it) }
    }

    fun setEntryDiscoverMerchant(
        entryPoint: TrackingEntry,
        merchantClickData: DiscoverClickActionData.MerchantClickData,
    ) {
        // filters and cuisineId come from the merchant's originTracking and are passed as null
        // when that object is absent.
        favorOriginTracker.setEntryDiscoverMerchant(
            entryPoint = entryPoint,
            element = merchantClickData.analyticsContentType,
            merchantId = merchantClickData.merchant.id,
            filters = merchantClickData.merchant.originTracking?.filters,
            cuisineId = merchantClickData.merchant.originTracking?.cuisineId,
        )
    }
}
