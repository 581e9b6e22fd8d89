/*
 * Loads lists of discover merchants for a category, a cuisine page or a collection, and registers
 * each list's merchant ids with MerchantEtaFetchUseCase so that their pre-ask ETAs can later be
 * fetched together. The network-backed loaders share one order of steps: read the session
 * location, read the auth key, call MerchantListRepository with lat, lng and user id, map the DTOs
 * with DiscoverMerchantMapper, then pass the result through addMerchantsToEtaFetchGroup.
 * fetchPreAskEtas relies on that registration, because it asks the ETA use case for the group that
 * holds a merchant. The title loader makes the same location and key checks with Rx zip instead of
 * suspending.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import com.nortavo.neighborfavor.tools.rx.awaitSingle
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.MerchantListRepository
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import rx.Observable

class MerchantListUseCase(
    private val displayContentRepository: MerchantListRepository,
    private val preAskEtaInteractor: PreAskEtaInteractor,
    private val categoryByIdInteractor: CategoryByIdInteractor,
    private val merchantEtaFetchUseCase: MerchantEtaFetchUseCase,
    private val sessionRepository: SessionRepository,
    private val discoverMerchantMapper: DiscoverMerchantMapper,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val menuNavigationRouter: MenuNavigationRouter,
) {
    suspend fun getCategoryMerchants(categoryId: String): ImmutableList<DiscoverMerchant> {
        // Category merchants need no session location or auth key, but they are still registered
        // for ETA grouping like the other lists.
        val discoverCategory = categoryByIdInteractor.getCategory(categoryId = categoryId).awaitSingle()
        return addMerchantsToEtaFetchGroup(discoverCategory.merchants)
    }

    @Throws(NullLocationException::class)
    suspend fun getCuisineContent(contentUrl: String): ImmutableList<DiscoverMerchant> {
        val sessionLocationLatLng = getSessionLocation()
        // A missing key throws NoAuthKeyException, not NullLocationException, so the @Throws list
        // does not cover it. A null userId is sent as an empty customer id.
        val authKey = favorAuthKeyProvider.key.awaitFirstOrNull() ?: throw NoAuthKeyException()
        val categoryResponseDto = displayContentRepository.fetchBrowseCuisine(
            path = contentUrl,
            lat = sessionLocationLatLng.contentLat,
            lng = sessionLocationLatLng.contentLng,
            customerId = authKey.userId ?: "",
        )
        // The cuisine response may carry no merchant list, and orEmpty turns that into an empty
        // result instead of a null failure.
        val discoverMerchants = categoryResponseDto.category.merchants?.map { discoverMerchantMapper.invoke(it) }.orEmpty()

        return addMerchantsToEtaFetchGroup(discoverMerchants)
    }

    @Throws(NullLocationException::class)
    suspend fun getContent(contentUrl: String): ImmutableList<DiscoverMerchant> {
        val sessionLocationLatLng = getSessionLocation()
        val authKey = favorAuthKeyProvider.key.awaitFirstOrNull() ?: throw NoAuthKeyException()
        val collectionResponseDto = displayContentRepository.fetchCollectionContent(
            path = contentUrl,
            lat = sessionLocationLatLng.contentLat,
            lng = sessionLocationLatLng.contentLng,
            customerId = authKey.userId ?: "",
        )
        // Collection responses carry a non-null merchant list, so the mapping needs no fallback
        // here.
        val discoverMerchants = collectionResponseDto.merchants.map { discoverMerchantMapper.invoke(it) }
        return addMerchantsToEtaFetchGroup(discoverMerchants)
    }

    @Throws(NullLocationException::class)
    suspend fun getContentById(
        contentId: String,
        mmoOriginalFavorId: String?,
        retailerId: Int?,
    ): ImmutableList<DiscoverMerchant> {
        val sessionLocationLatLng = getSessionLocation()
        val authKey = favorAuthKeyProvider.key.awaitFirstOrNull() ?: throw NoAuthKeyException()
        // mmoOriginalFavorId and retailerId are passed through unchanged and may be null.
        val collectionResponseDto = displayContentRepository.fetchCollectionByIdContent(
            collectionId = contentId,
            lat = sessionLocationLatLng.contentLat,
            lng = sessionLocationLatLng.contentLng,
            customerId = authKey.userId ?: "",
            mmoOriginalFavorId = mmoOriginalFavorId,
            retailerId = retailerId,
        )
        val discoverMerchants = collectionResponseDto.merchants.map { discoverMerchantMapper.invoke(it) }
        return addMerchantsToEtaFetchGroup(discoverMerchants)
    }

    fun getContentTitleById(
        contentId: String,
        mmoOriginalFavorId: String?,
        retailerId: Int?,
    ): Observable<Pair<String, String?>> {
        // zip pairs the session and key emissions in order. An exception thrown inside the
        // combiner reaches subscribers as an error on the returned Observable rather than being
        // thrown to the caller.
        return Observable.zip(
            sessionRepository.getSession(),
            favorAuthKeyProvider.key,
            { session, authKey ->
                val sessionLocationLatLng = session.sessionLocation ?: throw NullLocationException()
                authKey ?: throw NoAuthKeyException()
                return@zip sessionLocationLatLng to authKey
            }
        ).concatMap { (sessionLocationLatLng, authKey) ->
            displayContentRepository.fetchCollectionTitleById(
                collectionId = contentId,
                lat = sessionLocationLatLng.contentLat,
                lng = sessionLocationLatLng.contentLng,
                customerId = authKey.userId ?: "",
                mmoOriginalFavorId = mmoOriginalFavorId,
                retailerId = retailerId,
            ).map { it.title to it.subtitle }
        }
    }

    @Throws(NullLocationException::class)
    private suspend fun getSessionLocation(): SessionLocation {
        // Only the first session emission is read. Both a null session and a session without a
        // location end in NullLocationException.
        return sessionRepository.getSession().awaitFirstOrNull()?.sessionLocation
            ?: throw NullLocationException()
    }

    /**
     * The ids are registered before the list is returned, so a later fetchPreAskEtas call for any
     * merchant in it can find its group.
     */
    private fun addMerchantsToEtaFetchGroup(merchants: List<DiscoverMerchant>): ImmutableList<DiscoverMerchant> {
        val merchantIds = merchants.map { it.id }
        merchantEtaFetchUseCase.createGroups(merchantIds = merchantIds)
        return merchants.toImmutableList()
    }

    suspend fun createOrderForMerchant(merchantId: String, source: String): DeferredIntent {
        val response = menuNavigationRouter.createOrderForMerchant(
            merchantId = merchantId,
            source = source,
        )
        return response.awaitSingle()
    }

    suspend fun fetchPreAskEtas(merchantId: String): Map<String, String> {
        // The merchant's whole group is requested in one call, as a comma-separated id string.
        val merchantIdsCsv = merchantEtaFetchUseCase.getGroupMerchantIdsCsv(merchantId)
        // An empty id string returns an empty map and makes no request.
        if (merchantIdsCsv.isEmpty()) {
            return mapOf()
        }
        val response = preAskEtaInteractor.getPreAskEta(
            merchantIds = merchantIdsCsv,
        ).awaitSingle()
        // associate keeps the last entry for a repeated merchantId. For example, responses (a,"5")
        // and (a,"7") give {a="7"}.
        val etaValues = response.associate { it.merchantId to it.preAskEta }
        // The cache is updated together with the interactor's current unqualified address,
        // alongside the ETAs just fetched.
        merchantEtaFetchUseCase.updateCache(
            preAskEtas = etaValues,
            unqualifiedAddress = preAskEtaInteractor.unqualifiedAddress,
        )
        return etaValues
    }

    /**
     * Because the class is private, code outside this class can only catch it as a plain
     * Exception.
     */
    private class NoAuthKeyException : Exception()
}
