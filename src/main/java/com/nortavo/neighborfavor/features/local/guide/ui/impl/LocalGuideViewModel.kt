/*
 * Loads a local guide for the slug taken from saved state, turns its merchants into UI cards and
 * then fills in their ETAs, and also turns a merchant tap into a navigation intent. Construction
 * starts load. On a non-empty result, load publishes the cards and then starts fetchEtas, which
 * patches the same state. All screen data lives in one StateFlow. One-off navigation outcomes go
 * out through a separate SharedFlow. The isNavigating flag lets only one merchant lookup run at a
 * time.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideSegmentManager
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideUseCase
import com.nortavo.neighborfavor.features.local.guide.data.api.MerchantRating
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield

class LocalGuideViewModel(
    private val localGuideUseCase: LocalGuideUseCase,
    private val merchantContentUseCase: MerchantContentUseCase,
    private val etasUseCase: EtasUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val segmentManager: LocalGuideSegmentManager,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * If the argument is missing, requireNotNull throws IllegalArgumentException during
     * construction, so the ViewModel cannot exist without a slug.
     */
    private val slug: String = requireNotNull(savedStateHandle.get<String>(KEY_CATEGORY_SLUG)) {
        "LocalGuideViewModel requires a slug extra"
    }

    private val _state = MutableStateFlow(LocalGuideState.EMPTY)
    val state: StateFlow<LocalGuideState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is not kept. A
     * navigation result is therefore delivered only to a collector that is active at that moment.
     */
    private val _actionState = MutableSharedFlow<LocalGuideActionState>()
    val actionState: SharedFlow<LocalGuideActionState> = _actionState.asSharedFlow()

    init {
        load()
    }

    fun onMerchantClick(merchantId: String) {
        // Taps are ignored until the guide has loaded and while an earlier lookup is pending, so
        // rapid double taps start only one lookup.
        if (_state.value.isLoading || _state.value.isNavigating) return
        _state.value = _state.value.copy(isNavigating = true)
        // The tracking call runs before the intent lookup, so it happens whether the lookup later
        // succeeds or fails.
        segmentManager.sendTrackedEvent(merchantId)
        viewModelScope.launch(dispatcherProvider.io) {
            // Cancellation is rethrown so the coroutine can stop; any other error becomes a failure result
            val result = try {
                Result.success(merchantContentUseCase.getMerchantIntent(merchantId, SOURCE))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess { intent ->
                    _state.update { it.copy(isNavigating = false) }
                    _actionState.emit(LocalGuideActionState.NavigateToMerchant(intent))
                }
                .onFailure {
                    _state.update { it.copy(isNavigating = false) }
                    _actionState.emit(LocalGuideActionState.NavigationError)
                }
        }
    }

    private fun load() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = try {
                Result.success(localGuideUseCase.getLocalGuide(slug))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onFailure {
                    // The whole state is replaced rather than copied, so any earlier fields are
                    // discarded and only the error flag remains set.
                    _state.value = LocalGuideState(isLoading = false, isError = true)
                    return@launch
                }
                .onSuccess { guide ->
                    if (guide.cards.isEmpty()) {
                        _state.value = LocalGuideState(isLoading = false)
                        return@launch
                    }

                    // Each merchant is registered with the segment manager at its zero-based list
                    // position. Its rating is passed only when it is a StarRating; any other
                    // rating kind gives null.
                    val uiCards = guide.cards.mapIndexed { index, merchant ->
                        segmentManager.addMerchantCardData(
                            merchantId = merchant.merchantId.toString(),
                            merchantName = merchant.name,
                            deliveryFee = merchant.deliveryFee,
                            rating = (merchant.rating as? MerchantRating.StarRating)?.value,
                            position = index,
                            localGuideSlug = guide.slug,
                        )
                        LocalGuideMerchantUiModel(
                            merchantId = merchant.merchantId.toString(),
                            name = merchant.name,
                            imageUrl = merchant.imageUrl,
                            deliveryFee = merchant.deliveryFee,
                            isOpen = merchant.isOpen,
                            shouldShowFavorGoldLogo = merchant.isLoyalty,
                            showGreenDeliveryTextColor = merchant.isGreenDeliveryFee,
                            cardBannerText = merchant.cardBannerText,
                            rating = merchant.rating,
                            merchantDescription = merchant.subtitle,
                        )
                    }

                    _state.value = LocalGuideState(
                        isLoading = false,
                        eyebrow = guide.eyebrow,
                        title = guide.title,
                        subtitle = guide.subtitle,
                        cards = uiCards.toImmutableList(),
                    )
                    // The yield adds a suspension point before the ETA request. It checks for
                    // cancellation and lets other waiting coroutines run once the cards have been
                    // published.
                    yield()

                    // ETA enrichment runs after the cards are visible
                    val merchantIds = guide.cards.map { it.merchantId.toString() }
                    fetchEtas(merchantIds)
                }
        }
    }

    /**
     * The fetch runs in its own coroutine. Its failure is dropped, so the cards keep whatever ETA
     * they already had.
     */
    private fun fetchEtas(merchantIds: List<String>) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = try {
                Result.success(etasUseCase.fetchPreAskEtas(merchantIds))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess { etas ->
                    _state.update { current ->
                        if (current.isLoading || current.isError) current else current.copy(
                            cards = current.cards.map { merchant ->
                                merchant.copy(eta = etas[merchant.merchantId] ?: merchant.eta)
                            }.toImmutableList(),
                        )
                    }
                }
        }
    }

    private companion object {
        /**
         * This is the saved-state key that the slug is read from.
         */
        const val KEY_CATEGORY_SLUG = "slug"
        /**
         * This is passed to getMerchantIntent as the source of the merchant lookup.
         */
        const val SOURCE = "local_guide"
    }
}
