/*
 * Serves the discover screen by reading the session, loading browse content for a location,
 * building merchant intents, recording entry tracking and fetching pre-ask ETAs. getSession stores
 * the session's location in a field, and isAddressNullOrHasChanged compares that stored value with
 * a fresh read. Session read failures surface as DiscoverException, except cancellation.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.RowContentIdsMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverNetworkTraceService
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverContentUseCase
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.TrackerUseCase
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.BrowseContent
import com.nortavo.neighborfavor.features.discover.data.api.tracker.DiscoverTracker
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableMap

class DiscoverUseCase internal constructor(
    private val discoverContentUseCase: DiscoverContentUseCase,
    private val trackerUseCase: TrackerUseCase,
    private val sessionRepository: SessionRepository,
    private val merchantContentUseCase: MerchantContentUseCase,
    private val etasUseCase: EtasUseCase,
    private val rowContentIdsMapper: RowContentIdsMapper,
    private val traceService: DiscoverNetworkTraceService,
) {
    /**
     * Last location read by getSession; null until a session with a location is read.
     */
    private var sessionLocation: SessionLocation? = null

    suspend fun getSession(): Session? {
        return try {
            val session = sessionRepository.getSession().awaitFirstOrNull()
            sessionLocation = session?.sessionLocation
            session
        } catch (t: Throwable) {
            // Cancellation is rethrown unchanged so coroutine cancellation is not wrapped as a
            // discover error.
            if (t is CancellationException) throw t
            // Uses the failure's localized message, falling back to a generic string resource when
            // it has none.
            throw DiscoverException(
                t.localizedMessage?.stringModel()
                    ?: R.string.something_went_wrong_discover.stringModel(), t,
            )
        }
    }

    /**
     * Returns true when no location is stored. Otherwise getSession runs and overwrites the stored
     * value. For example, stored A and fresh B gives true and stores B, so an immediate second
     * call gives false.
     */
    suspend fun isAddressNullOrHasChanged(): Boolean =
        sessionLocation?.let { it != getSession()?.sessionLocation } ?: true

    /**
     * Uses the coordinates of the passed location, not the stored one; a null user sends a null
     * customer id.
     */
    @Throws(IOException::class)
    suspend fun getDisplayContent(
        user: User?,
        sessionLocation: SessionLocation,
    ): BrowseContent =
        discoverContentUseCase.getBrowseContent(
            user?.customerId,
            sessionLocation.contentLat,
            sessionLocation.contentLng,
        )

    /**
     * Delegates with a fixed "discover" argument.
     */
    suspend fun getMerchantIntent(merchantId: String): DeferredIntent =
        merchantContentUseCase.getMerchantIntent(
            merchantId,
            "discover",
        )

    /**
     * Forwards every argument unchanged; omitted ids and filters are passed as null.
     */
    fun setEntryDiscover(
        tracker: DiscoverTracker,
        categoryId: String? = null,
        collectionId: String? = null,
        localGuideSlug: String? = null,
        filters: String? = null,
        cuisineId: String? = null,
    ) {
        trackerUseCase.setEntryDiscover(
            tracker,
            categoryId,
            collectionId,
            localGuideSlug,
            filters,
            cuisineId,
        )
    }

    /**
     * Fetches the pre-ask ETA values for the merchants found in [contentList].
     */
    suspend fun fetchPreAskEtas(
        contentList: List<DisplayRowContent>,
    ): ImmutableMap<String, String> {
        // Merchant ids are extracted once and reused on both branches.
        val merchantIds = rowContentIdsMapper.getMerchantsIdList(contentList)

        // Also refreshes the stored location, and can throw DiscoverException before any ETA is
        // fetched.
        val session = getSession()
        val sessionLocation = session?.sessionLocation
        // The batch is traced only when the session has a location.
        return if (session != null && sessionLocation != null) {
            // The trace receives the same ids and the content coordinates, and the fetch result is
            // returned from the trace block.
            traceService.tracePreAskEtaBatch(
                merchantIds,
                sessionLocation.contentLat,
                sessionLocation.contentLng,
            ) {
                etasUseCase.fetchPreAskEtas(merchantIds)
            }
        } else {
            // Without a session location, the same fetch runs untraced.
            etasUseCase.fetchPreAskEtas(merchantIds)
        }
    }
}
