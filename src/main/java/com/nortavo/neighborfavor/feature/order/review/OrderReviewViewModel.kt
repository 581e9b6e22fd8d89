package com.nortavo.neighborfavor.feature.order.review

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncFlowLoader
import com.brivodor.delivery.shared.tools.async.model.loader.MutableAsyncLoader
import com.brivodor.delivery.shared.tools.coroutines.AppScope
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
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryAddressState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryInfo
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
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Builds the order review (checkout) state from the cart, merchant, session, alerts, card and
 * estimate streams. Most of these are shared in viewModelScope, so they live as long as this
 * ViewModel.
 */
class OrderReviewViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val cardManager: CardManager,
    private val merchantManager: MerchantManager,
    private val orderFavorInteractor: OrderFavorInteractor,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val activeMarketProvider: ActiveMarketProvider,
    internal val locationManager: LocationManager,
    private val analyticsService: OrderReviewAnalyticsService,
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
    internal val merchantId: MerchantId
) : ViewModel() {

    private var blueBannerImpressed = false
    internal var checkoutAnalyticsSent = false
    private var goldBannerImpressed = false

    private lateinit var sharedPreferences: SharedPreferences

    // The use case is invoked on first access only, and the same result is reused afterwards.
    private val mmoOffer by lazy { getMmoOfferUseCase() }

    private val interactionStateStream: MutableStateFlow<CheckoutInteractionState>
    private val interactionForUiStream: StateFlow<InteractionForUiState>

    // BUFFERED lets send queue events without waiting for a collector until the buffer is full.
    // receiveAsFlow hands each event to only one collector, and events are not replayed.
    private val _checkoutEventStream: Channel<CheckoutEvent> = Channel(Channel.BUFFERED)
    private val checkoutEventStream: Flow<CheckoutEvent> = _checkoutEventStream.receiveAsFlow()

    private val merchantStream: Flow<Result<MerchantDto>> = channelFlow {
        val id = merchantId.getId()

        // A null merchant id fails this flow with IllegalArgumentException when it is first
        // collected.
        require(id != null) {
            "Order review is started without Merchant Id"
        }

        getMerchant(id)
            .onEach { result ->
                send(result)
            }
            .launchIn(this@OrderReviewViewModel.viewModelScope)
    }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    // Like the merchant stream, this is started on first use, shared, and replays the latest
    // result.
    private val alertsStream: Flow<Result<Alerts>> =
        getAlerts().shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    private val cardStream: Flow<Result<CardState>> = cardManager.observe()
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    private val estimateLoader = MutableAsyncLoader<Pair<CartState, CheckoutTipState>, Estimate>(
        source = { (cartState, tipState) ->
            val cart = cartState.cart
            val tipAmount = tipState.tipAmount

            when {
                // No delivery address set on the session
                !sessionRepository.getSession().asFlow().first().isDeliveryAddressSet() -> {
                    Estimate.empty()
                }

                // A missing cart shows as loading rather than as an error.
                cart == null -> Estimate.loading()

                else -> {
                    // A failing estimate call becomes an error estimate instead of an exception
                    // from the loader.
                    runCatching {
                        orderFavorInteractor.getEstimate(cart, tipAmount)
                    }.getOrElse {
                        Estimate.error(it)
                    }
                }
            }
        },
    )

    // mapLatest drops an unfinished mapping when a newer estimate model arrives, so only the
    // latest one reaches the UI. The mapping runs on Dispatchers.IO.
    private val estimateStream: Flow<AsyncModel<EstimateState>> = estimateLoader.model.mapLatest {
        estimateStateMapper.mapFromAsync(it)
    }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    private val invalidItemsStateStream: Flow<Result<List<Cart.CartEntry.Standard>>>
    private val bannerSlotStream: Flow<Result<BannerSlotConfig>>
    private val orderScheduledStream: Flow<Result<OrderScheduledState>>
    private val deliveryAddressStream: Flow<Result<DeliveryAddressState>>
    private val uiStateLoader: AsyncFlowLoader<CheckoutUiState>
    private val uiState: StateFlow<AsyncModel<CheckoutUiState>>
    private val tipSelectorSheetState: StateFlow<AsyncModel<TipSelectorSheetState>>

    // Returns a failure rather than throwing for every error except cancellation. The address
    // comes from the session, is optionally replaced for masked merchants, and is then patched
    // with the given delivery location and notes.
    private suspend fun buildDeliveryAddressState(
        deliveryInfo: DeliveryInfo,
        merchantResult: Result<MerchantDto?>
    ): Result<DeliveryAddressState> = try {
        // A failed merchant lookup is rethrown here and ends up as Result.failure through the
        // catch below.
        val merchant = merchantResult.getOrThrow()
        val session = sessionRepository.getSession().asFlow().first()

        val qualifiedAddress = session.sessionLocation?.deliveryAddress ?: run {
            // The UI is told there is no delivery address before this fails. The error() below is
            // then caught and returned as Result.failure, not thrown to the caller.
            _checkoutEventStream.send(CheckoutEvent.NoDeliveryAddress)
            error("deliveryAddress is null")
        }

        // Masked merchants may override the session's delivery address
        var finalAddress = if (merchant?.isMasked() == true) {
            merchantId.getId()
                ?.let { merchantManager.overrideAddress(it).asFlow().first() }
                ?: qualifiedAddress
        } else {
            qualifiedAddress
        }

        // Per-order delivery details are applied after the masked-merchant override, so they win
        // over both the session address and the override. copy keeps every other field of the
        // chosen address.
        if (deliveryInfo.deliveryLocation != null) {
            finalAddress = finalAddress.copy(
                deliveryLocation = deliveryInfo.deliveryLocation
            )
        }

        if (deliveryInfo.deliveryNotes != null) {
            finalAddress = finalAddress.copy(deliveryNotes = deliveryInfo.deliveryNotes)
        }

        val locationWarningState = checkDisplayLocationWarning(finalAddress)

        Result.success(
            DeliveryAddressState(
                address = finalAddress,
                locationWarningState = locationWarningState,
                serviceMarket = session.market,
                neighborhoods = session.neighborhoods
            )
        )
    } catch (e: CancellationException) {
        // Cancellation must propagate so the coroutine can stop. Without this catch, the Throwable
        // branch below would turn it into an ordinary Result.failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    companion object

}
