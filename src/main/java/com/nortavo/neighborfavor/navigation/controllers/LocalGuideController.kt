/*
 * Turns a local-guide deep link into a single deferred intent. If params are null or
 * "local_guide_slug" is missing or empty, it falls back to the discover destination. Otherwise it
 * records a discover tracking entry for that guide and builds the guide's intent from the slug.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.TrackerUseCase
import com.nortavo.neighborfavor.features.discover.data.api.tracker.DeeplinkTracker
import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import rx.Observable

class LocalGuideController(
    private val trackerUseCase: TrackerUseCase,
    private val localGuideNavigation: LocalGuideNavigation,
    favorAuthKeyProvider: FavorAuthKeyProvider,
    homeDestinationWrapper: HomeDestinationWrapper,
) : BaseController(favorAuthKeyProvider, homeDestinationWrapper) {

    override fun call(params: Map<String, String>?): Observable<DeferredIntent> {
        val localGuideUuid: String = params?.get("local_guide_slug") ?: ""
        return if (localGuideUuid.isEmpty()) {
            Observable.just(homeDestinationWrapper.newDeferredInstanceToDiscover())
        } else {
            // Tracking happens eagerly, when `call` runs rather than on subscription.
            trackerUseCase.setEntryDiscover(DeeplinkTracker.LocalGuide, null, null, localGuideUuid)
            Observable.just(localGuideNavigation.getLocalGuideIntent(localGuideUuid).build())
        }
    }
}
