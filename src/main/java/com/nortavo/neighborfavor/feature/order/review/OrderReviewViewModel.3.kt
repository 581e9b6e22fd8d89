package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutPayload
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrderConfirmationEvent
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

class OrderReviewViewModel(
    private val orderFavorInteractor: OrderFavorInteractor,
    private val analyticsService: OrderReviewAnalyticsService,
    private val favorOriginTracker: FavorOriginTracker,
    private val responseBodyUtils: ResponseBodyUtils,
    private val scheduledOrdersConfirmationProvider: ScheduledOrdersConfirmationProvider,
    private val deleteCart: DeleteCartUseCase,
    private val addressResponseMapper: AddressResponseMapper,
    internal val merchantId: MerchantId,
) : ViewModel() {

    private val interactionStateStream = MutableStateFlow(CheckoutInteractionState())
    /**
     * Channel() is a rendezvous channel, so each send suspends until a collector takes the event;
     * events are delivered once, never replayed.
     */
    private val _checkoutEventStream = Channel<CheckoutEvent>()

    // Places the favor order, then reports its outcome through the checkout event stream.
    private suspend fun requestFavor(
        quoteId: String,
        subtotal: EstimateItem?,
        checkoutPayload: CheckoutPayload,
        recurringInputs: RecurringInputs?,
    ) {
        Madera.d("OrderReviewViewModel", "requestFavor")
        val entrypoint = orderOrigin.entrypoint
        Madera.i("OrderReviewViewModel", "Placing favor from entry point: $entrypoint") { fields ->
            fields["entry-point"] = entrypoint
        }

        // Every non-cancellation failure is wrapped so that one onFailure branch handles it.
        val result = try {
            Madera.i("OrderReviewViewModel", "requesting favor with quote id: $quoteId")
            Result.success(
                orderFavorInteractor.requestFavor(
                    checkoutPayload.cart,
                    checkoutPayload.cartProperties,
                    quoteId,
                    checkoutPayload.deliveryAddressState.deliveryAddress,
                    checkoutPayload.merchantName,
                )
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate, otherwise a cancelled scope would be reported to the
            // screen as a failed order.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.fold(
            onSuccess = { favor ->
                Madera.d("OrderReviewViewModel", "requestFavor success")
                analyticsService.sendFavorRequestedTrack(
                    favor,
                    checkoutPayload.deliveryAddressState.market,
                    checkoutPayload.deliveryAddressState.neighborhoods,
                    subtotal?.value?.amount,
                    checkoutPayload.cart,
                    checkoutPayload.cartProperties,
                )
                analyticsService.sendOrderCreatedEvent(
                    favor,
                    subtotal?.value?.amount,
                    checkoutPayload.cartProperties.appliedPromoCode,
                )
                val isScheduled = checkoutPayload.cart.deliveryInfo.scheduledTime != null
                if (isScheduled) {
                    // This queues only a scheduled-order confirmation and is sent before the
                    // success event.
                    scheduledOrdersConfirmationProvider.eventQueue.offer(ScheduledOrderConfirmationEvent)
                }
                val success = CheckoutEvent.OrderSuccess(
                    favor.id,
                    checkoutPayload.cartProperties.source,
                    addressResponseMapper(favor.deliveryAddress),
                    isScheduled,
                )
                if (recurringInputs != null) {
                    // For recurring orders, the success event travels inside the retry payload,
                    // and this path neither deletes the cart nor sends the event.
                    attemptRecurring(
                        CheckoutEvent.RecurringRetryPayload(
                            checkoutPayload.cart.id,
                            recurringInputs.addressId,
                            recurringInputs.paymentId,
                            quoteId,
                            success,
                        )
                    )
                } else {
                    // The cart is deleted before the screen learns of the success.
                    deleteCart(merchantId)
                    _checkoutEventStream.send(success)
                    // Runs only after the success event has been received, because the rendezvous
                    // send suspends until then. Tracking is cleared only when the merchant id is
                    // non-null.
                    merchantId.id?.let { favorOriginTracker.clearTracking(it) }
                }
            },
            onFailure = { error ->
                error.log("orderFavorInteractor.requestFavor failed")
                if (error is HttpException) {
                    // This is null when there is no error body, so such responses fall through to
                    // the generic OrderError.
                    val vndError = error.response()?.errorBody()?.let { responseBodyUtils.unwrapVndError(it) }
                    // Only the first warning decides the outcome; any others are ignored.
                    val warning = vndError?.warnings?.firstOrNull()
                    when (warning?.id) {
                        "delivery-time-no-longer-available" -> {
                            _checkoutEventStream.send(CheckoutEvent.ScheduleOrderError(warning))
                            // The event alone is transient, so the flag keeps the unavailable time
                            // visible in the interaction state.
                            interactionStateStream.update { it.copy(isScheduleTimeUnavailable = true) }
                        }
                        "order-discount-invalid" -> _checkoutEventStream.send(CheckoutEvent.OrderPromoInvalid(warning))
                        else -> _checkoutEventStream.send(CheckoutEvent.OrderError(error))
                    }
                } else {
                    _checkoutEventStream.send(CheckoutEvent.OrderError(error))
                }
            },
        )
    }

    companion object {
    }
}
