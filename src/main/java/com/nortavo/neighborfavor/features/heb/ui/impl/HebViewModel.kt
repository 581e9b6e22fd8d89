/*
 * Runs a screen that loads a page of sections, then fetches ETAs for the merchants on that page,
 * and turns merchant card clicks into an order request. Lasting UI data sits in one StateFlow that
 * is changed only through copy inside update. One-off events such as intents and scroll requests
 * go through a SharedFlow. A reload starts only from checkForSessionChange, and a successful page
 * load then starts the ETA fetch. Background work runs on the IO dispatcher in viewModelScope, and
 * runCatchingCancellable turns every non-cancellation error into a Result failure.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.exceptions.UserMessageException
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.discover.data.api.exceptions.UnpaidException
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase
import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel
import com.nortavo.neighborfavor.features.heb.data.api.HebSegmentManager
import com.nortavo.neighborfavor.features.heb.data.api.HebUseCase
import com.nortavo.neighborfavor.features.heb.data.api.models.HebPage
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebAnalyticsUseCase
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData
import com.nortavo.neighborfavor.features.heb.ui.impl.navigation.ExternalNavigationHelper
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HebViewModel internal constructor(
    addressToolbarUiModelFactory: AddressToolbarUiModel.Factory,
    private val dispatchers: DispatcherProvider,
    private val hebUseCase: HebUseCase,
    private val hebAnalyticsUseCase: HebAnalyticsUseCase,
    private val externalNavigationHelper: ExternalNavigationHelper,
    private val hebSegmentManager: HebSegmentManager,
    warningUseCase: DiscoverWarningUseCase,
    warningUiModelFactory: WarningUiModel.Factory,
) : ViewModel() {

    /**
     * Starts as ScreenState.Empty; each later change is a copy of the current value, so fields
     * that an update does not name keep their values.
     */
    private val _state = MutableStateFlow<ScreenState>(ScreenState.Empty)
    internal val state: StateFlow<ScreenState> = _state.asStateFlow()

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped and
     * is not delivered later.
     */
    private val _actionState = MutableSharedFlow<ActionState>()
    val actionState: SharedFlow<ActionState> = _actionState.asSharedFlow()

    /**
     * Both UI models are built with viewModelScope, so their coroutines end when this ViewModel is
     * cleared.
     */
    val addressToolbarUiModel: AddressToolbarUiModel =
        addressToolbarUiModelFactory.create(viewModelScope)
    val warningUiModel: WarningUiModel =
        warningUiModelFactory.create(warningUseCase, AnalyticsScreenId.HEB_TAB.screenId, viewModelScope)

    /**
     * The promo check and screen-shown analytics run on every call, but the page reloads only when
     * the address is null or changed, or when the use case asks for a forced update.
     */
    fun checkForSessionChange() {
        addressToolbarUiModel.checkForNewPromos()
        hebAnalyticsUseCase.onScreenShown()
        // if address has changed, update poster
        CoroutineScopeX.launch(viewModelScope, dispatchers.io) {
            if (addressToolbarUiModel.isAddressNullOrHasChanged() || hebUseCase.shouldForceUpdate()) {
                addressToolbarUiModel.getAddress()
                fetchPosterHebPage()
            }
        }
    }

    private fun fetchPosterHebPage() {
        CoroutineScopeX.launch(viewModelScope, dispatchers.io) {
            // Any exception from the block is wrapped in a ConsumerUserMessageException before it
            // reaches onFailure, while a success passes through unchanged.
            runCatchingCancellable {
                // Resetting to Empty before the fetch drops the previous page's content and
                // loading flags, so a failed reload leaves no stale sections on screen.
                _state.update { ScreenState.Empty }
                // Impressions are cleared so that they are counted again for the newly loaded
                // page.
                hebAnalyticsUseCase.clearImpressions()
                warningUiModel.fetchWarnings()
                hebUseCase.getHebPage()
            }.let { result ->
                result.exceptionOrNull()?.let { Result.failure<HebPage>(ConsumerUserMessageException(it)) } ?: result
            }.onFailure { error ->
                val userMessageException = (error as? UserMessageException) ?: UserMessageException(error)
                Madera.d(TAG, "ModalError fetching Heb page: $userMessageException")
                // A failure only clears the loading flags; the screen keeps the Empty state set at
                // the start.
                _state.update { state ->
                    state.copy(
                        isBowTieLoading = false,
                        isLoadingContent = false,
                    )
                }
            }.onSuccess { page ->
                hebAnalyticsUseCase.endPerformanceTracing()
                _state.update { state ->
                    state.copy(
                        content = page.sections,
                        isBowTieLoading = false,
                        isLoadingContent = false,
                    )
                }
                // ETAs are requested only after the content is published, so the sections can
                // render before any ETA arrives.
                getAsyncEtas(page.sections)
            }
        }
    }

    private fun getAsyncEtas(heb: ImmutableList<HebSectionContent>) {
        // CardList and CardCarousel add all of their items, and a Poster adds its single merchant;
        // for example, a three-item list plus one poster yields four entries. The exhaustive when
        // needs a branch for any new section type.
        val merchantData = heb.flatMap { content ->
            when (content) {
                is HebSectionContent.CardList -> content.items
                is HebSectionContent.CardCarousel -> content.items
                is HebSectionContent.Poster -> listOf(content.merchant)
            }
        }
        CoroutineScopeX.launch(viewModelScope, dispatchers.io) {
            // An ETA failure is only logged and leaves the state untouched.
            runCatchingCancellable {
                hebUseCase.fetchPreAskEtas(merchantData)
            }.onSuccess { etaMap ->
                hebSegmentManager.addEtas(etaMap)
                // Map plus gives the right operand priority on duplicate keys, so ETAs already in
                // state win: new {a:5, b:7} with state {a:3} gives {a:3, b:7}.
                _state.update { state ->
                    state.copy(
                        etaMap = (etaMap + state.etaMap).toPersistentMap(),
                    )
                }
            }.onFailure { throwable ->
                Madera.d(TAG, "Error fetching Heb ETAs: $throwable")
            }
        }
    }

    fun onImpression(impressionsData: ImpressionsData) {
        hebAnalyticsUseCase.onImpression(
            elementType = impressionsData.elementType,
            merchantId = impressionsData.merchantId,
            impressionsCoordinate = impressionsData.impressionsCoordinate
        )
    }

    fun onCardClick(discoverClickActionData: DiscoverClickActionData) {
        // Only merchant clicks are handled and every other click type is ignored; the tracked
        // event is sent right after the order coroutine is launched, without waiting for it.
        if (discoverClickActionData is DiscoverClickActionData.MerchantClickData) {
            onMerchantDataClick(discoverClickActionData)
            hebSegmentManager.sendTrackedEvent(discoverClickActionData.key)
        }
    }

    private fun onMerchantDataClick(merchantClickData: DiscoverClickActionData.MerchantClickData) {
        // Set synchronously, before the coroutine starts, so the loading indicator appears at
        // once.
        _state.update { state ->
            state.copy(
                isBowTieLoading = true,
            )
        }
        CoroutineScopeX.launch(viewModelScope, dispatchers.io) {
            runCatchingCancellable {
                hebUseCase.createOrderForMerchant(merchantClickData)
            }.let { result ->
                result.exceptionOrNull()?.let { Result.failure<DeferredIntent>(ConsumerUserMessageException(it)) } ?: result
            }.onFailure { error ->
                val userMessageException = (error as? UserMessageException) ?: UserMessageException(error)
                // A non-blank favorId on an UnpaidException cause picks the unpaid-favor modal; a
                // null or blank id falls back to the generic error.
                val favorId = (userMessageException.cause as? UnpaidException)?.favorId
                val modalError = if (!favorId.isNullOrBlank()) {
                    ScreenState.ModalError.UnpaidFavorsError(externalNavigationHelper.getCweIntent(favorId))
                } else {
                    ScreenState.ModalError.GenericError(message = getErrorMessage(userMessageException))
                }
                _state.update { state ->
                    state.copy(
                        isBowTieLoading = false,
                        modalError = modalError,
                    )
                }
            }.onSuccess { intentData ->
                _actionState.emit(
                    ActionState.Intent(
                        intent = intentData,
                    )
                )
                // The loading flag is cleared only after the intent has been emitted, because emit
                // on this unbuffered flow waits for any active collectors.
                _state.update { state ->
                    state.copy(
                        isBowTieLoading = false,
                    )
                }
            }
        }
    }

    /**
     * Uses the exception's own user message when it has one, and otherwise the connection-retry
     * string.
     */
    private fun getErrorMessage(error: UserMessageException): StringModel {
        return error.userMessageOrDefault(fallbackMessage = stringModel(R.string.heb_check_connection_try_again))
    }

    /**
     * Clearing modalError hides the dialog and leaves all other state as it was.
     */
    fun onModalDismissed() {
        _state.update { state ->
            state.copy(
                modalError = null,
            )
        }
    }

    fun scrollToTop() {
        // Emitted from the main dispatcher.
        CoroutineScopeX.launch(viewModelScope, dispatchers.main) {
            _actionState.emit(ActionState.ScrollToTop)
        }
    }

    fun beginPerformanceTracing() {
        hebAnalyticsUseCase.beginPerformanceTracing()
    }

    /**
     * Passes the color through only when the first section is a Poster; for empty content or any
     * other first section it returns Color.Unspecified as an ARGB int.
     */
    fun getUpdatedColor(color: Int): Int =
        if (state.value.content.firstOrNull() is HebSectionContent.Poster) color else Color.Unspecified.toArgb()

    companion object {
        private const val TAG = "HebViewModel"
    }
}

// Like runCatching, but lets coroutine cancellation propagate
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation of viewModelScope stop the coroutine, instead of the
        // cancellation reaching onFailure handlers that log errors or set modal errors.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
