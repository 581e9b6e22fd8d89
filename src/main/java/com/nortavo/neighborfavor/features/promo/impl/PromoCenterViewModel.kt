/*
 * Keeps the promo center screen state in one StateFlow, built from claim-modal messages in the
 * modal repository's cache, content cards from the use case, a loading flag and a pending
 * DeferredIntent for the screen to open. A deep-link click turns into an intent in one of two
 * ways. A URL the Branch validator rejects is opened directly. An accepted URL goes through
 * FavorRouter, with the home screen as the fallback when routing fails. The screen clears the
 * pending intent with resetIntentState, or replaces it through navigate.
 */
package com.nortavo.neighborfavor.features.promo.impl

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.features.promo.data.api.PromoCenterAnalyticsService
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class PromoCenterViewModel(
    private val contentCardUseCase: ContentCardUseCase,
    private val branchUrlValidator: BranchUrlValidator,
    private val homeNavigation: HomeNavigation,
    private val promoCenterAnalyticsService: PromoCenterAnalyticsService,
    private val favorRouter: FavorRouter,
    private val modalRepository: ModalRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(PromoCenterUiState())
    val uiState: StateFlow<PromoCenterUiState> = _uiState.asStateFlow()

    /**
     * Set once and never reset, so repeat calls to subscribeToContentCards, even after
     * removeContentCardSubscription, never start a second collector.
     */
    private var contentCardsCollectorStarted = false

    init {
        modalRepository.inAppMessageCache
            .onEach {
                // Only the first claim-modal message in each emission is used. An emission without
                // one leaves the current claimPromoModalData as it is.
                it.find { message -> message is InAppMessage.ClaimModalBottomSheet }
                    ?.let { message -> message as InAppMessage.ClaimModalBottomSheet }
                    ?.let {
                        _uiState.update { previousState ->
                            previousState.copy(
                                claimPromoModalData = it.modalData
                            )
                        }
                    }
            }.launchIn(viewModelScope)
    }

    fun onDeepLinkClick(url: String) {
        _uiState.update { it.copy(isLoading = true) }
        // A URL the validator rejects becomes a plain ACTION_VIEW intent without any coroutine, so
        // loading is cleared in the same call.
        if (!branchUrlValidator(url)) {
            val intent = DeferredIntent.Builder(
                action = Intent.ACTION_VIEW,
                uri = Uri.parse(url)
            ).build()

            _uiState.update { it.copy(isLoading = false, deferredIntent = intent) }
        } else {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    // Cancellation is rethrown so the coroutine stops; any other failure is reported as a result
                    val result = try {
                        Result.success(favorRouter.route(url, false))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.onSuccess { intent ->
                        _uiState.update { it.copy(isLoading = false) }
                        // A route to CreditsNavigation clears loading but emits no intent, so the
                        // screen stays where it is.
                        if (intent.target != CreditsNavigation::class.java) {
                            _uiState.update { it.copy(deferredIntent = intent) }
                        }
                    }.onFailure { e ->
                        val intent = homeNavigation.getHomeDeferredIntent().build()
                        _uiState.update { it.copy(isLoading = false, deferredIntent = intent) }
                        Madera.w(TAG, "Incorrect or malformed promo center deeplink", e)
                    }
                }
            }
        }
    }

    fun subscribeToContentCards() {
        contentCardUseCase.subscribeToContentCards()
        // The use-case subscription is renewed on every call, but the collector below is launched
        // only on the first call. It runs until viewModelScope is cancelled.
        if (contentCardsCollectorStarted) return
        contentCardsCollectorStarted = true
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // collectLatest drops work on an older card state when a newer one arrives, so
                // cards always reflect the latest emission.
                contentCardUseCase.contentCardStateFlow.collectLatest {
                    _uiState.update { uiState ->
                        uiState.copy(cards = it.cards)
                    }
                }
            }
        }
    }

    fun removeContentCardSubscription() {
        contentCardUseCase.removeContentCardSubscription()
    }

    fun resetIntentState() {
        // The intent stays in uiState until this is called, so every collector of uiState keeps
        // seeing it until then.
        _uiState.update { it.copy(deferredIntent = null) }
    }

    fun sendPromoAnalyticEvent(
        card: PromoCard?,
        event: PromoCenterEvent
    ) {
        when (event) {
            PromoCenterEvent.SCREEN_VIEW -> promoCenterAnalyticsService.onScreenShown()
            PromoCenterEvent.PRESS -> promoCenterAnalyticsService.onPromoPress(card)
            PromoCenterEvent.IMPRESSION -> promoCenterAnalyticsService.onPromoImpression(card)
        }
    }

    fun resetClaimPromoModalData() {
        _uiState.update { it.copy(claimPromoModalData = null) }
        // The cache is cleared too, because only a new cache emission with a claim modal sets
        // claimPromoModalData again in the init collector.
        modalRepository.clearInAppMessageCache()
    }

    fun navigate(destination: DeferredIntent) {
        // The claim modal is cleared before the destination is set, so the emitted state carries
        // the new intent and no modal data.
        resetClaimPromoModalData()
        _uiState.update { it.copy(deferredIntent = destination) }
    }

    companion object {
        private const val TAG = "PromoCenterViewModel"
    }
}
