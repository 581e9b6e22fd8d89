package com.nortavo.neighborfavor.feature.order.review

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncFlowLoader
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoaderConfig
import com.brivodor.delivery.shared.tools.async.model.loader.MutableAsyncLoader
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.nortavo.neighborfavor.analytics.platforms.segment.services.CheckOutAnalyticsService
import com.nortavo.neighborfavor.bl.merchants.MerchantManager
import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.feature.order.review.tips.TipSelectorSheetState
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryAddressState
import com.nortavo.neighborfavor.features.checkout.ui.api.EmptyCartException
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateState
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateStateMapper
import com.nortavo.neighborfavor.features.checkout.ui.api.GetTipSelectorDetailsUseCase
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderScheduledState
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider
import com.nortavo.neighborfavor.io.location.LocationManager
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import com.nortavo.neighborfavor.utils.ResponseBodyUtils
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow

class OrderReviewViewModel(
    private val sessionRepository: SessionRepository,
    private val cardManager: CardManager,
    private val merchantManager: MerchantManager,
    private val activeMarketProvider: ActiveMarketProvider,
    private val orderFavorInteractor: OrderFavorInteractor,
    internal val locationManager: LocationManager,
    private val analyticsService: OrderReviewAnalyticsService,
    private var sharedPreferences: SharedPreferences,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val localDateTimeUtils: LocalDateTimeUtils,
    private val userRepository: UserRepository,
    private val favorOriginTracker: FavorOriginTracker,
    private val loyaltyRepository: LoyaltyRepository,
    private val checkOutAnalyticsService: CheckOutAnalyticsService,
    private val savingsBannerDisplayUseCase: SavingsBannerDisplayUseCase,
    private val responseBodyUtils: ResponseBodyUtils,
    private val buildEtaCellState: BuildEtaCellUseCase,
    private val scheduledOrdersConfirmationProvider: ScheduledOrdersConfirmationProvider,
    private val updateTip: UpdateTipUseCase,
    private val getTipSelectorDetails: GetTipSelectorDetailsUseCase,
    private val getMerchant: GetMerchantUseCase,
    private val getInvalidItems: GetInvalidItemsUseCase,
    internal val getAlerts: GetAlertsUseCase,
    private val appScope: AppScope,
    private val estimateStateMapper: EstimateStateMapper,
    internal val punchTrackerUseCase: PunchTrackerUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val deleteCart: DeleteCartUseCase,
    private val updateCartProperties: UpdateCartPropertiesUseCase,
    private val updateSelectedPromotion: UpdateSelectedPromotionUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val getMmoOfferUseCase: GetMmoOfferUseCase,
    internal val removeCartEntry: RemoveCartEntryUseCase,
    private val addressResponseMapper: AddressResponseMapper,
    private val createRecurringOrder: CreateRecurringOrderUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Construction fails with IllegalArgumentException when the saved state has no "merchant_id"
    // bundle. Every cart stream below is keyed from this value.
    internal val merchantId: MerchantId =
        MerchantId.fromBundle(requireNotNull(savedStateHandle.get<Bundle>("merchant_id")))
    // getMmoOfferUseCase runs at most once per ViewModel, on first access.
    private val mmoOffer by lazy { getMmoOfferUseCase(merchantId.id) }

    // Records the current local date-time as its string form. The edit is applied asynchronously
    // because edit{} defaults to commit = false.
    fun storeAskFavorDateTime(): Unit =
        sharedPreferences.edit {
            putString(
                "key_ask_favor_date_time",
                localDateTimeUtils.getCurrentLocalDateTime().toString(),
            )
        }

    private val interactionStateStream =
        MutableStateFlow(CheckoutInteractionState())

    // Exposes only the three button flags, so other interaction changes do not alter this state's
    // value.
    private val interactionForUiStream: StateFlow<InteractionForUiState> = with(FlowX) {
        interactionStateStream.map {
            InteractionForUiState(
                it.isNowOrderBtnEnabled,
                it.isScheduledOrderBtnEnabled,
                it.isCheckoutEnabled,
            )
        }.stateIn(
            viewModelScope,
            initialValue = InteractionForUiState()
        )
    }

    // With receiveAsFlow, each event is delivered to a single collector and is not replayed.
    // Sending suspends once the buffer is full.
    private val _checkoutEventStream = Channel<CheckoutEvent>(Channel.BUFFERED)
    private val checkoutEventStream: Flow<CheckoutEvent> =
        _checkoutEventStream.receiveAsFlow()

    // This is a cold flow, so each collector calls getMerchant again. A null id yields a
    // successful null, which downstream treats as "no merchant" rather than a failure.
    private val merchantStream: Flow<Result<MerchantDto?>> = flow {
        val merchantId = merchantId.id
        val merchantResultStream =
            if (merchantId != null) {
                getMerchant(merchantId)
            } else {
                Result.success(null)
            }
        emit(merchantResultStream)
    }

    // getAlerts runs on every cart emission.
    private val alertsStream: Flow<Result<Alerts>> = getCartStream(merchantId.asCartKey())
        .map { cartState -> getAlerts(cartState) }

    // Only the first card state is read, so later card changes do not reach this stream.
    private val cardStream: Flow<Result<CardState>> = flow {
        emit(
            // Cancellation is rethrown instead of being wrapped into a failed result.
            try {
                Result.success(cardManager.cardState.asFlow().first())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        )
    }

    // A cart error is rethrown so the loader reports it as a failure. An empty cart throws
    // EmptyCartException, which estimateStream turns into EmptyCartException's empty state. Eager
    // sharing starts loading before any UI collects.
    private val estimateLoader = MutableAsyncLoader<Pair<CartState, CheckoutTipState>, Estimate>(
        viewModelScope,
        AsyncLoaderConfig(SharingStarted.Eagerly)
    ) { (cartState, tipState) ->
        val cart = when (cartState) {
            is CartState.Error -> throw cartState.cause
            is CartState.Success -> cartState.cart
        }
        if (cart.entries.isEmpty()) throw EmptyCartException()
        val selectedTipInfo = getSelectedTipInfo(tipState)
        updateTip(selectedTipInfo, cart).getOrThrow()
    }

    // A cart error replaces any estimate state and carries no data. Estimate states otherwise keep
    // their shape, with the data mapped for display.
    private val estimateStream: Flow<AsyncModel<EstimateState>> = combine(
        getCartStream(merchantId.asCartKey()),
        estimateLoader.stream(),
    ) { cartState, estimateState ->
        when (cartState) {
            is CartState.Error -> AsyncModel.Error(null, cartState.cause)

            is CartState.Success -> {
                // The current cart's promo selection is applied to every estimate. This includes
                // stale data carried by Loading and Error states.
                val promoState = cartState.cartProperties.promoSelectedState
                // This check comes before the state switch, so an empty cart shows as
                // Success(Empty) rather than as an error.
                if (estimateState.errorOrNull() is EmptyCartException) {
                    return@combine AsyncModel.Success(EstimateState.Empty)
                }
                when (estimateState) {
                    AsyncModel.Idle ->
                        AsyncModel.Idle

                    is AsyncModel.Loading ->
                        AsyncModel.Loading(
                            estimateState.data?.let {
                                estimateStateMapper(it, promoState)
                            }
                        )

                    is AsyncModel.Success ->
                        AsyncModel.Success(
                            estimateStateMapper(
                                estimateState.data,
                                promoState
                            )
                        )

                    is AsyncModel.Error -> AsyncModel.Error(
                        estimateState.data?.let {
                            estimateStateMapper(it, promoState)
                        },
                        estimateState.cause,
                    )
                }
            }
        }
    }

    // Merchants that are not Known skip the invalid-item check and report an empty list.
    private val invalidItemsStateStream: Flow<Result<List<Cart.CartEntry.Standard>>> = when {
        merchantId !is MerchantId.Known ->
            flowOf(Result.success(emptyList()))

        else -> getCartStream(merchantId.asCartKey())
            .map { cartState ->
                when (cartState) {
                    is CartState.Success -> Result.success(
                        cartState.cartProperties.scheduledTime to
                            cartState.cart.entries.filterIsInstance<Cart.CartEntry.Standard>()
                    )

                    is CartState.Error -> Result.failure(cartState.cause)
                }
            }
            .distinctUntilChanged()
            .mapLatest { result ->
                result.map { (time, list) -> checkForInvalidItems(merchantId, time, list).getOrThrow() }
            }
    }

    private val bannerSlotStream: Flow<Result<BannerSlotConfig>> = combine(
        interactionStateStream.map { it.shouldHideSavingsBanner }.distinctUntilChanged(),
        estimateLoader.stream(),
        getCartStream(merchantId.asCartKey())
    ) { shouldHide, estimateState, cartState ->
        try {
            // Hiding the banner skips the estimate and cart lookups entirely.
            val config: BannerSlotConfig = if (shouldHide) {
                BannerSlotConfig.None
            } else {
                val estimate = estimateState.dataOrNull()
                val cartSuccess = cartState as? CartState.Success
                // The promotion selected on the cart wins. Otherwise the first option the estimate
                // marks as selected is used. With no promo id or no estimate yet, the use case
                // receives a null banner.
                val selectedPromoId = cartSuccess?.cartProperties?.promoSelectedState?.selectedPromotionId
                    ?: estimate?.promotionOptions?.keys?.firstOrNull { it.selected }?.id

                val banner = if (selectedPromoId != null && estimate != null) {
                    estimate.savingsBannersByPromoId?.get(selectedPromoId)
                } else {
                    null
                }

                savingsBannerDisplayUseCase(banner)
            }
            Result.success(config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private val orderScheduledStream: Flow<Result<OrderScheduledState>> = combine(
        getCartStream(merchantId.asCartKey()),
        merchantStream,
        interactionStateStream.map { it.shouldHideEtaCell }.distinctUntilChanged(),
        invalidItemsStateStream,
    ) { cartState, merchantResult, shouldHide, invalidItemsResult ->
        val merchant = merchantResult.getOrThrow()
        val invalidItems = invalidItemsResult.getOrThrow()

        // A null merchant, or a missing recurring config, counts as disabled.
        val isSchedulingEnabled = merchant?.isSchedulingEnabled == true
        val isRecurringOrderEnabled = merchant?.recurringOrderConfig?.enabled == true

        buildEtaCellState(
            cartState,
            isSchedulingEnabled,
            isRecurringOrderEnabled,
            shouldHide,
            invalidItems,
        )
    }

    // A change to deliveryInfo or to the merchant result rebuilds the address state.
    private val deliveryAddressStream: Flow<Result<DeliveryAddressState>> = combine(
        merchantStream,
        interactionStateStream.map { it.deliveryInfo }.distinctUntilChanged(),
    ) { merchantResult, info ->
        buildDeliveryAddressState(info, merchantResult)
    }

    private val uiStateLoader: AsyncFlowLoader<CheckoutUiState> = AsyncFlowLoader {
        buildCheckoutUiState()
    }

    // Starts as Idle until the UI state loader emits.
    val uiState: StateFlow<AsyncModel<CheckoutUiState>> = with(FlowX) {
        uiStateLoader.load().stateIn(
            viewModelScope,
            initialValue = AsyncModel.Idle,
        )
    }

    val tipSelectorSheetState: StateFlow<AsyncModel<TipSelectorSheetState>> = with(FlowX) {
        combine(
            estimateLoader.stream(),
            interactionStateStream.map { it.tipState }.distinctUntilChanged(),
            getCartStream(merchantId.asCartKey()),
        ) { estimateState, tipState, cartState ->
            val cart = when (cartState) {
                is CartState.Success -> cartState.cart
                is CartState.Error -> cartState.lastKnownCart
            }
            // On a cart error the last known cart is used, so the scheduled flag survives a failed
            // refresh. The order counts as scheduled only when the delivery info has an initial
            // cadence id.
            val isScheduled = cart?.deliveryInfo?.initialCadenceId != null
            when (estimateState) {
                AsyncModel.Idle -> AsyncModel.Idle

                is AsyncModel.Loading -> AsyncModel.Loading(
                    estimateState.data?.let { estimate ->
                        TipSelectorSheetState(
                            getTipSelectorDetails(tipState, estimate.tippingContent),
                            isScheduled,
                        )
                    }
                )

                is AsyncModel.Success -> AsyncModel.Success(
                    TipSelectorSheetState(
                        getTipSelectorDetails(tipState, estimateState.data.tippingContent),
                        isScheduled,
                    )
                )

                is AsyncModel.Error -> AsyncModel.Error(
                    estimateState.data?.let { estimate ->
                        TipSelectorSheetState(
                            getTipSelectorDetails(tipState, estimate.tippingContent),
                            isScheduled,
                        )
                    },
                    estimateState.cause,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, AsyncModel.Idle)
    }

    // This block sits after the property declarations because Kotlin runs initializers in order.
    // Moved above estimateLoader or interactionStateStream, it would read them before they are
    // assigned.
    init {
        // Reloads the estimate whenever the cart or the selected tip changes. distinctUntilChanged
        // keeps an identical cart or tip from triggering a second request.
        combine(
            getCartStream(merchantId.asCartKey()).distinctUntilChanged(),
            interactionStateStream.map { it.tipState }.distinctUntilChanged(),
        ) { cartState, tipState ->
            estimateLoader.load(cartState to tipState)
        }.launchIn(viewModelScope)

        with(CoroutineScopeX) {
            // Every estimate state that carries data is passed to the punch tracker.
            viewModelScope.launch {
                estimateLoader.stream().collect { estimateState ->
                    estimateState.dataOrNull()?.let { estimate -> punchTrackerUseCase(estimate) }
                }
            }
        }
    }

    companion object
}
