/*
 * Handles a collection deep link by checking the collection id, recording where the link came
 * from, and looking up the collection's title data to build a deferred merchant-list intent. If
 * the id is missing, or the lookup still fails after retries, the user goes to the discover
 * destination with a `CategoryUnavailableException`. Tracking is set before the lookup starts, so
 * it is recorded even when the lookup fails. Only for the CWE_MMO origin is an MMO offer fetched,
 * and its favor and retailer ids are then passed along to the lookup.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.exceptions.CategoryUnavailableException
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListUseCase
import com.nortavo.neighborfavor.utils.getTAG
import rx.Observable

class CollectionController(
    private val favorOriginTracker: FavorOriginTracker,
    private val merchantListUseCase: MerchantListUseCase,
    favorAuthKeyProvider: FavorAuthKeyProvider,
    homeDestinationWrapper: HomeDestinationWrapper,
    private val getMmoOfferUseCase: GetMmoOfferUseCase
) : BaseController(favorAuthKeyProvider, homeDestinationWrapper) {

    override fun call(params: Map<String, String>?): Observable<DeferredIntent> {
        // Null params and a missing key both become an empty string.
        val collectionId: String = params?.get(PARAM_COLLECTION_ID).orEmpty()
        val origin: String = params?.get(PARAM_ORIGIN).orEmpty()
        if (collectionId.isEmpty()) {
            return Observable.just(
                homeDestinationWrapper.newDeferredInstanceToDiscover(
                    CategoryUnavailableException()
                )
            )
        }
        // Only an exact match with the WE_ARE_SORRY or CWE_MMO value changes the entry, so any
        // other origin, including an empty one, stays DEEPLINK.
        var originEntry = TrackingEntry.DEEPLINK
        if (TrackingEntry.WE_ARE_SORRY.value == origin) {
            originEntry = TrackingEntry.WE_ARE_SORRY
        } else if (TrackingEntry.CWE_MMO.value == origin) {
            originEntry = TrackingEntry.CWE_MMO
        }

        // Sets the tracking
        favorOriginTracker.setEntry(originEntry, "unrolled-category", "collection")
        favorOriginTracker.setCollectionId(collectionId)

        // For other origins, or when no offer is returned, both offer-derived arguments below are
        // null.
        val mmoOffer: MmoOffer? = if (originEntry === TrackingEntry.CWE_MMO) {
            getMmoOfferUseCase.invoke(null)
        } else {
            null
        }
        // With `retry(3)` the lookup is resubscribed up to three more times, giving four attempts
        // before `onErrorReturn` takes over.
        return merchantListUseCase.getContentTitleById(collectionId, mmoOffer?.mmoOriginalFavorId, mmoOffer?.retailerId)
            .retry(3)
            .map {
                MerchantListActivity.newCollectionDeferredInstance(
                    collectionId,
                    it.first,
                    it.second
                )
            }
            .onErrorReturn { t: Throwable ->
                Madera.e(getTAG(), "failed getting collection title", t)
                // Logged failures still emit a fallback intent, so subscribers never see an error
                // from this chain.
                homeDestinationWrapper.newDeferredInstanceToDiscover(CategoryUnavailableException())
            }
    }

    companion object {
        private const val PARAM_COLLECTION_ID = "collection_id"
        private const val PARAM_ORIGIN = "origin"
    }
}
