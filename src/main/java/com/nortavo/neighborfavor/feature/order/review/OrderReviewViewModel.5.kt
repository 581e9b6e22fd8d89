package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.google.android.gms.location.LocationRequest
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryAddressState
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateState
import com.nortavo.neighborfavor.features.checkout.ui.api.LocationWarningState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderScheduledState
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrderConfirmationEvent
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.tools.utils.filterTerminalState
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrderReviewViewModel @Inject constructor(
    orderScheduleOutStateProvider: OrderScheduledOutStateProvider,
    private val createRecurringOrder: CreateRecurringOrderUseCase,
    paymentListUseCase: GetPaymentListUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val deleteCart: DeleteCartUseCase,
    getBannerSlotFeature: GetBannerSlotFeature,
    getSyncMerchantUseCase: GetSyncMerchantUseCase,
    merchantIdInput: MerchantIdInput,
    addressRepository: AddressRepository,
    private val locationManager: LocationManager,
    private val locationPermissionHelper: LocationPermissionHelper,
    mmoOfferDelegate: Lazy<MmoOffer>,
    private val favorOriginTracker: FavorOriginTracker,
    private val scheduledOrdersConfirmationProvider: ScheduledOrdersConfirmationProvider,
    cartIdInput: CartIdInput
) : ViewModel() {

    /**
     * Resolved on first access to mmoOffer, not at construction.
     */
    val mmoOffer: MmoOffer by mmoOfferDelegate

    // MutableStateFlow holding the interaction state for the checkout screen
    private val interactionStateStream: MutableStateFlow<CheckoutInteractionState> =
        MutableStateFlow(CheckoutInteractionState())

    // Interaction state exposed to the UI
    private val interactionForUiStream: StateFlow<InteractionForUiState> = interactionStateStream
        .map { interactState ->
            InteractionForUiState(interactState)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, InteractionForUiState())

    // Channel for checkout events
    private val _checkoutEventStream = Channel<CheckoutEvent>(capacity = Channel.BUFFERED)
    val checkoutEventStream: Flow<CheckoutEvent> = _checkoutEventStream.receiveAsFlow()

    // Data source flows used in the merged flow

    private val merchantStream: Flow<Result<MerchantDto>> = getSyncMerchantUseCase.merchant
        .mapSuccessOrFailure { it }

    private val alertsStream: Flow<Result<Alerts>> = getSyncMerchantUseCase.alerts
        .mapSuccessOrFailure { it }

    private val cardStream: Flow<Result<CardState>> = paymentListUseCase.getCardState()
        .mapSuccessOrFailure { it }

    private val estimateStream: Flow<AsyncModel<EstimateState>> = getSyncMerchantUseCase.getEstimateState()
        .asAsyncModel()

    /**
     * Emits the cart's addable invalid items whenever the active cart changes, wrapped as a
     * Result.
     */
    private val invalidItemsStateStream: Flow<Result<List<Cart.CartEntry.Standard>>> =
        cartIdInput.getActiveCartIdStream()
            .flatMapNonNullLatest { cartId ->
                getCartStream.invoke(MerchantId(cartId))
            }
            .map { cart ->
                cart.getAddableInvalidItems()
            }
            .asLceOnResultEvent()
            .map { it.toResult() }
            .mapSuccessOrFailure { it }

    private val bannerSlotStream: Flow<Result<BannerSlotConfig>> = getBannerSlotFeature
        .getFlow(BannerSlot.Favorite)
        .mapSuccessOrFailure { it }

    private val orderScheduledStream: Flow<Result<OrderScheduledState>> = cartIdInput.getActiveCartIdStream()
        .flatMapNonNullLatest { cartId ->
            orderScheduleOutStateProvider.getDataStream(cartId)
        }
        .mapSuccessOrFailure { it }

    private val deliveryAddressStream: Flow<Result<DeliveryAddressState>> = cartIdInput.getActiveCartIdStream()
        .flatMapNonNullLatest { cartId ->
            addressRepository.getStream(cartId)
        }
        .mapSuccessOrFailure { it }

    /**
     * Read once at construction, so later changes to merchantIdFlow do not reach this ViewModel. A
     * missing value becomes MerchantId(null), which buildCheckoutUiState and attemptRecurring
     * still use.
     */
    private val merchantId: MerchantId = merchantIdInput.merchantIdFlow.value ?: MerchantId(null)

    /**
     * combine emits nothing until every one of the ten flows has emitted at least once. After
     * that, any single source change rebuilds the whole state.
     */
    private fun buildCheckoutUiState(): Flow<CheckoutUiState> = combine(
        flow = getCartStream.invoke(merchantId.asCartKey()),
        flow2 = merchantStream,
        flow3 = alertsStream,
        flow4 = cardStream,
        flow5 = deliveryAddressStream,
        flow6 = orderScheduledStream,
        flow7 = bannerSlotStream,
        flow8 = estimateStream.filterTerminalState(),
        flow9 = interactionForUiStream,
        flow10 = invalidItemsStateStream
    ) { cart, merchant, alerts, cardState, deliveryAddress, orderScheduler,
        bannerSlot, estimateState, interactionForUiState, invalidItemsState ->

        CheckoutUiState(
            cart = cart,
            merchant = merchant,
            alerts = alerts,
            cardState = cardState,
            deliveryAddressState = deliveryAddress,
            orderScheduledState = orderScheduler,
            bannerSlot = bannerSlot,
            estimateState = estimateState,
            interactionState = interactionForUiState,
            invalidItemsState = invalidItemsState
        )
    }

    // Falls back to a hidden warning when permission is missing or no location is delivered
    private suspend fun checkDisplayLocationWarning(address: QualifiedAddress): LocationWarningState {
        if (!locationPermissionHelper.isFineLocationPermissionGranted()) {
            // -1.0 marks "no measurement". A real distance is never negative, so it cannot be
            // mistaken for one. The same value is returned on error and when no single location
            // arrives.
            return LocationWarningState(showModal = false, distance = -1.0)
        }

        val request = LocationManager.createLocationRequest(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(10),
            1
        )

        return locationManager.getUpdatedLocation(request, 10)
            .toObservable()
            .asFlow()
            .map { location ->
                val userCoordinate = Coordinate(
                    latitude = location.latitude,
                    longitude = location.longitude
                )
                val distance = userCoordinate.distanceTo(address.qualifiedCoordinate)
                val shouldNotify = distance > LOCATION_UPDATE_MAX_DISTANCE_IN_KM

                LocationWarningState(
                    showModal = shouldNotify,
                    distance = distance
                )
            }
            .catch {
                emit(LocationWarningState(showModal = false, distance = -1.0))
            }
            .singleOrNull()
            ?: LocationWarningState(showModal = false, distance = -1.0)
    }

    private suspend fun attemptRecurring(recurringPayload: CheckoutEvent.RecurringRetryPayload) {
        val param = CreateRecurringOrderUseCase.Param(
            cartId = recurringPayload.cartId,
            addressId = recurringPayload.addressId,
            paymentCardId = recurringPayload.paymentId,
            quoteId = recurringPayload.quoteId
        )
        val result = createRecurringOrder(param)

        result.onFailure { throwable ->
            throwable.log("createRecurringOrder failed")
            // isProcessing is cleared before the error goes out, so the UI can retry. The payload
            // travels with the error to rebuild the same request.
            interactionStateStream.update { it.copy(isProcessing = false) }
            _checkoutEventStream.send(
                element = CheckoutEvent.RecurringOrderError(
                    throwable = throwable,
                    recurringRetryPayload = recurringPayload
                )
            )
        }.onSuccess {
            // Queued before the cart is deleted and before navigation.
            if (recurringPayload.orderSuccess.isScheduled()) {
                scheduledOrdersConfirmationProvider.eventQueue.offer(ScheduledOrderConfirmationEvent)
            }
            // Deletes the cart before navigating away, so the favors list is reached without it.
            deleteCart(merchantId = merchantId)
            _checkoutEventStream.send(CheckoutEvent.NavigateToFavorsList)
            // Tracking is cleared only when the merchant id is non-null.
            merchantId.id?.let { favorOriginTracker.clearTracking(merchantIdOfCurrentFavor = it) }
            // Cleared last on success, after the navigation event has been sent.
            interactionStateStream.update { it.copy(isProcessing = false) }
        }
    }

    fun dismissAddCodeModal() {
        interactionStateStream.update {
            it.copy(showAddCodeModal = false)
        }
    }

    fun clearScheduleError() {
        interactionStateStream.update { current ->
            current.copy(showScheduleError = false)
        }
    }
}

/**
 * Distance strictly above this triggers the modal, e.g. 1.3 shows it while exactly 1.2 does not.
 */
private const val LOCATION_UPDATE_MAX_DISTANCE_IN_KM = 1.2
