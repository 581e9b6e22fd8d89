package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.analytics.platforms.segment.services.CheckOutAnalyticsService
import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.tools.rx.asFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class OrderReviewViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val merchantId: MerchantId,
    private val cardManager: CardManager,
    private val getMerchant: GetMerchantUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val updateTip: UpdateTipUseCase,
    private val checkOutAnalyticsService: CheckOutAnalyticsService
) : ViewModel() {
    /**
     * Sends the checkout-started event once, in the background; any step that finds no data ends
     * it without tracking.
     */
    fun trackSegmentCheckoutStarted() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                try {
                    // Suspends until the UI state first becomes a Success, skipping any other
                    // state, so the event can wait for loading to finish.
                    val uiModel = uiState.filterIsInstance<AsyncModel.Success<CheckoutUiState>>().first().data
                    val merchant = merchantId.id?.let { merchantId ->
                        getMerchant(merchantId).getOrNull()
                    }
                    val deliveryInfo = interactionStateStream.value.deliveryInfo
                    val cardState = cardManager.cardState.asFlow().first()
                    val cartState = getCartStream(merchantId.asCartKey()).first()
                    // A cart error skips tracking without logging.
                    when (cartState) {
                        is CartState.Error -> {}
                        is CartState.Success -> {
                            val cart = cartState.cart
                            val tipValue = getSelectedTipInfo(interactionStateStream.value.tipState)
                            // A failed tip update ends tracking; the tip is taken from the
                            // interaction state as it stands now.
                            val order = updateTip(tipValue, cart).getOrNull() ?: return@launch

                            // Checked only after the tip update has run, so a missing merchant id
                            // or failed lookup still updates the tip but sends no event.
                            merchant ?: return@launch
                            // A failed premium lookup skips tracking; cancellation is still propagated.
                            val isPremium = try {
                                loyaltyRepository.isUserPremium()
                            } catch (throwable: Throwable) {
                                if (throwable is CancellationException) throw throwable
                                null
                            }

                            if (isPremium != null) {
                                // Blank card brand or notes are sent as an empty string, not null.
                                checkOutAnalyticsService.trackToSegmentCheckOutStarted(
                                    merchant = merchant,
                                    cart = cart,
                                    deliveryAddress = uiModel.deliveryAddressState.deliveryAddress,
                                    order = order,
                                    cardBrand = cardState.defaultCard?.cardTypeAsPrettyString ?: "",
                                    useLeaveAtDoor = deliveryInfo.deliveryLocation?.contains("leave-at-door") == true,
                                    notesTranscription = deliveryInfo.deliveryNotes ?: "",
                                    isPremium = isPremium
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure is logged and never reaches the caller.
                    log(e, "trackSegmentCheckoutStarted failed")
                }
            }
        }
    }

    companion object
}
