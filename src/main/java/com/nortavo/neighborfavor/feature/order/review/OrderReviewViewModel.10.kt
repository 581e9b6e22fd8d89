package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.loader.MutableAsyncLoader
import com.brivodor.delivery.shared.tools.async.model.util.firstTerminal
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerDismissedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerImpressionTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerOpenedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoSelectedTrack
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import java.io.IOException

/**
 * Handles order review actions and analytics for the single merchant given by merchantId. Each
 * async method launches in viewModelScope, so pending work is cancelled when the ViewModel is
 * cleared.
 */
class OrderReviewViewModel(
    private val analyticsService: OrderReviewAnalyticsService,
    private val updateTip: UpdateTipUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val updateSelectedPromotion: UpdateSelectedPromotionUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val merchantId: MerchantId,
    private val interactionStateStream: MutableStateFlow<CheckoutInteractionState>,
    private val estimateLoader: MutableAsyncLoader<Pair<CartState, CheckoutTipState>, Estimate>,
) : ViewModel() {

    fun sendFreeTrialBannerEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Suspends past loading and failed cart emissions until a CartState.Success
                // arrives. If none arrives, no event is sent.
                val cartState = getCartStream(merchantId.asCartKey())
                    .filterIsInstance<CartState.Success>()
                    .first()

                val tipInfo = getSelectedTipInfo(interactionStateStream.value.tipState)
                // If the tip update fails, the banner event is dropped rather than sent without
                // fees.
                val estimate = updateTip(tipInfo, cartState.cart).getOrNull() ?: return@launch

                // Either amount is null when its line item is absent. The event is still sent with
                // the null values.
                val deliveryFee = estimate.estimateItems.find { it.id == "delivery-fee" }?.value?.amount
                val estimatedItemCostPlusTax =
                    estimate.estimateItems.find { it.id == "estimated-item-cost-plus-tax" }?.value?.amount

                analyticsService.sendFreeTrialBannerEvent(
                    deliveryFee,
                    estimatedItemCostPlusTax,
                )
            }
        }
    }

    private fun log(
        error: Throwable,
        message: String,
    ) {
        // IOExceptions are not logged. Other errors go to Madera.e.
        if (error !is IOException) {
            Madera.e("OrderReviewViewModel", message, error)
        }
    }

    fun onPromotionSelected(selectedPromoId: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // The selected-promo event is sent only after the update returns, so its lookup
                // reads the estimate that follows the change.
                updateSelectedPromotion(PromoPickerOrigin.CHECKOUT.tag, merchantId, selectedPromoId)
                sendPromoSelectedSegmentEvent(selectedPromoId)
            }
        }
    }

    fun sendPromoPickerDismissedEvent() {
        analyticsEventManager.sendEvent(PromoPickerDismissedTrack(PromoPickerOrigin.CHECKOUT.tag))
    }

    fun sendPromoOpenedSegmentEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Waits for the loader's first terminal state. If it holds no data, no opened
                // event is sent.
                estimateLoader.stream().firstTerminal().dataOrNull()?.let {
                    analyticsEventManager.sendEvent(
                        PromoPickerOpenedTrack(
                            PromoPickerOrigin.CHECKOUT.tag,
                            it.promotionOptions.keys.toImmutableList()
                        )
                    )
                }
            }
        }
    }

    fun sendPromoPickerCellImpressionEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val state = estimateLoader.stream().firstTerminal().dataOrNull()
                    ?: return@launch
                // Unlike the free trial event, this takes the current first cart emission. If that
                // is not a Success, the default promotion id is null and the event is still sent.
                val cartState = getCartStream(merchantId.asCartKey())
                    .first() as? CartState.Success
                val preSelectedIndex = cartState?.cartProperties?.promoSelectedState?.defaultPromotionId
                analyticsEventManager.sendEvent(
                    PromoPickerImpressionTrack(
                        PromoPickerOrigin.CHECKOUT.tag,
                        state.promotionOptions.keys.toList(),
                        preSelectedIndex
                    )
                )
            }
        }
    }

    private fun sendPromoSelectedSegmentEvent(selectedPromoId: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val state = estimateLoader.stream().firstTerminal().dataOrNull()
                // Matches by id among the estimate's promotion options. A missing estimate or
                // unknown id logs a warning instead of sending.
                val promotion = state?.promotionOptions?.keys?.firstOrNull { it.id == selectedPromoId }
                if (promotion != null) {
                    analyticsEventManager.sendEvent(
                        PromoSelectedTrack(
                            PromoPickerOrigin.CHECKOUT.tag,
                            promotion
                        )
                    )
                } else {
                    Madera.w("OrderReviewViewModel", "Selected promo segment event failed to send. Promotion is null.")
                }
            }
        }
    }

    fun removeUnavailableItems(unavailableItems: List<Cart.CartEntry.Standard>) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // The launched coroutine's scope is passed, so the removal stops if the ViewModel
                // is cleared.
                unavailableItemsRemoval(
                    unavailableItems = unavailableItems,
                    scope = this
                )
            }
        }
    }
}
