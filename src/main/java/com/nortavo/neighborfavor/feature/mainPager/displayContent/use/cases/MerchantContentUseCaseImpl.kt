/*
 * Implements MerchantContentUseCase by handing each call to a collaborator and keeps no state of
 * its own. Navigation to a merchant waits in a coroutine for the router's Rx result. Tracker entry
 * setup goes to TrackerUseCase. Press and impression analytics go to DiscoverAnalyticsService.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases

import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverAnalyticsService
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.awaitSingle
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
import rx.exceptions.OnErrorThrowable

class MerchantContentUseCaseImpl(
  private val menuNavigationRouter: MenuNavigationRouter,
  private val trackerUseCase: TrackerUseCase,
  private val discoverAnalyticsService: DiscoverAnalyticsService
) : MerchantContentUseCase {
  /**
   * Suspends until the router's Rx single emits a DeferredIntent. Any failure is rethrown; the
   * only change is that an OnErrorThrowable is replaced by its cause.
   */
  override suspend fun getMerchantIntent(merchantId: String, source: String): DeferredIntent {
    return try {
      menuNavigationRouter.createOrderForMerchant(merchantId, source).awaitSingle()
    } catch (throwable: Throwable) {
      // Unwrap Rx error wrappers so callers see the original failure
      var actualThrowable = throwable
      // Only one level is unwrapped. An OnErrorThrowable without a cause is rethrown as it is.
      if (throwable is OnErrorThrowable && throwable.cause != null) actualThrowable = throwable.cause!!
      throw actualThrowable
    }
  }

  /**
   * Returns whatever TrackerUseCase.setEntryDiscoverMerchant returns.
   */
  override fun setTrackerEntryDiscoverMerchant(
      entryPoint: TrackingEntry,
      merchantClickData: DiscoverClickActionData.MerchantClickData
  ) = trackerUseCase.setEntryDiscoverMerchant(entryPoint, merchantClickData)

  override fun sendMerchantPressEvent(
      merchantClickData: DiscoverClickActionData.MerchantClickData,
      analyticsScreenId: AnalyticsScreenId,
  ) {
    // The element and event ids are fixed, so only the screen and the click data change from call
    // to call.
    discoverAnalyticsService.sendMerchantPressEvent(
        analyticsScreen = analyticsScreenId,
        merchantClickData = merchantClickData,
        elementId = AnalyticsElementId.HEB_CARD.elementId,
        eventId = AnalyticsEventId.HEB_CARD_PRESS.eventId
    )
  }

  override fun onImpression(elementType: String, merchantId: String, impressionsCoordinate: ImpressionsCoordinate, absolutePosition: Int) {
    // Passes every argument through unchanged, including the absolute position.
    discoverAnalyticsService.onImpression(elementType, merchantId, impressionsCoordinate, absolutePosition)
  }
}
