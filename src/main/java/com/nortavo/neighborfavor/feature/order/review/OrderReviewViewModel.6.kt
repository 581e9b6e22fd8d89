package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncFlowLoader
import com.brivodor.delivery.shared.tools.async.model.loader.MutableAsyncLoader
import com.brivodor.delivery.shared.tools.async.model.util.firstTerminal
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.feature.order.review.tips.TipSelectorSheetState
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillAction
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OrderReviewViewModel(
    private val analyticsService: OrderReviewAnalyticsService,
    private val appScope: AppScope,
    private val interactionStateStream: MutableStateFlow<CheckoutInteractionState>,
    private val _checkoutEventStream: Channel<CheckoutEvent>,
    private val estimateLoader: MutableAsyncLoader<Pair<CartState, CheckoutTipState>, Estimate>,
    private val uiStateLoader: AsyncFlowLoader<CheckoutUiState>,
    val uiState: StateFlow<AsyncModel<CheckoutUiState>>,
    val tipSelectorSheetState: StateFlow<AsyncModel<TipSelectorSheetState>>
) : ViewModel() {

    fun onCheckout() {
        // The flag is raised before any suspension, so the in-progress state shows at once while
        // the coroutine below waits.
        interactionStateStream.update { it.copy(isCheckoutInProgress = true) }
        with(CoroutineScopeX) {
            // Launched in appScope rather than viewModelScope, so clearing this ViewModel does not
            // cancel a checkout already under way.
            appScope.launch {
                // Waits for uiState's first terminal model; anything other than Success ends
                // checkout here.
                val uiModel = uiState.firstTerminal()
                if (uiModel !is AsyncModel.Success) {
                    return@launch
                }
                val checkoutPayload = uiModel.data.checkoutPayload

                if (!validateWarnings(checkoutPayload)) return@launch

                if (!validateMarket(checkoutPayload.deliveryAddressState)) return@launch

                // A recurring order needs its inputs; without them checkout is aborted.
                val hasCadence = checkoutPayload.cart.deliveryInfo.initialCadenceId != null
                // Null means a one-off order. For a recurring order, a null from
                // buildRecurringInputs sends an OrderError, clears the in-progress flag and stops
                // before any estimate is fetched.
                val recurringInputs = if (hasCadence) {
                    buildRecurringInputs(checkoutPayload) ?: run {
                        _checkoutEventStream.send(
                            CheckoutEvent.OrderError(
                                IllegalStateException("Missing payment method or address for recurring order")
                            )
                        )
                        interactionStateStream.update { it.copy(isCheckoutInProgress = false) }
                        return@launch
                    }
                } else {
                    null
                }
                // A fresh estimate is taken at checkout, and requestFavor gets its id and
                // subtotal. Source analytics are sent only when this succeeds.
                getEstimateForCheckout(checkoutPayload)
                    .onSuccess { estimate ->
                        sendSourceAnalytics(checkoutPayload)
                        requestFavor(estimate.id, estimate.subtotal, checkoutPayload, recurringInputs)
                    }
            }
        }
    }

    fun onPillSelected(pillUI: PillUI, isSelected: Boolean) {
        when (val action = pillUI.action) {
            is PillAction.OpenEdit -> {
                analyticsService.sendOpenEditPillEvent()
                with(CoroutineScopeX) {
                    // Channel.send suspends, so the event is sent from a coroutine. OpenEdit acts
                    // whatever isSelected is.
                    viewModelScope.launch {
                        _checkoutEventStream.send(CheckoutEvent.TipDisplayEvent.OpenEditTips(action.display))
                    }
                }
            }
            else -> {
                // Deselecting a non-edit pill changes nothing, so the last selection stays in
                // place.
                if (isSelected) {
                    analyticsService.sendSelectedPillEvent(pillUI)
                    // Choosing a pill clears any custom amount. setCustomTip does the reverse, so
                    // at most one of the two is set.
                    interactionStateStream.update { state ->
                        state.copy(tipState = state.tipState.copy(tipSelected = pillUI, customTipAmount = null))
                    }
                }
            }
        }
    }

    fun openAddCodeModal() {
        interactionStateStream.update { currentState ->
            currentState.copy(isAddCodeModalVisible = true)
        }
    }

    fun setCustomTip(amount: Int) {
        interactionStateStream.update { state ->
            state.copy(tipState = state.tipState.copy(tipSelected = null, customTipAmount = amount))
        }
    }

    fun setDeliveryLocation(location: String?) {
        interactionStateStream.update { state ->
            state.copy(deliveryInfo = state.deliveryInfo.copy(location = location))
        }
    }

    fun setDeliveryNotes(notes: String?) {
        interactionStateStream.update { state ->
            state.copy(deliveryInfo = state.deliveryInfo.copy(notes = notes))
        }
    }

    fun setPromoPickerBottomSheetVisibility(isVisible: Boolean) {
        interactionStateStream.update { state ->
            state.copy(isPromoPickerVisible = isVisible)
        }
    }

    fun refresh() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Both loaders are reloaded in this order within one coroutine, estimate first.
                estimateLoader.reload()
                uiStateLoader.reload()
            }
        }
    }
}
