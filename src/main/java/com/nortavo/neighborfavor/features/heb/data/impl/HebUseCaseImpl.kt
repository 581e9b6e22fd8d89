/*
 * Loads the page for the current session, records when it was last refreshed, and turns merchant
 * taps into an order intent. getHebPage reads the session and passes its customer ID and content
 * coordinates to HebRepository. It then stamps lastPageRefreshTime and hands the page to
 * HebSegmentDataHolder, and shouldForceUpdate compares against that stamp. fetchPreAskEtas
 * flattens the displayed rows into merchant IDs before asking EtasUseCase.
 */
package com.nortavo.neighborfavor.features.heb.data.impl

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FeaturedMerchant
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantCarousel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase
import com.nortavo.neighborfavor.features.heb.data.api.HebUseCase
import com.nortavo.neighborfavor.features.heb.data.api.models.HebPage
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentDataHolder
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

import kotlinx.collections.immutable.ImmutableMap

class HebUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val hebRepository: HebRepository,
    private val merchantContentUseCase: MerchantContentUseCase,
    private val etasUseCase: EtasUseCase,
    private val hebSegmentDataHolder: HebSegmentDataHolder,
) : HebUseCase {

    /**
     * This starts at construction time, so shouldForceUpdate returns false for the first 30
     * minutes even if no page has loaded yet.
     */
    private var lastPageRefreshTime: Long = System.currentTimeMillis()

    override fun shouldForceUpdate(): Boolean {
        // 30 * 60 * 1000 = 1,800,000 ms. The comparison is strict, so exactly 30 minutes elapsed
        // is not yet stale.
        return System.currentTimeMillis() - lastPageRefreshTime > 30 * 60 * 1000 //30 minutes
    }

    override suspend fun getHebPage(): HebPage {
        // Each missing piece throws IllegalStateException through error(), so callers of
        // getHebPage must be ready for it.
        val session = getSession() ?: error("Session is null")
        val customerId = session.user?.customerId ?: error("Customer ID is null")
        val sessionLocation = session.sessionLocation ?: error("SessionLocation is null")

        val hebPage = hebRepository.getHebPage(
            customerId = customerId,
            lat = sessionLocation.contentLat,
            lng = sessionLocation.contentLng
        )

        // The stamp is set only after the repository call returns, so a failed fetch leaves the
        // previous time and the staleness window unchanged.
        lastPageRefreshTime = System.currentTimeMillis()

        hebSegmentDataHolder.addData(hebPage)

        return hebPage
    }

    override suspend fun createOrderForMerchant(
        merchantClickData: DiscoverClickActionData.MerchantClickData
    ): DeferredIntent {

        // The tracking entry is recorded and the press event sent before the intent is built, so
        // both analytics calls have already run even if getMerchantIntent fails.
        merchantContentUseCase.setTrackerEntryDiscoverMerchant(
            entryPoint = TrackingEntry.HEB,
            merchantClickData = merchantClickData
        )

        merchantContentUseCase.sendMerchantPressEvent(
            merchantClickData = merchantClickData,
            analyticsScreenId = AnalyticsScreenId.HEB_TAB
        )

        return merchantContentUseCase.getMerchantIntent(
            merchantId = merchantClickData.merchant.id,
            source = "heb"
        )

    }

    override suspend fun fetchPreAskEtas(contentList: List<DisplayRowContent>): ImmutableMap<String, String> {
        return etasUseCase.fetchPreAskEtas(getMerchantsIdList(contentList))
    }

    // ------------------------------------------------------------------------------------------ //
    //  Utility
    // ------------------------------------------------------------------------------------------ //

    private suspend fun getSession(): Session? {
        // Takes only the first emitted session, or null if the stream completes empty; getHebPage
        // turns null into an error.
        return sessionRepository.getSession().awaitFirstOrNull()
    }

    /**
     * Recurses into carousel cards so nested merchants are included. Duplicates are kept and rows
     * of other types are skipped. Example: [MerchantContent a, MerchantCarousel[b, c],
     * FeaturedMerchant d] gives [a, b, c, d].
     */
    private fun getMerchantsIdList(displayContentList: List<DisplayRowContent>): ArrayList<String> {
        val merchants = arrayListOf<String>()

        for (displayContent in displayContentList) {
            when (displayContent) {
                is MerchantContent -> {
                    merchants.add(displayContent.id)
                }
                is MerchantCarousel -> {
                    merchants.addAll(getMerchantsIdList(displayContent.cards))
                }
                is FeaturedMerchant -> {
                    merchants.add(displayContent.merchantContent.id)
                }
                else -> Unit
            }
        }

        return merchants
    }

}
