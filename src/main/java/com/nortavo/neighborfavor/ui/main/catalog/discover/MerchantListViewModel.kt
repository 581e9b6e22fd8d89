/*
 * Loads the merchants for one discover screen and turns them into UI state. The screen is picked
 * by the cuisine URL, content URL, collection id or category id held in the saved-state arguments.
 * fetchMerchantsList fetches on the io dispatcher, wraps each merchant as a MerchantContent,
 * registers it with the segment data holder and publishes the list through a StateFlow.
 * fetchPreAskEtas later patches ETAs into that list, so it only affects contents that were loaded
 * before it finishes. Merchant clicks create an order and send the resulting intent as a one-off
 * action through a buffered channel.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRatingType
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.hasExpired
import com.nortavo.neighborfavor.model.LaunchDarklyFlags
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class MerchantListViewModel(
    stateHandle: SavedStateHandle,
    private val featureFlagManager: FeatureFlagManager,
    private val merchantListUseCase: MerchantListUseCase,
    private val impressionsManager: LegacyImpressionsManager,
    private val dispatchers: DispatcherProvider,
    private val favorOriginTracker: FavorOriginTracker,
    private val uuidGenerator: UuidGenerator,
    private val segmentDataHolder: DiscoverSegmentDataHolder,
    private val discoverSegmentManager: DiscoverSegmentManager,
    private val getMmoOfferUseCase: GetMmoOfferUseCase
) : ViewModel() {

    /**
     * The saved-state keys are read once, at construction. screenName is only used as the segment
     * top-level title, and it becomes an empty string when the key is missing.
     */
    private var screenName: String? = stateHandle["content_name"]
    private val categoryId: String? = stateHandle["category_id"]
    private val collectionId: String? = stateHandle["collection_id"]
    private val cuisineUrl: String? = stateHandle["cuisine_url"]
    private val contentUrl: String? = stateHandle["collection_url"]

    /**
     * This is called once per merchant in createMerchantContentFrom, so a flag change between
     * items of the same fetch can mix rating types. It falls back to "NO_RATING" when the flag has
     * no value.
     */
    private fun getMerchantRatingType(): MerchantRatingType {
        val ratingFlag = featureFlagManager.stringFlag(LaunchDarklyFlags.MerchantRatingsFlag, "NO_RATING")
        return MerchantRatingType.fromValue(ratingFlag)
    }

    private val _merchantListUiState = MutableStateFlow(MerchantListUiState())
    val merchantListUiState = _merchantListUiState.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills.
     * With receiveAsFlow, each action reaches only one collector.
     */
    private val _merchantListActions = Channel<MerchantListActions>(Channel.BUFFERED)
    val merchantListActions = _merchantListActions.receiveAsFlow()

    /**
     * The offer is requested on first access with a null argument and then cached for the life of
     * the ViewModel. Later expiry checks therefore test the same offer object and never fetch a
     * new one.
     */
    private val mmoOfferLazy = lazy { getMmoOfferUseCase(null) }
    fun getMmoOffer(): MmoOffer? = mmoOfferLazy.value

    fun onCreateView() {
        collectionId?.let { favorOriginTracker.setCollectionId(it) }
        categoryId?.let { favorOriginTracker.setCategoryId(it) }
        impressionsManager.startSession(AnalyticsScreenId.CATEGORY)
    }

    fun getScreenAttributes(): Bundle {
        return Bundle().apply {
            categoryId?.let { putString("category_id", it) }
        }
    }

    /**
     * Passing false skips both the offer shortcut and the loading flag, so the list is refetched
     * silently even while a valid offer exists.
     */
    fun fetchMerchantsList(shouldShowLoading: Boolean = true) {
        if(shouldShowLoading) {
            val mmoOffer = getMmoOffer()
            // Example: a non-null offer that hasExpired reports false, plus 3 loaded contents,
            // means the method returns without fetching. An expired offer or an empty list falls
            // through to a fetch.
            val isPriceFavorValid = mmoOffer != null && mmoOffer.hasExpired().not()
            val isStoresExist = _merchantListUiState.value.merchantContents.isNotEmpty()
            // A still valid MMO offer keeps the already loaded list
            if(isPriceFavorValid && isStoresExist) {
                return
            }
        }
        if(shouldShowLoading) {
            _merchantListUiState.update { it.copy(isLoading = true, error = null) }
        }
        // The state is updated from the io dispatcher. MutableStateFlow.update applies its change
        // atomically, so no hop to the main thread is needed.
        viewModelScope.launch(dispatchers.io) {
            runCatchingCancellable {
                fetchMerchants()
            }
                .mapFailure {
                    // Every failure is wrapped here, so onFailure only sees the wrapper. That is
                    // why the error field stores the wrapper's cause when it has one.
                    ConsumerUserMessageException(it)
                }
                .onSuccess { discoverMerchants ->
                    _merchantListUiState.update {
                        it.copy(
                            isLoading = false,
                            merchantContents = createMerchantContentFrom(discoverMerchants),
                            error = null
                        )
                    }
                }
                .onFailure { throwable ->
                    val userException =
                        throwable as? UserMessageException ?: UserMessageException(throwable)
                    _merchantListUiState.update {
                        // Loading is cleared on failure as well, but the previously loaded
                        // merchantContents are kept.
                        it.copy(isLoading = false, error = userException.cause ?: userException)
                    }
                }
        }
    }

    @Throws(NullLocationException::class)
    private suspend fun fetchMerchants(): ImmutableList<DiscoverMerchant> {
        // The first non-empty source wins, in this order: cuisine URL, content URL, collection id,
        // category id. For example, with both collectionId and categoryId set, only the collection
        // is loaded. With none set, an empty list is returned, which clears merchantContents on
        // success.
        return when {
            !cuisineUrl.isNullOrEmpty() ->
                merchantListUseCase.getCuisineContent(cuisineUrl)
            !contentUrl.isNullOrEmpty() ->
                merchantListUseCase.getContent(contentUrl)
            !collectionId.isNullOrEmpty() ->
                merchantListUseCase.getContentById(collectionId, getMmoOffer()?.mmoOriginalFavorId, getMmoOffer()?.retailerId)
            !categoryId.isNullOrEmpty() -> {
                merchantListUseCase.getCategoryMerchants(categoryId)
            }
            else -> persistentListOf()
        }
    }

    fun fetchPreAskEtas(merchantId: String) {
        viewModelScope.launch(dispatchers.io) {
            runCatchingCancellable {
                merchantListUseCase.fetchPreAskEtas(merchantId)
            }
                .mapFailure {
                    ConsumerUserMessageException(it)
                }
                .onSuccess { etas ->
                    setEtas(etas)
                }
        }
    }

    /**
     * ETAs are matched to contents by id. Contents whose id is absent from the map are left
     * unchanged.
     */
    private fun setEtas(preAskEtas: Map<String, String>) {
        _merchantListUiState.update { state ->
            state.copy(
                merchantContents = state.merchantContents.map {
                    update(preAskEtas[it.id], it)
                }.toImmutableList()
            )
        }
    }

    private fun update(preAskEta: String?, content: MerchantContent): MerchantContent {
        // A blank ETA, or a merchant that is not open, keeps the content as it is. Any ETA it
        // already had is therefore not cleared.
        if(preAskEta.isNullOrEmpty() || !content.isOpen) return content
        return content.copy(preAskEta = preAskEta)
    }

    /**
     * Each fetch generates a fresh UUID key for every content, so keys differ between reloads of
     * the same merchant. The index passed as relativeIndex is the merchant's position in this
     * fetched list.
     */
    private fun createMerchantContentFrom(merchants: List<DiscoverMerchant>): ImmutableList<MerchantContent> {
        return merchants.mapIndexed { index, merchant ->
            MerchantContent(
                headerTitle = "",
                key = uuidGenerator.generateUuid(),
                contentIdentifier = null,
                merchant = merchant,
                merchantRatingType = getMerchantRatingType(),
                imageUrl = merchant.displayImageUrl,
                contentType = CarouselContentType.UNKNOWN,
            )
                .also { merchantContent ->
                    segmentDataHolder.addMerchantContentData(
                        merchant = merchantContent,
                        topLevelTitle = screenName.orEmpty(),
                        relativeIndex = index,
                        categoryId = categoryId,
                        collectionId = collectionId
                    )
                }
        }.toImmutableList()
    }

    fun onMerchantClicked(merchant: MerchantContent) {
        // The origin merchant id is recorded before the order request, so it stays set even if
        // that request fails.
        favorOriginTracker.setMerchantId(merchant.id)
        viewModelScope.launch(dispatchers.io) {
            runCatchingCancellable {
                merchantListUseCase.createOrderForMerchant(merchant.id, "category")
            }
                .mapFailure {
                    ConsumerUserMessageException(it)
                }
                .onSuccess { intent ->
                    discoverSegmentManager.sendTrackedEvent(merchant.key)
                    _merchantListActions.send(MerchantListActions.Intent(intent))
                }
                .onFailure { throwable ->
                    val userException =
                        throwable as? UserMessageException ?: UserMessageException(throwable)
                    _merchantListUiState.update {
                        // Unlike a failed fetch, this leaves isLoading untouched and only sets the
                        // error.
                        it.copy(error = userException.cause ?: userException)
                    }
                }
        }
    }

    fun onImpression(position: Int, merchant: MerchantContent) {
        impressionsManager.onMerchantView(position, merchant, categoryId)
    }

    fun clearError() {
        // isLoading is reset as well, so dismissing an error during a fetch also hides the loading
        // indicator until that fetch completes.
        _merchantListUiState.update { it.copy(isLoading = false, error = null) }
    }

}

// Like runCatching, but lets coroutine cancellation propagate
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

private inline fun <T> Result<T>.mapFailure(transform: (Throwable) -> Throwable): Result<T> {
    // A success result passes through as the same instance. Only a failure is rebuilt with the
    // transformed throwable.
    val exception = exceptionOrNull() ?: return this
    return Result.failure(transform(exception))
}
