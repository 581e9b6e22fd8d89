/*
 * Backs an order review and checkout screen: it turns the cart stream for one merchant into a
 * single UI state, places the order, and reports outcomes as one-off events. User choices such as
 * tip, delivery location, notes, sheet visibility, the in-flight flag and the schedule error are
 * held in one MutableStateFlow of interaction state. Several derived streams read that state, and
 * buildCheckoutUiState combines them into the UI model. Each cart or tip change reloads a shared
 * estimate loader, and the estimate, tip sheet and banner streams all read that loader. onCheckout
 * runs warning, market and recurring-input checks and fetches an estimate, in that order, before
 * requestFavor. Results, errors and navigation go out through one buffered event channel.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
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
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutPayload
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrderConfirmationEvent
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import com.google.android.gms.location.LocationRequest
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.features.checkout.ui.api.LocationWarningState
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.tools.utils.filterTerminalState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.stateIn
import com.brivodor.delivery.shared.tools.async.model.util.firstTerminal
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillAction
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI
import kotlinx.coroutines.flow.firstOrNull
import kotlin.Pair
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutAlertState.AlertState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutAlertState.PromoState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderCardState
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.tools.analytics.OriginTracking
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterIsInstance
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerDismissedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerImpressionTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerOpenedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoSelectedTrack
import java.io.IOException
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.getName
import com.nortavo.neighborfavor.features.cart.data.api.getQuantity
import com.nortavo.neighborfavor.features.checkout.ui.api.LeaveAtDoor

/**
 * Hilt builds this ViewModel. Construction fails in the merchantId initializer unless the
 * SavedStateHandle holds a Bundle under "merchant_id". Properties are initialized in declaration
 * order, and the init block further down depends on that order.
 */
@HiltViewModel
class OrderReviewViewModel @Inject internal constructor(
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
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // requireNotNull throws IllegalArgumentException when the bundle is absent. Every cart stream
    // below is keyed by merchantId.asCartKey(), and removal, deletion and tracking calls also use
    // this value, so the whole screen works on exactly one merchant's cart.
    internal val merchantId: MerchantId =
        MerchantId.fromBundle(requireNotNull(savedStateHandle.get<Bundle>("merchant_id")))
    // The use case runs only on first access, and the result is then reused for the life of the
    // ViewModel. It receives merchantId.id, which may be null, as the null checks elsewhere in
    // this class allow.
    internal val mmoOffer by lazy { getMmoOfferUseCase(merchantId.id) }

    // Stores the current local date-time as its toString() text. The core-ktx edit block with
    // default arguments applies the change asynchronously, so the call returns before the value
    // reaches disk.
    fun storeAskFavorDateTime(): Unit =
        sharedPreferences.edit {
            putString(
                "key_ask_favor_date_time",
                localDateTimeUtils.currentLocalDateTime.toString(),
            )
        }

    // This is the single source of user-driven state. Every mutation goes through update {}, which
    // retries atomically, so two handlers changing different fields at once cannot overwrite each
    // other. Each derived stream maps out one field and applies distinctUntilChanged, so a change
    // to one field does not recompute the others.
    private val interactionStateStream =
        MutableStateFlow(CheckoutInteractionState())

    // Projects only the three flags the UI needs. The projection is a data class and StateFlow
    // drops values equal to the current one, so tip or delivery-info edits do not re-emit here.
    // The initial value has all three flags false.
    private val interactionForUiStream: StateFlow<InteractionForUiState> = with(FlowX) {
        interactionStateStream.map {
            InteractionForUiState(
                it.showPromoPicker,
                it.isCheckoutInFlight,
                it.showAddCodeModal,
            )
        }.stateIn(
            viewModelScope,
            initialValue = InteractionForUiState()
        )
    }

    // BUFFERED lets send() queue events while no collector is active. receiveAsFlow hands each
    // event to exactly one collector, so the checkoutEventStream property and the
    // checkoutEventStream() function split the events between them; they do not duplicate them.
    private val _checkoutEventStream = Channel<CheckoutEvent>(Channel.BUFFERED)
    internal val checkoutEventStream: Flow<CheckoutEvent> =
        _checkoutEventStream.receiveAsFlow()

    // This is a cold flow, so every collector triggers its own getMerchant call.
    // orderScheduledStream, deliveryAddressStream and each buildCheckoutUiState call each collect
    // it. It emits once. A merchant without an id yields success(null) instead of a lookup.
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

    // Each cart emission is mapped to one alerts lookup with the CHECKOUT origin. A cart error
    // becomes a failed Result carrying the cart's cause, so downstream code sees errors from both
    // sources the same way.
    private val alertsStream: Flow<Result<Alerts>> = getCartStream(merchantId.asCartKey())
        .map { cartState ->
            when (cartState) {
                is CartState.Error -> Result.failure(cartState.cause)
                is CartState.Success -> getAlerts(cartState.cart, cartState.cartProperties, GetAlertsUseCase.Origin.CHECKOUT)
            }
        }

    // Reads only the first card state per collection and does not follow later card changes. Any
    // failure other than cancellation becomes a failed Result, so one card error does not end the
    // combined UI flow.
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

    // The loader is keyed by the (cart state, tip state) pair that the init block passes to
    // load(). A cart error rethrows its cause, and an empty cart throws EmptyCartException.
    // Otherwise updateTip returns the Estimate, and getOrThrow turns its failure into the loader's
    // error state.
    private val estimateLoader = MutableAsyncLoader<Pair<CartState, CheckoutTipState>, Estimate>(
        viewModelScope,
        AsyncLoaderConfig(SharingStarted.Eagerly)
    ) { (cartState, tipState) ->
        val cart = when (cartState) {
            is CartState.Error -> throw cartState.cause
            is CartState.Success -> cartState.cart
        }
        // This throw is what estimateStream detects to show EstimateState.Empty instead of an
        // error. The check runs before updateTip, so an empty cart never triggers an estimate
        // request.
        if (cart.entries.isEmpty()) throw EmptyCartException()
        // A selected pill wins over a custom amount. With neither set, the tip is null.
        val selectedTipInfo = getSelectedTipInfo(tipState)
        // The estimate comes from the tip update call, so every tip or cart change refetches
        // prices. getOrThrow turns a failed Result into an exception the loader records as
        // AsyncModel.Error.
        updateTip(selectedTipInfo, cart).getOrThrow()
    }

    // Joins the live cart with the loader's estimate state. A cart error overrides any estimate.
    // Otherwise each Estimate is mapped together with the cart's promo-selected state. Loading and
    // Error keep the previous estimate's data when there is one, so the screen can show stale
    // prices while a reload runs or after it fails.
    private val estimateStream: Flow<AsyncModel<EstimateState>> = combine(
        getCartStream(merchantId.asCartKey()),
        estimateLoader.stream(),
    ) { cartState, estimateState ->
        when (cartState) {
            is CartState.Error -> AsyncModel.Error(null, cartState.cause)

            is CartState.Success -> {
                val promoState = cartState.cartProperties.promoSelectedState
                // This check runs before the when, so an empty cart shows as a successful Empty
                // state instead of an error. For example, after the last entry is removed the
                // loader fails with EmptyCartException, and this returns Success(Empty).
                if ((estimateState as? AsyncModel.Error)?.cause is EmptyCartException) {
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

    // Which branch applies is fixed at construction from the merchant id type. A merchant that is
    // not Known gets one success with an empty list and never looks up items.
    private val invalidItemsStateStream: Flow<Result<List<Cart.CartEntry.Standard>>> = when {
        merchantId !is MerchantId.Known ->
            flowOf(Result.success(emptyList()))

        else -> getCartStream(merchantId.asCartKey())
            .map { cartState ->
                when (cartState) {
                    is CartState.Success -> Result.success(
                        cartState.cart.deliveryInfo.scheduledTime to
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

    // Recomputes the banner slot whenever the gold-trial override flag, the estimate state or the
    // cart changes. Any exception except cancellation becomes a failed Result, so a banner failure
    // reaches the UI builder as data.
    private val bannerSlotStream: Flow<Result<BannerSlotConfig>> = combine(
        interactionStateStream.map { it.overrideGoldTrialBanner }.distinctUntilChanged(),
        estimateLoader.stream(),
        getCartStream(merchantId.asCartKey())
    ) { shouldHide, estimateState, cartState ->
        try {
            // When overrideGoldTrialBanner is true, the slot is None whatever the estimate holds.
            val config: BannerSlotConfig = if (shouldHide) {
                BannerSlotConfig.None
            } else {
                val estimate = estimateState.getOrNull()
                val cartSuccess = cartState as? CartState.Success
                // The cart's selected promotion id is preferred. Only if it is absent is the first
                // estimate promotion option marked selected used. For example, with no cart
                // selection and options A (not selected) and B (selected), the id is B.
                val selectedPromoId = cartSuccess?.cartProperties?.promoSelectedState?.selectedPromotionId
                    ?: estimate?.promotionOptions?.keys?.firstOrNull { it.selected }?.id

                // A banner needs both a promo id and a loaded estimate. If either is missing, or
                // the map has no entry for the id, null is passed on.
                val banner = if (selectedPromoId != null && estimate != null) {
                    estimate.savingsBannersByPromoId?.get(selectedPromoId)
                } else {
                    null
                }

                // The display use case also receives a null banner and decides the config for that
                // case itself.
                savingsBannerDisplayUseCase(banner)
            }
            Result.success(config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Rebuilds the ETA/schedule cell from the cart, the merchant, the schedule-error flag and the
    // invalid items. A failed merchant or invalid-items Result throws from getOrThrow inside
    // combine, which ends this flow with that exception instead of emitting a failure.
    private val orderScheduledStream: Flow<Result<OrderScheduledState>> = combine(
        getCartStream(merchantId.asCartKey()),
        merchantStream,
        interactionStateStream.map { it.hasScheduleOrderError }.distinctUntilChanged(),
        invalidItemsStateStream,
    ) { cartState, merchantResult, shouldHide, invalidItemsResult ->
        val merchant = merchantResult.getOrThrow()
        val invalidItems = invalidItemsResult.getOrThrow()

        // A null merchant, or missing scheduling and recurring config, counts as disabled, because
        // only an explicit true enables each feature.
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

    // Recomputes the address whenever the merchant stream emits or the user changes delivery
    // location or notes. The distinctUntilChanged on deliveryInfo stops unrelated interaction
    // changes from repeating the session and location lookups.
    private val deliveryAddressStream: Flow<Result<DeliveryAddressState>> = combine(
        merchantStream,
        interactionStateStream.map { it.deliveryInfo }.distinctUntilChanged(),
    ) { merchantResult, info ->
        buildDeliveryAddressState(info, merchantResult)
    }

    // The loader wraps buildCheckoutUiState. Calling reload() on it, as refresh does, rebuilds the
    // whole combined flow, including a fresh merchant fetch.
    private val uiStateLoader: AsyncFlowLoader<CheckoutUiState> = AsyncFlowLoader {
        buildCheckoutUiState()
    }

    // This is the screen's main state. It starts as Idle until the loader emits, and it is shared
    // in viewModelScope.
    val uiState: StateFlow<AsyncModel<CheckoutUiState>> = with(FlowX) {
        uiStateLoader.load().stateIn(
            viewModelScope,
            initialValue = AsyncModel.Idle,
        )
    }

    // Turns the shared estimate state into tip sheet state, so the sheet and the price summary
    // always reflect the same estimate. Loading and Error keep the previous estimate's tipping
    // content when there is one. It is started eagerly, so collection begins at construction
    // rather than on first subscriber.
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
            // Here "scheduled" means the cart has an initial cadence id. requestFavor instead
            // decides isScheduled from a non-null scheduledTime, so the two flags can differ for
            // the same cart.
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

    // The two banner flags limit each savings banner impression to one per ViewModel instance. The
    // ViewModel survives configuration changes, so a rotation does not send the impression again.
    private var blueBannerImpressed = false
    internal var checkoutAnalyticsSent = false
    private var goldBannerImpressed = false

    // The init block must stay below estimateLoader and the streams it reads, because property
    // initializers and init blocks run top to bottom. combine waits for both inputs to emit once.
    // The interaction StateFlow emits at once, so the first load happens on the first cart
    // emission, and each distinct cart or tip change starts another load.
    init {
        combine(
            getCartStream(merchantId.asCartKey()).distinctUntilChanged(),
            interactionStateStream.map { it.tipState }.distinctUntilChanged(),
        ) { cartState, tipState ->
            estimateLoader.load(cartState to tipState)
        }.launchIn(viewModelScope)

        // For the ViewModel's lifetime, every estimate loader state is passed to a
        // PunchTrackerCollector built with this ViewModel.
        with(CoroutineScopeX) {
            viewModelScope.launch {
                estimateLoader.stream().collect(PunchTrackerCollector(this@OrderReviewViewModel))
            }
        }
    }

    companion object {
        private const val LOG_TAG = "OrderReviewViewModel"
    }

    // Sends NoDeliveryAddress and then throws when the session has no delivery address. The catch
    // turns that throw into a failed Result. A masked merchant may replace the address.
    // User-chosen location and notes then overlay the result, and a location warning is computed
    // for the final address.
    private suspend fun buildDeliveryAddressState(
        deliveryInfo: DeliveryInfo,
        merchantResult: Result<MerchantDto?>
    ): Result<DeliveryAddressState> = try {
        val merchant = merchantResult.getOrThrow()
        // The session is read once per call and is not followed for later changes. Market and
        // neighborhoods in the result come from this same snapshot.
        val session = sessionRepository.getSession().asFlow().first()

        val qualifiedAddress = session.sessionLocation?.deliveryAddress ?: run {
            _checkoutEventStream.send(CheckoutEvent.NoDeliveryAddress)
            // error() throws IllegalStateException after the event is queued, so the UI gets the
            // event and the caller gets a failure.
            error("deliveryAddress is null")
        }

        // Masked merchants may override the session's delivery address
        var finalAddress = if (merchant?.isMasked == true) {
            // The override is looked up only for a merchant with an id. A null override falls back
            // to the session address.
            merchantId.id
                ?.let { merchantManager.overrideAddress(it).asFlow().first() }
                ?: qualifiedAddress
        } else {
            qualifiedAddress
        }

        // Null means the user has not chosen a location, so the address keeps its own value. copy
        // changes only that one field.
        if (deliveryInfo.deliveryLocation != null) {
            finalAddress = finalAddress.copy(
                preferredDeliveryLocation = deliveryInfo.deliveryLocation
            )
        }

        // Same rule as for location: null notes keep the address's own notes.
        if (deliveryInfo.deliveryNotes != null) {
            finalAddress = finalAddress.copy(notes = deliveryInfo.deliveryNotes)
        }

        // This can wait on a one-shot location request when fine-location permission is granted.
        val locationWarningState = checkDisplayLocationWarning(finalAddress)

        Result.success(
            DeliveryAddressState(
                deliveryAddress = finalAddress,
                locationWarningState = locationWarningState,
                market = session.market,
                neighborhoods = session.neighborhoods
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that stopping the collection is not turned into a failed
        // Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Gathers the IDs required for recurring place-order — the default payment card and the
     * delivery address. Returns null if either is missing or the card state can't be read.
     */
    private suspend fun buildRecurringInputs(checkoutPayload: CheckoutPayload): RecurringInputs? {
        // A card state that fails to load becomes null, so the method returns null and onCheckout
        // aborts with an error event instead of crashing.
        val cardState = try {
            cardManager.cardState.asFlow().first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // Both ids are needed. A missing default card or an address without an id both lead to
        // null.
        val cardId = cardState?.defaultCard?.id
        val addressId = checkoutPayload.deliveryAddressState.deliveryAddress.id

        return if (cardId != null && addressId != null) {
            RecurringInputs(cardId, addressId)
        } else {
            null
        }
    }

    // Places the favor order, then reports its outcome through the checkout event stream.
    private suspend fun requestFavor(
        quoteId: String,
        subtotal: EstimateItem?,
        checkoutPayload: CheckoutPayload,
        recurringInputs: RecurringInputs?,
    ) {
        // Both branches of the result go on to the events described below. Nothing is returned to
        // the caller.
        Madera.d("OrderReviewViewModel", "requestFavor")
        // The entry point comes from the origin tracker for this merchant and is logged with the
        // placement.
        val entrypoint = favorOriginTracker.getCurrentTracking(merchantId.id).entrypoint
        Madera.i("OrderReviewViewModel", "Placing favor from entry point: $entrypoint") { fields ->
            fields["entry-point"] = entrypoint
        }

        // Any failure except cancellation becomes a Result, so HTTP, network and mapping errors
        // all reach the onFailure branch below.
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
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // On success, analytics are sent first, with the subtotal amount as a Double or null. What
        // follows depends on the recurring inputs. With inputs, attemptRecurring handles cart
        // deletion and navigation, and the OrderSuccess event travels only inside the retry
        // payload. Without inputs, the cart is deleted, then OrderSuccess is sent, then origin
        // tracking is cleared.
        result.fold(
            onSuccess = { favor ->
                Madera.d("OrderReviewViewModel", "requestFavor success")
                analyticsService.sendFavorRequestedTrack(
                    favor,
                    checkoutPayload.deliveryAddressState.market,
                    checkoutPayload.deliveryAddressState.neighborhoods,
                    subtotal?.value?.amount?.toDouble(),
                    checkoutPayload.cart,
                    checkoutPayload.cartProperties,
                )
                analyticsService.sendOrderCreatedEvent(
                    favor,
                    subtotal?.value?.amount?.toDouble(),
                    checkoutPayload.cartProperties.appliedPromoCode,
                )
                val isScheduled = checkoutPayload.cart.deliveryInfo.scheduledTime != null
                if (isScheduled) {
                    // A confirmation event is queued only for orders with a scheduled time.
                    scheduledOrdersConfirmationProvider.eventQueue.offer(ScheduledOrderConfirmationEvent)
                }
                val success = CheckoutEvent.OrderSuccess(
                    favor.id,
                    checkoutPayload.cartProperties.source,
                    addressResponseMapper(favor.deliveryAddress),
                    isScheduled,
                )
                if (recurringInputs != null) {
                    // The payload carries the same quoteId and the built success event, so a later
                    // retryRecurringOrder can repeat the call without placing the favor again.
                    attemptRecurring(
                        CheckoutEvent.RecurringRetryPayload(
                            checkoutPayload.cart.id.id,
                            recurringInputs.addressId,
                            recurringInputs.paymentId,
                            quoteId,
                            success,
                        )
                    )
                } else {
                    // The order is fixed: delete the cart, then send success, then clear origin
                    // tracking.
                    deleteCart(merchantId)
                    _checkoutEventStream.send(success)
                    merchantId.id?.let { favorOriginTracker.clearTracking(it) }
                }
            },
            onFailure = { error ->
                log(error, "orderFavorInteractor.requestFavor failed")
                interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
                if (error is HttpException) {
                    // A missing error body, or one without warnings, leaves warning null, so the
                    // when falls to the generic OrderError branch.
                    val vndError = error.response()?.errorBody()?.let { responseBodyUtils.unwrapVndError(it) }
                    val warning = vndError?.warnings?.firstOrNull()
                    // Only the first warning's id matters. For example,
                    // "delivery-time-no-longer-available" sends ScheduleOrderError and sets
                    // hasScheduleOrderError, and "order-discount-invalid" sends OrderPromoInvalid.
                    when (warning?.id) {
                        "delivery-time-no-longer-available" -> {
                            _checkoutEventStream.send(CheckoutEvent.ScheduleOrderError(warning))
                            // orderScheduledStream reads this flag, and clearScheduleError resets
                            // it.
                            interactionStateStream.update { it.copy(hasScheduleOrderError = true) }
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

    // Each call builds a fresh CheckoutUiStateFlow over ten streams passed by position in this
    // array, along with this ViewModel. Cold members such as merchantStream start anew for each
    // new flow. The estimate is passed through filterTerminalState, while the other nine streams
    // are passed as they are.
    private fun buildCheckoutUiState(): Flow<CheckoutUiState> = CheckoutUiStateFlow(
        arrayOf(
            getCartStream.invoke(merchantId.asCartKey()),
            merchantStream,
            alertsStream,
            cardStream,
            deliveryAddressStream,
            orderScheduledStream,
            bannerSlotStream,
            estimateStream.filterTerminalState(),
            interactionForUiStream,
            invalidItemsStateStream,
        ),
        this,
    )

    // Falls back to a hidden warning when permission is missing or no location is delivered
    private suspend fun checkDisplayLocationWarning(address: QualifiedAddress): LocationWarningState {
        // Without fine-location permission the method returns at once, without requesting a
        // location. The same hidden state is returned as the final fallback.
        if (!locationPermissionHelper.isFineLocationPermissionGranted) {
            return LocationWarningState(shouldShow = false, distance = -1.0)
        }

        // The interval argument is 10 seconds converted by TimeUnit to 10000 milliseconds.
        val request = LocationManager.createLocationRequest(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(10),
            1
        )

        // Errors from the warning flow are replaced by whatever emitLocationWarningFallback emits.
        // singleOrNull returns null when the flow is empty or emits more than one value, and both
        // cases end in the hidden warning.
        return LocationWarningFlow(
            locationManager.getUpdatedLocation(request, 10).toObservable().asFlow(),
            this,
            address,
        )
            .catch { emitLocationWarningFallback(it) }
            .singleOrNull()
            ?: LocationWarningState(shouldShow = false, distance = -1.0)
    }

    // On failure, the in-flight flag is cleared and RecurringOrderError carries the same payload,
    // so the UI can call retryRecurringOrder or dismissRecurringRetry. The cart is kept on this
    // path. On success, the same cleanup as dismissRecurringRetry runs, plus a scheduled
    // confirmation when the original order was scheduled.
    private suspend fun attemptRecurring(recurringPayload: CheckoutEvent.RecurringRetryPayload) {
        val param = CreateRecurringOrderUseCase.Param(
            cartId = recurringPayload.cartId,
            addressId = recurringPayload.addressId,
            paymentId = recurringPayload.paymentId,
            quoteId = recurringPayload.quoteId
        )
        // The cart, address, payment and quote ids all come from the payload, so a retry sends the
        // same request.
        val result = createRecurringOrder(param)

        result.onFailure { throwable ->
            log(throwable, "createRecurringOrder failed")
            interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
            _checkoutEventStream.send(
                element = CheckoutEvent.RecurringOrderError(
                    error = throwable,
                    retryPayload = recurringPayload
                )
            )
        }.onSuccess {
            if (recurringPayload.orderSuccess.isScheduled) {
                scheduledOrdersConfirmationProvider.eventQueue.offer(ScheduledOrderConfirmationEvent)
            }
            deleteCart(merchantId = merchantId)
            _checkoutEventStream.send(CheckoutEvent.NavigateToFavorsList)
            merchantId.id?.let { favorOriginTracker.clearTracking(merchantId = it) }
            interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
        }
    }

    // Clears showAddCodeModal. Only the interaction state changes; the cart is left as it is.
    fun dismissAddCodeModal() {
        interactionStateStream.update {
            it.copy(showAddCodeModal = false)
        }
    }

    // Resets the flag set by a delivery-time warning, so orderScheduledStream builds its cell
    // without the error.
    fun clearScheduleError() {
        interactionStateStream.update { current ->
            current.copy(hasScheduleOrderError = false)
        }
    }

    // The flag is set before launching, so the UI can disable the button at once. The work runs in
    // appScope rather than viewModelScope, so leaving the screen does not cancel an order in
    // progress. Each early exit clears the flag. Steps run in order: UI success, warnings, market,
    // recurring inputs, estimate, then favor request.
    fun onCheckout() {
        interactionStateStream.update { it.copy(isCheckoutInFlight = true) }
        with(CoroutineScopeX) {
            appScope.launch {
                // Waits until the UI state leaves loading. Idle or Error ends checkout without
                // sending an event.
                val uiModel = uiState.firstTerminal()
                if (uiModel !is AsyncModel.Success) {
                    interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
                    return@launch
                }
                val checkoutPayload = uiModel.data.checkoutPayload

                // validateWarnings has already queued an event when it returns false.
                if (!validateWarnings(checkoutPayload)) {
                    interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
                    return@launch
                }

                // validateMarket sends an OrderError itself when it returns false.
                if (!validateMarket(checkoutPayload.deliveryAddressState)) {
                    interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
                    return@launch
                }

                // A recurring order needs its inputs; without them checkout is aborted.
                val hasCadence = checkoutPayload.cart.deliveryInfo.initialCadenceId != null
                // Only carts with a cadence id need inputs. Inputs are null for one-off orders,
                // and requestFavor then deletes the cart directly.
                val recurringInputs = if (hasCadence) {
                    buildRecurringInputs(checkoutPayload) ?: run {
                        _checkoutEventStream.send(
                            CheckoutEvent.OrderError(
                                IllegalStateException("Missing payment method or address for recurring order")
                            )
                        )
                        interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
                        return@launch
                    }
                } else {
                    null
                }
                // Only a successful estimate leads to the request. On failure,
                // getEstimateForCheckout has already sent an OrderError and reloaded the loader,
                // so nothing more is done here.
                getEstimateForCheckout(checkoutPayload)
                    .onSuccess { estimate ->
                        sendSourceAnalytics(checkoutPayload)
                        requestFavor(estimate.id, estimate.subtotal, checkoutPayload, recurringInputs)
                    }
            }
        }
    }

    // OpenEdit sends an event to open the tip editor and leaves the tip unchanged. Other pills
    // change the tip only when selected; deselecting is ignored. Selecting a pill clears any
    // custom amount, and the tip change makes the init block reload the estimate.
    fun onPillSelected(pillUI: PillUI, isSelected: Boolean) {
        when (val action = pillUI.action) {
            is PillAction.OpenEdit -> {
                analyticsService.sendOpenEditPillEvent()
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        _checkoutEventStream.send(CheckoutEvent.TipDisplayEvent.OpenEditTips(action.display))
                    }
                }
            }
            else -> {
                if (isSelected) {
                    analyticsService.sendSelectedPillEvent(pillUI)
                    interactionStateStream.update { state ->
                        state.copy(tipState = state.tipState.copy(selectedTip = pillUI, customTipAmount = null))
                    }
                }
            }
        }
    }

    // Sets showAddCodeModal to true; dismissAddCodeModal clears it.
    fun openAddCodeModal() {
        interactionStateStream.update { currentState ->
            currentState.copy(showAddCodeModal = true)
        }
    }

    // A custom amount clears the selected pill, so at most one tip source is set and
    // getSelectedTipInfo turns it into a FIXED tip.
    fun setCustomTip(amount: Int) {
        interactionStateStream.update { state ->
            state.copy(tipState = state.tipState.copy(selectedTip = null, customTipAmount = amount))
        }
    }

    // Passing null removes the override, and buildDeliveryAddressState goes back to the address's
    // own preferred location.
    fun setDeliveryLocation(location: String?) {
        interactionStateStream.update { state ->
            state.copy(deliveryInfo = state.deliveryInfo.copy(deliveryLocation = location))
        }
    }

    // Passing null restores the address's own notes, in the same way as for location.
    fun setDeliveryNotes(notes: String?) {
        interactionStateStream.update { state ->
            state.copy(deliveryInfo = state.deliveryInfo.copy(deliveryNotes = notes))
        }
    }

    // This flag reaches the UI through interactionForUiStream.
    fun setPromoPickerBottomSheetVisibility(isVisible: Boolean) {
        interactionStateStream.update { state ->
            state.copy(showPromoPicker = isVisible)
        }
    }

    // The estimate is reloaded first and the UI loader second, both from one coroutine in
    // viewModelScope.
    fun refresh() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                estimateLoader.reload()
                uiStateLoader.reload()
            }
        }
    }

    // The loyalty cache is invalidated before both reloads run.
    fun refreshWithLoyaltyInvalidation() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                loyaltyRepository.invalidateCache()
                estimateLoader.reload()
                uiStateLoader.reload()
            }
        }
    }

    // Only the first call sends the event. Later calls return before reaching analytics, whatever
    // savings value they pass.
    fun sendGoldSavingsBannerImpression(savings: Int) {
        if (goldBannerImpressed) return
        goldBannerImpressed = true
        analyticsService.sendGoldSavingsBannerImpression(savings)
    }

    // Same once-only rule as the gold banner, tracked by its own flag.
    fun sendBlueSavingsBannerImpression(savings: Int) {
        if (blueBannerImpressed) return
        blueBannerImpressed = true
        analyticsService.sendBlueSavingsBannerImpression(savings)
    }

    /**
     * True to continue to order placement, false if a warning event was sent instead
     */
    private fun validateWarnings(checkoutPayload: CheckoutPayload): Boolean {
        // A blocking warning stops checkout, with one exception. For example, a "merchant-closed"
        // warning on a cart with a scheduled time passes through, while the same warning without a
        // scheduled time sends OrderBlocked. The events are sent from separate launched
        // coroutines, so the method returns false before they are delivered.
        checkoutPayload.blockingWarning
            // if we have a scheduled time, there is nothing blocking us from continuing across the "merchant-closed" warning
            ?.takeIf { checkoutPayload.cart.deliveryInfo.scheduledTime == null || it.id != "merchant-closed" }
            ?.let { blockingWarning ->
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        _checkoutEventStream.send(CheckoutEvent.OrderBlocked(blockingWarning))
                    }
                }
                return false
            }

        // An outstanding warning is checked only after the blocking check passes, and it also
        // stops checkout.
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
        val hasMarket = try {
            // A missing session or a missing market is treated the same as a failure. The fetch
            // result has nulls filtered out, so firstOrNull returns null only when no non-null
            // market arrives.
            val session = sessionRepository.getSession().asFlow().firstOrNull()
            val market = activeMarketProvider.fetch(
                deliveryAddressState.deliveryAddress.lat,
                deliveryAddressState.deliveryAddress.lng,
                true
            ).filter { it != null }.map { it!! }.asFlow().firstOrNull()
            session != null && market != null
        } catch (ex: Exception) {
            // Any exception ends in false, so checkout never continues without a confirmed market.
            log(ex, "getting session or active market failed")
            // on failure don't allow order to continue
            false
        }
        // Both the empty and the failed case send the same OrderError before returning false.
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
        // firstTerminal waits until the loader has finished loading. Success is returned as is.
        // Error triggers one direct refetch with the current tip and the payload's cart, and that
        // call's Result is returned. Its success is not written back to the loader.
        return when (val estimate = estimateLoader.stream().firstTerminal()) {
            is AsyncModel.Success -> Result.success(estimate.data)
            is AsyncModel.Error -> {
                Madera.i(
                    LOG_TAG,
                    "estimate was error, refetching"
                )
                val selectedTipInfo = getSelectedTipInfo(interactionStateStream.value.tipState)
                updateTip(
                    selectedTipInfo,
                    checkoutPayload.cart
                ).onSuccess {
                    Madera.i(LOG_TAG, "estimate refetch success")
                }.onFailure { ex ->
                    log(ex, "re-fetching estimate failed")
                    // On a failed refetch, the error event is sent and the loader is reloaded, so
                    // the screen tries again for a fresh estimate.
                    _checkoutEventStream.send(CheckoutEvent.OrderError(ex))
                    estimateLoader.reload()
                }
            }

            else -> throw IllegalStateException("unexpected estimate state: $estimate")
        }
    }

    // // one-off events to the view to fire things like navigations, toasts, etc
    fun checkoutEventStream(): Flow<CheckoutEvent?> = _checkoutEventStream.receiveAsFlow()

    // // ui actions sent from the view -------------------------------------------------------------

    fun retryRecurringOrder(payload: CheckoutEvent.RecurringRetryPayload) {
        // Runs attemptRecurring again with the same payload, including the original quoteId.
        with(CoroutineScopeX) {
            viewModelScope.launch { attemptRecurring(payload) }
        }
    }

    // Does the same cleanup as a successful recurring attempt, except that no scheduled
    // confirmation is queued. The cart is deleted, the UI navigates to the favors list, tracking
    // is cleared and the in-flight flag is reset.
    fun dismissRecurringRetry() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                deleteCart(merchantId)
                _checkoutEventStream.send(CheckoutEvent.NavigateToFavorsList)
                merchantId.id?.let { favorOriginTracker.clearTracking(it) }
                interactionStateStream.update { it.copy(isCheckoutInFlight = false) }
            }
        }
    }

    // Priority warnings without a banner or a banner title are dropped. The icon URL is used when
    // present, otherwise a default vector. Every kept alert gets a right chevron.
    internal fun mapPriorityAlerts(alerts: Alerts): ImmutableList<AlertState> {
        return alerts.priority.mapNotNull { warning ->
            warning.banner?.let { banner ->
                banner.title?.let { title ->
                    val iconPath = banner.iconUrl?.let { iconUrl ->
                        AlertIconType.Url(iconUrl)
                    } ?: AlertIconType.Vector(R.drawable.ic_exclamation_circle_blue)

                    val icon = AlertIcon(iconPath)
                    val chevron = AlertIcon(AlertIconType.Vector(R.drawable.ic_caret_right_blue))
                    val alertContent = AlertContent(title, icon, chevron)
                    AlertState(alertContent, warning)
                }
            }
        }.toImmutableList()
    }

    // Rules match mapPriorityAlerts with two differences: the default icon, and the chevron, which
    // appears only when the warning has an announcement to open.
    internal fun mapWarnings(alerts: Alerts): ImmutableList<AlertState> {
        return alerts.warnings.mapNotNull { warning ->
            warning.banner?.let { banner ->
                val iconPath = banner.iconUrl?.let { iconUrl ->
                    AlertIconType.Url(iconUrl)
                } ?: AlertIconType.Vector(R.drawable.ic_warning_triangle)

                val chevronIcon = if (warning.announcement != null) {
                    AlertIcon(AlertIconType.Vector(R.drawable.ic_caret_right_blue))
                } else {
                    null
                }

                banner.title?.let { title ->
                    val icon = AlertIcon(iconPath)
                    val alertContent = AlertContent(title, icon, chevronIcon)
                    AlertState(alertContent, warning)
                }
            }
        }.toImmutableList()
    }

    // The two checks combine by OR. When either is true, every promo gets the loyalty star and a
    // gold caret. For example, a merchant with isLoyaltyDiscount true styles every promo that way,
    // even if isPremiumDebug() is false.
    internal fun mapPromos(alerts: Alerts, merchant: MerchantDto?): PromoState {
        val justifiedLoyaltyOffer = userRepository.isPremiumDebug()
        val justifiedPremiumOffer = (merchant?.isLoyaltyDiscount == true)
        val modifier = (justifiedPremiumOffer || justifiedLoyaltyOffer)

        return PromoState(alerts.promos.mapNotNull { warning ->
            mapToPromoWarningContent(warning, modifier)
        }.toImmutableList(), modifier)
    }

    private fun mapToPromoWarningContent(
        warning: Warning,
        isMerchantPremium: Boolean
    ): AlertState? {
        // Icon priority is the premium star first, then a non-empty banner icon URL, then the
        // default promo vector.
        val iconPath: AlertIconType = if (isMerchantPremium) {
            AlertIconType.Vector(R.drawable.loyalty_star)
        } else if (!warning.banner?.iconUrl.isNullOrEmpty()) {
            warning.banner?.iconUrl?.let { iconUrl ->
                AlertIconType.Url(iconUrl)
            } ?: AlertIconType.Vector(R.drawable.ic_spot_promo_green)
        } else {
            AlertIconType.Vector(R.drawable.ic_spot_promo_green)
        }

        // A promo without a banner or a title maps to null, and mapNotNull drops it.
        return warning.banner?.let { banner ->
            banner.title?.let { title ->
                val alertContent = AlertContent(
                    text = title,
                    leadingIcon = AlertIcon(type = iconPath),
                    trailingIcon = AlertIcon(
                        if (isMerchantPremium) {
                            AlertIconType.Vector(R.drawable.caret_right_small_gold)
                        } else {
                            AlertIconType.Vector(R.drawable.ic_caret_right_blue)
                        }
                    )
                )

                AlertState(alertContent, warning)
            }
        }
    }

    // No default card gives AddCard. A default card without a pretty type name or last four digits
    // makes requireNotNull throw.
    internal fun mapCardState(cardState: CardState) = cardState.defaultCard?.let {
        val cardType = requireNotNull(it.cardTypeAsPrettyString)
        val endingIn = requireNotNull(it.lastFour)
        OrderCardState.EditCard(cardType, endingIn)
    } ?: OrderCardState.AddCard

    // The campaign's code is appended after a space to the current appliedPromoCode string in the
    // cart properties.
    fun promoCodeAdded(campaignAndBalance: CampaignAndBalancesResponse) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val key = merchantId.asCartKey()
                updateCartProperties(key) { properties ->
                    properties.copy(
                        appliedPromoCode = "${properties.appliedPromoCode} ${campaignAndBalance.campaign.code}",
                    )
                }
            }
        }
    }

    // Sends the continue-button analytics event.
    fun sendContinueButtonAnalytics() {
        analyticsService.sendContinueButtonEvent()
    }

    // Reports the cart source, the merchant id and the payload's delivery fee once an estimate is
    // ready for checkout.
    private fun sendSourceAnalytics(checkoutPayload: CheckoutPayload) {
        analyticsService.sendSourceEvent(
            checkoutPayload.cartProperties.source,
            merchantId.id,
            checkoutPayload.deliveryFee
        )
    }

    // A null warning or one without an id is ignored. Otherwise the id is appended to
    // warningIdsSeen in the cart properties.
    fun updateCartWarningSeen(warningSeen: Warning?) {
        if (warningSeen != null) {
            // Add the seen warning's ID to the cart's list of seen warnings.
            val warningId = warningSeen.id
            if (warningId != null) {
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        val key = merchantId.asCartKey()
                        updateCartProperties(key) { properties ->
                            properties.copy(
                                warningIdsSeen = properties.warningIdsSeen + warningId,
                            )
                        }
                    }
                }
            }
        }
    }

    // Returns the current origin tracking for this merchant. It can be null.
    fun getOrderOrigin(): OriginTracking? = favorOriginTracker.getCurrentTracking(merchantId.id)

    // Waits for the first successful UI state, then fetches the merchant again and reads the
    // current card, the first cart state and a fresh estimate through updateTip. A cart error, a
    // missing estimate, a missing merchant or a failed premium lookup each skip the event
    // silently. Other exceptions are logged.
    fun trackSegmentCheckoutStarted() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                try {
                    val uiModel = uiState.filterIsInstance<AsyncModel.Success<CheckoutUiState>>().first().data
                    val merchant = merchantId.id?.let { merchantId ->
                        getMerchant(merchantId).getOrNull()
                    }
                    val deliveryInfo = interactionStateStream.value.deliveryInfo
                    val cardState = cardManager.cardState.asFlow().first()
                    val cartState = getCartStream(merchantId.asCartKey()).first()
                    when (cartState) {
                        is CartState.Error -> {}
                        is CartState.Success -> {
                            val cart = cartState.cart
                            val tipValue = getSelectedTipInfo(interactionStateStream.value.tipState)
                            // A failed estimate returns without tracking.
                            val order = updateTip(tipValue, cart).getOrNull() ?: return@launch

                            merchant ?: return@launch
                            // A failed premium lookup skips tracking; cancellation is still propagated.
                            val isPremium = try {
                                loyaltyRepository.isUserPremium()
                            } catch (throwable: Throwable) {
                                if (throwable is CancellationException) throw throwable
                                null
                            }

                            // Null means the premium lookup failed, and the event is then skipped.
                            if (isPremium != null) {
                                checkOutAnalyticsService.trackToSegmentCheckOutStarted(
                                    merchant = merchant,
                                    cart = cart,
                                    deliveryAddress = uiModel.deliveryAddressState.deliveryAddress,
                                    estimate = order,
                                    cardType = cardState.defaultCard?.cardTypeAsPrettyString ?: "",
                                    contactless = deliveryInfo.deliveryLocation?.contains("leave-at-door") == true,
                                    deliveryNotes = deliveryInfo.deliveryNotes ?: "",
                                    favorPremiumUser = isPremium
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    log(e, "trackSegmentCheckoutStarted failed")
                }
            }
        }
    }

    // Waits for the first successful cart, fetches a fresh estimate with the current tip, and
    // reads two line items by id. For example, an estimate without a "delivery-fee" item passes a
    // null fee. A failed estimate sends nothing.
    fun sendFreeTrialBannerEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val cartState = getCartStream(merchantId.asCartKey())
                    .filterIsInstance<CartState.Success>()
                    .first()

                val tipInfo = getSelectedTipInfo(interactionStateStream.value.tipState)
                val estimate = updateTip(tipInfo, cartState.cart).getOrNull() ?: return@launch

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

    // IOException failures, such as network drops, are not logged. Retrofit's HttpException is not
    // an IOException, so HTTP errors are still logged as errors.
    private fun log(
        error: Throwable,
        message: String,
    ) {
        if (error !is IOException) {
            Madera.e("OrderReviewViewModel", message, error)
        }
    }

    // The selection is stored in the cart first. The analytics event then runs in its own
    // coroutine and looks up the promotion in the loader's latest terminal estimate.
    fun onPromotionSelected(selectedPromoId: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                updateSelectedPromotion(PromoPickerOrigin.CHECKOUT.tag, merchantId, selectedPromoId)
                sendPromoSelectedSegmentEvent(selectedPromoId)
            }
        }
    }

    fun sendPromoPickerDismissedEvent() {
        analyticsEventManager.sendEvent(PromoPickerDismissedTrack(PromoPickerOrigin.CHECKOUT.tag))
    }

    // The event is sent only if the estimate's first terminal state is a success. It carries every
    // promotion option.
    fun sendPromoOpenedSegmentEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                estimateLoader.stream().firstTerminal().getOrNull()?.let {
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

    // An estimate that is not a success skips the event. A cart that is not a success passes a
    // null default promotion id.
    fun sendPromoPickerCellImpressionEvent() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val state = estimateLoader.stream().firstTerminal().getOrNull()
                    ?: return@launch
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
                // The promotion is matched by id among the estimate's options. No match logs a
                // warning instead of sending.
                val state = estimateLoader.stream().firstTerminal().getOrNull()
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

    // Removal is delegated to RemoveUnavailableItems, built with this ViewModel.
    fun removeUnavailableItems(unavailableItems: List<Cart.CartEntry.Standard>) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Runs in viewModelScope, so the removal stops if the ViewModel is cleared.
                RemoveUnavailableItems(unavailableItems, this@OrderReviewViewModel).removeAll()
            }
        }
    }

    // These are the three flags the UI model needs. Data-class equality is what lets
    // interactionForUiStream skip unchanged values.
    internal data class InteractionForUiState(
        val showPromoPicker: Boolean = false,
        val isCheckoutInFlight: Boolean = false,
        val showAddCodeModal: Boolean = false,
    )

    // The constructor call in buildRecurringInputs passes the card id first and the address id
    // second, matching this field order.
    private data class RecurringInputs(
        val paymentId: String,
        val addressId: String,
    )

    // refresh() launches its own coroutine, so the picker is shown at once rather than after the
    // reloads finish.
    fun onInvalidPromoErrorOkClick() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                refresh()
                setPromoPickerBottomSheetVisibility(true)
            }
        }
    }

    /** Joins cart entries into a readable list, prefixing the quantity when more than one. */
    fun List<Cart.CartEntry>.formatCartEntries(): String =
        Joiner.on(", ").join(
            map { entry ->
                if (entry.getQuantity() > 1) "${entry.getQuantity()} ${entry.getName()}" else entry.getName()
            }
        )

    // Any single condition blocks checkout. For example, a non-empty cart from an active merchant
    // with no priority blocking warning is still blocked by one invalid item.
    internal fun isCheckoutBlocked(
        cartAlerts: Alerts,
        merchant: MerchantDto?,
        cart: Cart,
        invalidItems: List<Cart.CartEntry.Standard>,
    ): Boolean = cartAlerts.priorityBlockingWarning != null ||
        merchant?.isKillswitched == true ||
        cart.entries.isEmpty() ||
        invalidItems.isNotEmpty()

    /** The stored contactless preference wins over the server's default for the user. */
    internal fun buildLeaveAtDoorState(cartProperties: CartProperties, alerts: Alerts): LeaveAtDoor {
        // Missing ID-verification metadata makes the server default false and leaves doorstep
        // delivery unavailable.
        val doorstepAvailable = cartProperties.idVerifyMeta?.review?.doorstepAvailable
        // A stored "contactless_delivery" value overrides the server default. The default is used
        // only when the key has never been written.
        val isSelected = sharedPreferences.getBoolean(
            "contactless_delivery",
            doorstepAvailable?.userDefaultValue ?: false
        )
        // Only the tooltip with this exact id is attached, and it is null when absent.
        val tooltip: Warning? =
            alerts.tooltips.firstOrNull { it.id == "preferred-delivery-location-leave-at-door" }
        return LeaveAtDoor(doorstepAvailable?.isAvailable ?: false, isSelected, tooltip)
    }

    /** Looks up invalid items; for orders without a scheduled time, reports them as a checkout event. */
    private suspend fun checkForInvalidItems(
        merchantId: MerchantId.Known,
        scheduledTime: ScheduledTime?,
        standardCartEntries: List<Cart.CartEntry.Standard>,
    ): Result<List<Cart.CartEntry.Standard>> =
        getInvalidItems(merchantId.id, scheduledTime, standardCartEntries).map { invalidItems ->
            if (scheduledTime == null && invalidItems.isNotEmpty()) {
                // The default joinToString separator gives text such as "2 x Milk, 1 x Bread".
                val message = invalidItems.joinToString { "${it.quantity} x ${it.item.name}" }
                // Only orders without a scheduled time raise the event. This runs inside
                // invalidItemsStateStream's mapLatest, so it fires again for each changed cart
                // pair that still has invalid items.
                _checkoutEventStream.send(CheckoutEvent.InvalidItems(invalidItems, message))
            }
            // The list is returned for both scheduled and unscheduled orders, so checkout blocking
            // does not depend on the event.
            invalidItems
        }

    // The selected pill's tip wins. Otherwise a custom amount becomes a FIXED tip; for example,
    // customTipAmount 5 gives Tip(FIXED, 5). With neither set, the result is null.
    private fun getSelectedTipInfo(tipState: CheckoutTipState): Tip? =
        tipState.selectedTip?.tip
            ?: tipState.customTipAmount?.let { Tip(Tip.Type.FIXED, it.toInt()) }
}
