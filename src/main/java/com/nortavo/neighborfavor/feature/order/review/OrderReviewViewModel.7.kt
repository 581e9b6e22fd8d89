package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncFlowLoader
import com.brivodor.delivery.shared.tools.async.model.loader.MutableAsyncLoader
import com.brivodor.delivery.shared.tools.async.model.util.firstTerminal
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutPayload
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryAddressState
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlin.Pair

class OrderReviewViewModel(
    private val sessionRepository: SessionRepository,
    private val activeMarketProvider: ActiveMarketProvider,
    private val analyticsService: OrderReviewAnalyticsService,
    private val loyaltyRepository: LoyaltyRepository,
    private val updateTip: UpdateTipUseCase,
) : ViewModel() {

    private val interactionStateStream: MutableStateFlow<CheckoutInteractionState>
    private val _checkoutEventStream: Channel<CheckoutEvent>
    private val estimateLoader: MutableAsyncLoader<Pair<CartState, CheckoutTipState>, Estimate>
    private val uiStateLoader: AsyncFlowLoader<CheckoutUiState>

    private var goldBannerImpressed = false

    /**
     * Loyalty cache is cleared first so the estimate and UI reloads that follow in this coroutine
     * don't reuse stale loyalty data; the estimate reloads before the UI state.
     */
    fun refreshWithLoyaltyInvalidation() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                loyaltyRepository.invalidateCache()
                estimateLoader.reload()
                uiStateLoader.reload()
            }
        }
    }

    /**
     * Each banner impression is reported at most once per ViewModel instance. The flag is set
     * before sending, so repeated calls do nothing.
     */
    fun sendGoldSavingsBannerImpression(savings: Int) {
        if (goldBannerImpressed) return
        goldBannerImpressed = true
        analyticsService.sendGoldSavingsBannerImpression(savings)
    }

    private var blueBannerImpressed = false

    fun sendBlueSavingsBannerImpression(savings: Int) {
        if (blueBannerImpressed) return
        blueBannerImpressed = true
        analyticsService.sendBlueSavingsBannerImpression(savings)
    }

    /**
     * True to continue to order placement, false if a warning event was sent instead
     */
    private fun validateWarnings(checkoutPayload: CheckoutPayload): Boolean {
        // A blocking warning wins over an outstanding one. It is skipped only when it is
        // "merchant-closed" and the cart has a scheduled time.
        checkoutPayload.blockingWarning
            // if we have a scheduled time, there is nothing blocking us from continuing across the "merchant-closed" warning
            ?.takeIf { checkoutPayload.cart.deliveryInfo.scheduledTime == null || it.id != "merchant-closed" }
            ?.let { blockingWarning ->
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        _checkoutEventStream.send(CheckoutEvent.OrderBlocked(blockingWarning))
                    }
                }
                // Returns before the launched send runs, so the caller sees false before the event
                // is delivered.
                return false
            }

        // Only reached when no blocking warning survived the filter above.
        checkoutPayload.outstandingWarning?.let {
            with(CoroutineScopeX) {
                viewModelScope.launch {
                    _checkoutEventStream.send(CheckoutEvent.OutstandingWarning(it))
                }
            }
            return false
        }

        return true
    }

    /**
     * Get the session from the SessionRepository and the active market at the `deliveryAddressState`.
     *
     * @return true if the session and market data is not null, false otherwise
     */
    private suspend fun validateMarket(deliveryAddressState: DeliveryAddressState): Boolean {
        Madera.d(LOG_TAG, "starting market check")
        // An empty stream yields null through firstOrNull, so both a missing value and a thrown
        // exception fail the check.
        val hasMarket = try {
            val session = sessionRepository.getSession().asFlow().firstOrNull()
            val market = activeMarketProvider.fetch(
                deliveryAddressState.deliveryAddress.lat,
                deliveryAddressState.deliveryAddress.lng,
                true
            ).asFlow().firstOrNull()
            session != null && market != null
        } catch (ex: Exception) {
            log(ex, "getting session or active market failed")
            // on failure don't allow order to continue
            false
        }
        // Every failure path sends an OrderError event as well as returning false.
        if (!hasMarket) {
            Madera.w(LOG_TAG, "market check failed")
            _checkoutEventStream.send(CheckoutEvent.OrderError(IllegalStateException("Unable to determine market")))
        }
        return hasMarket
    }

    /**
     * Get an estimate that is ready for checkout to start.
     *
     * If the loaded estimate is an error, refetch it. Failure to refetch sends an order error and reloads the estimate.
     *
     * @return Result of either the estimate or the refetch failure
     */
    private suspend fun getEstimateForCheckout(
        checkoutPayload: CheckoutPayload
    ): Result<Estimate> {
        Madera.d(LOG_TAG, "getting estimate for checkout")
        // Waits for the first terminal state, so a loading estimate is not returned.
        return when (val estimate = estimateLoader.stream().firstTerminal()) {
            is AsyncModel.Success -> Result.success(estimate.data)
            is AsyncModel.Error -> {
                Madera.i(
                    LOG_TAG,
                    "estimate was error, refetching"
                )
                // The refetch uses the tip currently selected in the interaction state.
                val selectedTipInfo = getSelectedTipInfo(interactionStateStream.value.tipState)
                // The branch's value is this call's Result, because onSuccess and onFailure return
                // the Result they were called on. On failure, the error is both sent as an event
                // and returned.
                updateTip(
                    selectedTipInfo,
                    checkoutPayload.cart
                ).onSuccess {
                    Madera.i(LOG_TAG, "estimate refetch success")
                }.onFailure { ex ->
                    log(ex, "re-fetching estimate failed")
                    _checkoutEventStream.send(CheckoutEvent.OrderError(ex))
                    estimateLoader.reload()
                }
            }

            else -> throw IllegalStateException("unexpected estimate state: $estimate")
        }
    }

    companion object {
        private const val LOG_TAG = "OrderReviewViewModel"
    }
}
