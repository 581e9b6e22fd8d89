/*
 * Backs a merchant cart screen: it reads the cart destination from the saved navigation state,
 * turns it into a cart key, and streams that cart's state. The cart stream feeds derived flows for
 * subtotal, estimates, alerts and recommended add-ons, and an ETA store flow runs beside them.
 * Each of these is wrapped in a loader, and the loaders are combined with the quick-add state and
 * the shared operationInFlight flag into one view state. User actions call use cases and report
 * back through three outputs: a buffered channel of one-off cart events, a queue of dialogs of
 * which only the head is shown, and a non-replaying flow of post-order results. operationInFlight
 * is set before add, remove, commit and post-order work and forces the loading state until it is
 * cleared.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncFlowLoader
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.first
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.store.AsyncStoreLoader
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.getGroceryWarning
import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.data.promo.api.FeatureFlags.PromoPickerCartFlag
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.CacheFeatureFlags.ElevatedQuickPickerFeatureFlag
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase
import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase
import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState
import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartEtaUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MaxItemException
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.PostOrderResult
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.SubTotal
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimates
import com.nortavo.neighborfavor.features.cart.data.api.estimates.GetCartEstimatesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.name
import com.nortavo.neighborfavor.features.cart.data.api.quantity
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.cart.domain.api.getCartContextTypeMap
import com.nortavo.neighborfavor.features.cart.ui.impl.composables.CartToast
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerDismissedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerImpressionTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerOpenedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoSelectedTrack
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.RecurringInstanceLockedException
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination

import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Collaborators are all injected, and the internal ones are shared with helper flows and
 * collectors that are built with a reference to this ViewModel.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MenuCartViewModel(
    stateHandle: SavedStateHandle,
    private val checkRestrictedItemUseCase: CheckRestrictedItemUseCase,
    private val determinePostOrderStepUseCase: DeterminePostOrderStepUseCase,
    private val segmentEventManager: SegmentEventManager,
    internal val getSubtotal: SubTotalUseCase,
    private val favorOriginTracker: FavorOriginTracker,
    private val menuNavigation: MenuNavigation,
    private val getEta: GetCartEtaUseCase,
    private val quickAddManager: QuickAddManager,
    internal val getAddOnUseCase: GetAddOnUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val featureFlagManager: FeatureFlagManager,
    private val getCartStream: GetCartStreamUseCase,
    private val mapToCartUiState: CartUiStateMapper,
    internal val getAlerts: GetAlertsUseCase,
    private val addCartEntry: AddCartEntryUseCase,
    private val appScope: AppScope,
    private val getSavingsBannerConfig: SavingsBannerDisplayUseCase,
    private val loyaltyRepository: LoyaltyRepository,
    internal val removeCartEntry: RemoveCartEntryUseCase,
    private val isItemLimitReachedUseCase: IsItemLimitReachedUseCase,
    private val getMmoOfferUseCase: GetMmoOfferUseCase,
    private val getMerchantUseCase: GetMerchantUseCase,
    internal val getCartEstimatesUseCase: GetCartEstimatesUseCase,
    private val updateSelectedPromotionUseCase: UpdateSelectedPromotionUseCase,
    private val updateCartProperties: UpdateCartPropertiesUseCase,
    private val commitDraftCart: CommitDraftCartUseCase,
    internal val punchTrackerUseCase: PunchTrackerUseCase,
) : ViewModel() {

    // Non-primitive route arguments such as the cart context need the NavType mapping from
    // getCartContextTypeMap to be decoded from the saved state.
    private val cartData = stateHandle.toRoute<CartDestination>(getCartContextTypeMap())

    val merchantId: MerchantId.Known by lazy { MerchantId.Known(cartData.merchantId) }

    // A cart context, as for a recurring order, supplies its own key; with no context the key is
    // derived from the merchant id, so plain merchant carts share one key per merchant.
    internal val cartKey: CartKey by lazy {
        cartData.cartContext?.asCartKey()
            ?: merchantId.asCartKey()
    }

    // This is an `is` check against the parent type, so it is true for both the Instance and the
    // Series context.
    internal val isRecurringOrderManagement: Boolean =
        cartData.cartContext is CartContext.RecurringOrderManagement

    // This is first touched while uiState is being built during construction, so in practice it is
    // resolved as the ViewModel is created.
    private val quickAddState: StateFlow<QuickAddState> by lazy { quickAddManager.getState(cartKey) }

    val mmoOffer: MmoOffer? by lazy { getMmoOfferUseCase(merchantId.id) }

    // Read once at construction with a default of false. Later flag changes are not seen here,
    // unlike cartPromoPickerEnabled, which reads its flag on every call.
    private val useElevatedQuickPicker: Boolean =
        featureFlagManager.booleanFlag(
            ElevatedQuickPickerFeatureFlag,
            false,
        )

    // A buffered channel holds events sent while no one is collecting. receiveAsFlow then hands
    // each event to exactly one collector, so a toast or navigation event is not replayed after
    // the screen re-collects.
    private val _cartEventStream = Channel<CartEvent>(Channel.BUFFERED)
    val cartEventStream: Flow<CartEvent> = _cartEventStream.receiveAsFlow()
    // FIFO queue: showDialog appends, dismissDialog removes the head, and dialogStream exposes
    // only the head.
    private val _dialogStream: MutableStateFlow<List<DialogState>> = MutableStateFlow(emptyList())

    // The first queued dialog is the one shown
    val dialogStream: StateFlow<DialogState?> = _dialogStream.map { dialogQueue -> dialogQueue.firstOrNull() }
        .stateIn(scope = viewModelScope, initialValue = null)

    /**
     * Cart stream for this cart key
     */
    private val cartStream: Flow<CartState> = getCartStream(cartKey)

    /**
     * Subtotal for each cart update
     */
    private val subtotalStream: Flow<Result<SubtotalState>> = MenuCartSubtotalFlow(cartStream, this)

    /**
     * Cart estimates for each cart update.
     * This flow will feed the estimated subtotal and promotion
     */
    private val cartEstimateStream: Flow<Result<CartEstimates>> = CartEstimatesFlow(cartStream, this)

    // The cart-driven alerts flow is wrapped a second time, and both layers receive this
    // ViewModel.
    private val alertsStream: Flow<Result<Alerts>> = MenuCartAlertsFlow(CartAlertsFlow(cartStream, this), this)

    // flatMapLatest cancels the previous add-on subscription on every cart emission, so filtering
    // always uses the newest cart entries. A cart error filters nothing out.
    private val addOnsStream: Flow<StoreReadResponse<RecommendedAddOns>> =
        cartStream.flatMapLatest { cartState ->
            val cartEntries = when (cartState) {
                is CartState.Error -> emptyList()
                is CartState.Success -> cartState.cart.entries
            }

            // Items already in the cart are left out of the carousel
            getAddOnUseCase(merchantId.id).map { response ->
                if (response is StoreReadResponse.Data) {
                    // The Data response is rebuilt with its origin preserved. Example: the cart
                    // holds a standard entry for menu item "A" and add-ons are [A, B], so the
                    // carousel shows [B].
                    StoreReadResponse.Data(response.value.filterItemsInCarousel(cartEntries), response.origin)
                } else {
                    // Loading, error and other non-data responses pass through unchanged.
                    response
                }
            }
        }

    // getOrThrow makes a failed Result reach the loader as a thrown exception rather than as a
    // value.
    private val subtotalLoader = AsyncFlowLoader<SubtotalState> {
        subtotalStream.map { result -> result.getOrThrow() }
    }
    private val cartEstimateLoader = AsyncFlowLoader<CartEstimates> {
        cartEstimateStream.map { result -> result.getOrThrow() }
    }
    private val alertsLoader = AsyncFlowLoader<Alerts> {
        alertsStream.map { result -> result.getOrThrow() }
    }
    // Wraps the already-filtered add-on store responses.
    private val addOnStoreLoader = AsyncStoreLoader<RecommendedAddOns> { addOnsStream }
    // getEta supplies the location, and the request asks Store for cached ETA data for this single
    // merchant. refresh = false does not force a network fetch when a cached value exists. The
    // response flow is then adapted by EtaFlow.
    private val etaLoader = AsyncStoreLoader<EtaState> {
        getEta { curateLocation ->
            StoreReadRequest.cached(
                EtaStoreKey(
                    merchantIds = listOf(merchantId.id),
                    contentLatitude = curateLocation.contentLat,
                    contentLongitude = curateLocation.contentLng,
                ),
                refresh = false,
            )
        }.let { EtaFlow(it) }
    }

    // Shared busy flag. It is index 5 of the uiState combine and makes reduceToViewState return
    // loading while true. It is internal so collaborators can set it.
    internal val operationInFlight = MutableStateFlow(false)

    // With replay 0 and no extra buffer, a result emitted while nothing collects is dropped, and
    // emit waits until every current subscriber has received it.
    private val _postOrderStepResult = MutableSharedFlow<PostOrderResult>(replay = 0)
    val postOrderStepResult: SharedFlow<PostOrderResult> = _postOrderStepResult

    // Eight flows exceed the typed combine overloads, so the array form is used and each value is
    // cast by position: 0 cart, 1 subtotal, 2 alerts, 3 ETA, 4 add-ons, 5 in-flight flag, 6
    // estimates, 7 quick-add. Nothing is emitted until every source has emitted once.
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<FavorCartViewState> = combine(
        cartStream,
        subtotalLoader.load(),
        alertsLoader.load(),
        etaLoader.load(),
        addOnStoreLoader.load(),
        operationInFlight,
        cartEstimateLoader.load(),
        quickAddState,
    ) { values ->
        val cartState = values[0] as CartState
        // The indices here must stay in step with the argument order of the combine call above.
        val quickAdd = values[7] as QuickAddState
        // A cart error wins regardless of quick-add state. Full reduction needs both a successful
        // cart and an Active quick-add state, and any other combination shows loading.
        when {
            cartState is CartState.Error -> FavorCartViewState.ViewError
            cartState is CartState.Success && quickAdd is QuickAddState.Active -> reduceToViewState(
                cartState = cartState,
                subtotalModel = values[1] as AsyncModel<SubtotalState>,
                cartEstimateModel = values[6] as AsyncModel<CartEstimates>,
                alertsModel = values[2] as AsyncModel<Alerts>,
                etaModel = values[3] as AsyncModel<EtaState>,
                addOnsModel = values[4] as AsyncModel<RecommendedAddOns>,
                requestInFlight = values[5] as Boolean,
                quickAddState = quickAdd,
            )
            else -> FavorCartViewState.ViewLoading
        }
    }.stateIn(
        scope = viewModelScope,
        initialValue = FavorCartViewState.ViewLoading,
    )

    init {
        // The init block runs after the property initializers above it, so cartEstimateLoader and
        // quickAddManager are already set when these collectors start.
        observeQuickAddEvents()
        // Observe the cart estimates and pass their punch card progress to the punch tracker
        viewModelScope.launch {
            cartEstimateLoader.load().collect(EstimatesCollector<CartEstimates>(this@MenuCartViewModel))
        }
    }

    /**
     * Stores the item limit of a grocery warning in the cart properties.
     */
    internal suspend fun applyGroceryItemLimit(alerts: Alerts) {
        // With no grocery warning the cart properties are left untouched, including any existing
        // maxCartSize.
        val groceryWarning = alerts.warnings.getGroceryWarning()

        if (groceryWarning != null) {
            // Only maxCartSize is replaced, and every other property is kept by copy.
            updateCartProperties(cartKey) { properties ->
                properties.copy(
                    maxCartSize = groceryWarning.itemLimit,
                )
            }
        }
    }

    // The busy flag is raised first so the screen shows loading during the commit. On success only
    // DraftCartCommitted is sent; the failure path clears the flag and queues a dialog.
    private suspend fun commitDraft(draftCartId: CartId) {
        operationInFlight.value = true

        val result = commitDraftCart(draftCartId.id)
        result.onSuccess {
            _cartEventStream.send(CartEvent.DraftCartCommitted)
        }.onFailure { error ->
            Madera.e(TAG, "Failed to commit draft cart $draftCartId", error)
            operationInFlight.value = false
            showDialog(commitDraftFailureDialog(error))
        }
    }

    // A locked recurring instance gets its own dialog, and any other throwable falls back to the
    // generic error dialog. Both dialogs have a single OK action.
    private fun commitDraftFailureDialog(cause: Throwable): DialogState = when (cause) {
        is RecurringInstanceLockedException -> DialogState(
            type = DialogState.Type.RecurringLocked,
            title = stringModel(R.string.recurring_locked_dialog_title),
            body = stringModel(R.string.recurring_locked_dialog_body),
            primaryCta = stringModel(R.string.ok),
        )

        else -> DialogState(
            type = DialogState.Type.Error,
            title = stringModel(R.string.error),
            body = stringModel(R.string.generic_error_try_again),
            primaryCta = stringModel(R.string.ok),
        )
    }

    // The flag is cleared before emitting, so the screen is no longer loading when the next step
    // arrives.
    private suspend fun determinePostOrderStep(scheduledTime: ScheduledTime?) {
        operationInFlight.value = true

        // A missing or failed alerts result yields null, and the use case is then called with a
        // null blocking warning.
        val alerts = alertsStream.firstOrNull()?.getOrNull()
        val alert = alerts?.blockingWarning

        val postOrderStepResult = determinePostOrderStepUseCase(
            alert,
            merchantId = merchantId,
            scheduledTime = scheduledTime,
        )
        operationInFlight.value = false

        _postOrderStepResult.emit(postOrderStepResult)
    }

    // update applies the change atomically. On an empty queue drop(1) returns an empty list, so an
    // extra dismiss does nothing.
    fun dismissDialog() {
        _dialogStream.update { dialogQueue ->
            dialogQueue.drop(1)
        }
    }

    // The busy flag is set before launching, so the UI switches to loading at once rather than
    // after the coroutine starts.
    fun onAddOnMoreClicked(
        menuUiItem: MenuItemUiModel,
        index: Int,
        maxCartSize: Int,
    ) {
        operationInFlight.value = true

        viewModelScope.launch {
            // add item to the cart
            val price = menuUiItem.price
            // Carousel items are added plain, with no options and no instructions. A missing price
            // becomes 0 both here and in the analytics event below.
            val currentItem = AddCartEntryPayload.Standard.Item(
                id = menuUiItem.id,
                name = menuUiItem.name,
                description = menuUiItem.description,
                price = price ?: 0,
                options = emptyList(),
                subMenuIds = menuUiItem.subMenuIds,
                instructions = null,
                imageUrl = menuUiItem.imageUrl,
            )

            val cartEntry = AddCartEntryPayload.Standard(
                quantity = 1,
                item = currentItem,
            )
            // Always adds exactly one unit to this screen's cart key.
            val result = addCartEntry(
                cartKey = cartKey,
                entryPayload = cartEntry,
            )
            // Exactly one of onFailure or onSuccess runs, and each clears the busy flag.
            result.onFailure { error ->
                operationInFlight.value = false
                if (error is MaxItemException) {
                    // maxCartSize is passed in by the caller and formatted into the message. For
                    // example, 20 becomes "20" in the max-items body.
                    showDialog(
                        DialogState(
                            type = DialogState.Type.MaxItemLimitReached,
                            title = stringModel(R.string.max_cart_error_title),
                            body = stringModel(R.string.max_cart_error, maxCartSize.toString()),
                            primaryCta = stringModel(R.string.ok),
                        ),
                    )
                } else {
                    // Failures other than the item limit are only logged, and the user sees no
                    // dialog or toast for them.
                    Madera.e(TAG, "error incrementing item", error)
                }
            }
            result.onSuccess {
                operationInFlight.value = false
                // index becomes the item's relativeRank in the carousel. quickAdd is false because
                // this add goes through the full add use case.
                analyticsEventManager.sendEvent(
                    ProductAddedAnalyticsEvent(
                        screenId = AnalyticsScreenId.ADD_ON_CAROUSEL.screenId,
                        menuItemId = menuUiItem.id,
                        menuItemName = menuUiItem.name,
                        legacyElementId = AnalyticsElementId.ADDON_ITEM,
                        relativeRank = index,
                        quickAdd = false,
                        merchantId = merchantId.id,
                        merchantName = null,
                        franchiseId = null,
                        productPrice = price ?: 0,
                        menuElementId = null,
                        menuElement = "add_on",
                        ageRestricted = false,
                        menuElementTitle = null,
                        quantity = 1,
                    ),
                )
            }
        }
    }

    // isCustom picks the payload type, because custom and standard entries are removed through
    // different payloads.
    fun removeItem(cartEntryId: String, isCustom: Boolean) {
        operationInFlight.value = true

        viewModelScope.launch {
            removeCartEntry.invoke(
                cartKey = cartKey,
                payload = if (isCustom) {
                    RemoveCartEntryPayload.Custom(cartEntryId)
                } else {
                    RemoveCartEntryPayload.Standard(cartEntryId)
                },
            ).onFailure {
                // A failed removal shows the error toast, and the flag below is cleared in both
                // outcomes.
                sendCartToastErrorEvent()
            }
            operationInFlight.value = false
        }
    }

    // Awaiting the first value of the force-refreshed cart means every reload below starts only
    // after the new cart has been fetched.
    fun refresh() {
        viewModelScope.launch {
            // wait for cart to refresh
            getCartStream(cartKey, forceRefresh = true).first()

            // force upstream reload to add ons
            addOnStoreLoader.reload()

            // force reload estimates or subtotal, alerts and eta
            if (cartPromoPickerEnabled()) {
                // Only the loader that determineSubtotal reads under the current flag is reloaded.
                cartEstimateLoader.reload()
            } else {
                subtotalLoader.reload()
            }
            alertsLoader.reload()
            etaLoader.reload()

            // invalidate loyalty cache
            loyaltyRepository.invalidateCache()
        }
    }

    fun onReviewOrderClicked() {
        viewModelScope.launch {
            // The checkout press is tracked before any branch, so it is sent even for draft
            // commits and cart errors.
            sendCheckoutPressEvent()

            // A cart context with a cart id is a draft: commit it instead of determining the next step.
            val cartId = cartData.cartContext?.cartId
            if (cartId != null) {
                commitDraft(cartId)
                return@launch
            }

            // Reads only the current cart value and does not keep observing it.
            val cartState = cartStream.first()

            when (cartState) {
                is CartState.Success -> {
                    // Example: with displayContactPreference true and no shopping preference
                    // saved, the user is sent to pick one first. Once a preference exists, the
                    // flow continues to the post-order step using the cart's scheduled time.
                    if (cartData.displayContactPreference &&
                        cartState.cartProperties.shoppingPreference == null
                    ) {
                        _postOrderStepResult.emit(PostOrderResult.ShoppingPreferences)
                    } else {
                        determinePostOrderStep(cartState.cart.deliveryInfo.scheduledTime)
                    }
                }

                is CartState.Error -> {
                    Madera.e(TAG, "Cart error on review order", cartState.cause)
                    // A cart error at checkout is reported as a network issue, not as a generic
                    // error.
                    _postOrderStepResult.emit(PostOrderResult.NetworkIssue)
                }
            }
        }
    }

    // onProceed runs only when the cart loaded and is under the limit. A cart error shows a toast,
    // and a reached limit shows the max-items dialog.
    fun checkItemLimitAndProceed(
        maxCartSize: Int,
        onProceed: () -> Unit,
    ) {
        viewModelScope.launch {
            val cartState = cartStream.first()

            when (cartState) {
                is CartState.Error -> {
                    Madera.e(TAG, "Cart error checking item limit", cartState.cause)
                    sendCartToastErrorEvent()
                }

                is CartState.Success -> {
                    val cartEntries = cartState.cart.entries

                    // The limit decision is delegated to the use case, which receives the full
                    // entry list and the caller's maxCartSize.
                    if (isItemLimitReachedUseCase(cartEntries, maxCartSize)) {
                        showDialog(
                            DialogState(
                                type = DialogState.Type.MaxItemLimitReached,
                                title = stringModel(R.string.max_cart_error_title),
                                body = stringModel(R.string.max_cart_error, maxCartSize.toString()),
                                primaryCta = stringModel(R.string.ok),
                            ),
                        )
                    } else {
                        onProceed()
                    }
                }
            }
        }
    }

    fun onRestrictConfirmationFlow(warningId: String, actionType: String) {
        viewModelScope.launch {
            // fold sends success to one of the two step results below and any failure to
            // NetworkIssue.
            checkRestrictedItemUseCase(merchantId, warningId, actionType).fold(
                onSuccess = { checkResult ->
                    if (checkResult.stepType == OrderStep.RESTRICTED_STOP) {
                        // A restricted stop without a blocking warning emits nothing, so the
                        // caller receives no result in that case.
                        checkResult.blockingWarning?.let {
                            _postOrderStepResult.emit(
                                PostOrderResult.ShowRestrictedStopModal(
                                    blockingWarning = it,
                                ),
                            )
                        }
                    } else {
                        // Every non-stop step is forwarded as NextStep for this merchant.
                        _postOrderStepResult.emit(
                            PostOrderResult.NextStep(
                                orderStep = checkResult.stepType,
                                merchantId = merchantId,
                            ),
                        )
                    }
                },
                onFailure = { error ->
                    Madera.e(TAG, "check restricted item failed", error)
                    _postOrderStepResult.emit(PostOrderResult.NetworkIssue)
                },
            )
        }
    }

    // Only standard entries can be incremented; a custom entry id takes the not-found path and
    // shows the toast. The analytics quantity is the entry's quantity before this increment.
    fun incrementItem(cartEntryId: String) {
        viewModelScope.launch {
            findStandardCartEntry(cartEntryId).fold(
                onSuccess = {
                    val newItem = AddCartEntryPayload.Standard.Item.from(cartEntry = it)
                    val analyticsEvent = ProductAddedAnalyticsEvent(
                        menuItemId = it.item.id,
                        menuItemName = it.item.name,
                        legacyElementId = AnalyticsElementId.ADDON_ITEM,
                        relativeRank = null,
                        merchantId = cartData.merchantId,
                        merchantName = cartData.merchantName,
                        franchiseId = cartData.franchiseId,
                        productPrice = it.item.price,
                        menuElementId = null,
                        menuElement = ADD_ON_PRODUCT_TYPE,
                        quickAdd = true,
                        ageRestricted = false,
                        menuElementTitle = null,
                        quantity = it.quantity,
                    )
                    quickAddManager.increment(item = newItem, analyticsPayload = analyticsEvent)
                },
                onFailure = {
                    Madera.w(TAG, "incrementItem - cart entry not found for id: $cartEntryId")
                    sendCartToastErrorEvent()
                },
            )
        }
    }

    // Mirrors incrementItem, except that no analytics payload is sent for decrements.
    fun decrementItem(cartEntryId: String) {
        viewModelScope.launch {
            findStandardCartEntry(cartEntryId).fold(
                onSuccess = {
                    val newItem = AddCartEntryPayload.Standard.Item.from(cartEntry = it)
                    quickAddManager.decrement(item = newItem, analyticsPayload = null)
                },
                onFailure = {
                    Madera.w(TAG, "decrementItem - cart entry not found for id: $cartEntryId")
                    sendCartToastErrorEvent()
                },
            )
        }
    }

    // Custom entries are skipped even when their id matches. A missing id becomes a
    // NoSuchElementException inside runCatching, and a cart error becomes a failure carrying its
    // cause.
    private suspend fun findStandardCartEntry(cartEntryId: String): Result<Cart.CartEntry.Standard> =
        when (val cartState = cartStream.first()) {
            is CartState.Success -> runCatching {
                cartState.cart.entries
                    .filterIsInstance<Cart.CartEntry.Standard>()
                    .firstOrNull { it.id == cartEntryId }
                    ?: throw NoSuchElementException("Standard entry $cartEntryId not found")
            }

            is CartState.Error -> Result.failure(cartState.cause)
        }

    // cartItem.id is treated as a cart entry id. The menu item id is resolved only when that entry
    // is standard, so a custom or unmatched entry gets a null itemId.
    suspend fun getItemModificationIntent(
        context: Context,
        cartItem: MenuItemUiModel,
    ): Intent? {
        val intent = when (val cartState = cartStream.first()) {
            is CartState.Success -> {
                val menuItemId = (cartState.cart.entries
                    .firstOrNull { it.id == cartItem.id } as? Cart.CartEntry.Standard)
                    ?.item?.id

                menuNavigation.getNavigationDeferredIntent(
                    ItemModificationDestination(
                        locationId = merchantId.id,
                        itemId = menuItemId,
                        cartEntryId = cartItem.id,
                        menuElement = null,
                    ),
                ).buildIntent(context)
            }

            is CartState.Error -> {
                // On a cart error the caller gets null and the user gets the error toast.
                Madera.e(TAG, "Error getting cart for intent", cartState.cause)
                sendCartToastErrorEvent()
                null
            }
        }

        return intent
    }

    fun sendScreenShown(screenId: AnalyticsScreenId, params: Bundle) {
        analyticsEventManager.sendEvent(
            ScreenShownAnalyticsEvent(
                screenId = screenId.screenId,
                attributes = params,
            ),
        )
    }

    // The fourth argument is passed by position after the named ones.
    fun sendCheckoutPressEvent() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.YOUR_ITEMS.screenId,
                elementId = "review_order_cta",
                eventId = "review_order__press",
                "checkout_press",
            ),
        )
    }

    // Bundles merchant, delivery fee and origin-tracking attributes for screen analytics. The
    // origin tracking is looked up per merchant on each call.
    fun getScreenAttributes(): Bundle {
        return Bundle().apply {
            putString("merchant_id", merchantId.id)
            putString(AnalyticsAttributes.DELIVERY_FEE.value, cartData.formattedDeliveryFee)
            val originTracking = favorOriginTracker.getCurrentTracking(merchantId.id)
            putString("origin_filter_ids_tracking", originTracking.filterIds)
            putString("origin_cuisine_id_tracking", originTracking.cuisineId)
        }
    }

    // On a cart error the last known cart is used instead. No event is sent when the stream ends
    // without a value or no cart is known.
    fun trackSegmentCartViewedEvent() {
        viewModelScope.launch {
            val cart = when (val cartState = cartStream.firstOrNull()) {
                is CartState.Success -> cartState.cart
                is CartState.Error -> cartState.lastKnownCart
                null -> null
            }
            cart?.let {
                segmentEventManager.sendTrack(
                    event = "Cart Viewed",
                    properties = mapOf(
                        "merchant_id" to merchantId.id,
                        "merchant_name" to cartData.merchantName,
                        "franchise_id" to cartData.franchiseId,
                        "products" to cart.entries.map { cartEntry ->
                            when (cartEntry) {
                                is Cart.CartEntry.Custom -> mapOf(
                                    "products.name" to cartEntry.name,
                                    "products.custom_item" to true,
                                    "products.quantity" to cartEntry.quantity,
                                )

                                is Cart.CartEntry.Standard -> {
                                    // Options are sent as a list string. For example, options
                                    // named Large and Extra cheese become "[Large, Extra cheese]".
                                    val options =
                                        cartEntry.item.options.map { it.name }

                                    mapOf(
                                        "products.name" to cartEntry.name,
                                        "products.id" to cartEntry.item.id,
                                        "products.total_price" to cartEntry.item.price,
                                        "products.quantity" to cartEntry.quantity,
                                        "products.options" to options.toString(),
                                        "products.custom_item" to false,
                                    )
                                }
                            }
                        },
                    ),
                )
            }
        }
    }

    // refresh launches its own coroutine, so the confirmation event is sent without waiting for
    // the reload.
    fun showLoyaltyConfirmation() {
        viewModelScope.launch {
            _cartEventStream.send(CartEvent.ViewLoyaltyConfirmation)

            // reload the cart data
            refresh()
        }
    }

    // The update runs in its own coroutine. The analytics call below does not wait for it and
    // reads whatever estimates the stream yields first.
    fun onPromotionSelected(promotionId: String) {
        viewModelScope.launch {
            updateSelectedPromotionUseCase.invoke(
                entryPoint = PromoPickerOrigin.CART.tag,
                merchantId = merchantId,
                selectedPromotionId = promotionId,
            )
        }
        sendPromoSelectedEvent(promotionId)
    }

    // appScope keeps this running even if the ViewModel is cleared mid-lookup.
    fun sendFreeTrialBannerAnalyticsEvent() {
        appScope.launch {
            val baseDeliveryFee = getMerchantUseCase(merchantId.id)
                .getOrNull()?.baseDeliveryFee

            // With the promo picker off, missing data only yields a null subtotal and the event is
            // still sent.
            val subtotal = if(!cartPromoPickerEnabled()) {
                subtotalStream.firstOrNull()?.getOrNull()
                ?.subtotal
                ?.charges
                ?.find { it.id == "estimated-subtotal" }
                ?.value?.amount
            } else {
                // With the picker on, a non-success cart or missing estimates ends the coroutine,
                // and no event is sent at all.
                val cartState = cartStream.first() as? CartState.Success ?: return@launch
                val cartEstimates = (cartEstimateStream.firstOrNull()?.getOrNull() ?: return@launch)
                val promoState = cartState.cartProperties.promoSelectedState
                // The subtotal is keyed by the selected promotion id. A null promo state looks up
                // the null key, which usually finds nothing and leaves the subtotal null.
                cartEstimates.subTotals[promoState?.selectedPromotionId]?.charges
                    ?.find { it.id == "estimated-subtotal" }
                    ?.value?.amount
            }

            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = AnalyticsScreenId.YOUR_ITEMS.screenId,
                    elementId = "favor_gold_savings_banner",
                    eventId = "open_favor_gold_landing",
                    subTotal = subtotal,
                    deliveryFee = baseDeliveryFee,
                ),
            )
        }
    }

    // Add-on carousel item press
    fun sendItemClickedAnalyticsEvent(menuUiItem: MenuItemUiModel, index: Int) {
        // The carousel index is attached to the press attributes as the item's position.
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.ADD_ON_CAROUSEL.screenId,
                elementId = AnalyticsElementId.ADDON_ITEM.elementId,
                eventId = AnalyticsEventId.ADDON_ITEM_PRESS.eventId,
                params = Bundle().addOnAttributes(
                    merchantId = merchantId.id,
                    menuUiItem = menuUiItem,
                    itemIndex = index,
                ),
            ),
        )
    }

    fun logScreenShownAddOn() {
        analyticsEventManager.sendEvent(
            ScreenShownAnalyticsEvent(
                screenId = AnalyticsScreenId.ADD_ON_CAROUSEL.screenId,
            ),
        )
    }

    // The when is exhaustive over the recurring Instance, recurring Series and no-context cases,
    // so a new context type fails to compile here until it is given a label.
    private fun checkoutCtaText(): StringModel {
        return when (cartData.cartContext) {
            is CartContext.RecurringOrderManagement.Instance ->
                stringModel(R.string.cart_cta_add_to_next_order)
            is CartContext.RecurringOrderManagement.Series ->
                stringModel(R.string.cart_cta_update_recurring_order)
            null ->
                stringModel(R.string.continue_to_checkout)
        }
    }

    /**
     * Reduces the given list of asynchronous models and cart state into a unified
     * [FavorCartViewState] for the cart UI.
     *
     * - If [requestInFlight] is true or any required dependencies are loading,
     *   the UI remains in a [FavorCartViewState.ViewLoading] state.
     * - If any upstream model reports an error, [FavorCartViewState.ViewError] is returned.
     */
    internal suspend fun reduceToViewState(
        cartState: CartState.Success,
        subtotalModel: AsyncModel<SubtotalState>,
        cartEstimateModel: AsyncModel<CartEstimates>,
        alertsModel: AsyncModel<Alerts>,
        etaModel: AsyncModel<EtaState>,
        addOnsModel: AsyncModel<RecommendedAddOns>,
        requestInFlight: Boolean,
        quickAddState: QuickAddState.Active,
    ): FavorCartViewState {
        // Alerts and add-ons must have values before success can be built. The price-related
        // models and ETA only take part in the loading and error checks.
        val requiredModels: List<AsyncModel<*>> = listOf(alertsModel, addOnsModel)
        val priceModels: List<AsyncModel<*>> = listOf(subtotalModel, cartEstimateModel, etaModel)
        val asyncModels = requiredModels + priceModels
        // Show loading if:
        // 1. A request is in flight (e.g., checkout or an add-on being added), OR
        // 2. Models are still loading, UNLESS we already have essential data to show.
        val hasEssentialData =
            subtotalModel.getOrNull() != null || cartEstimateModel.getOrNull() != null
        // Example: subtotal has a value, alerts and add-ons have values, and ETA is still loading.
        // The essential check passes, so the screen renders without waiting for the ETA.
        val essentialDependenciesSatisfied = hasEssentialData &&
            requiredModels.all { it.getOrNull() != null }

        // Loading wins over error only while essentials are missing or a request is in flight.
        if (requestInFlight || (!essentialDependenciesSatisfied && asyncModels.areLoading())) {
            return FavorCartViewState.ViewLoading
        }

        // Errors are checked across all five models. An ETA error, or an estimates error while the
        // promo picker is off, still yields ViewError.
        if (asyncModels.hasError()) {
            return FavorCartViewState.ViewError
        }

        // Destructuring takes the cart and its properties as the first two components of the
        // success state.
        val (cart, cartProperties) = cartState
        val cartEstimates = cartEstimateModel.getOrNull()
        // The "none" promotion is dropped from the picker, and missing estimates give an empty
        // immutable list.
        val promotions = cartEstimates?.promotions
            ?.filterNot { it.id == PromoType.NONE.type }
            ?.toImmutableList()
            ?: persistentListOf()

        val cartUiState = mapToCartUiState(
            promotions = promotions,
            cart = cart,
            cartProperties = cartProperties,
            itemQuantities = quickAddState.itemQuantities,
            showPunchCard = cartEstimates?.showPunchCard ?: false,
            isRecurringOrder = (cartData.cartContext is CartContext.RecurringOrderManagement),
            punchCardTitle = cartEstimates?.punchCardTitle.orEmpty(),
            punchCardSubtitle = cartEstimates?.punchCardSubtitle.orEmpty(),
        )
        val subtotal = determineSubtotal(
            selectedPromotionId = cartUiState.selectedPromotionId,
            cartEstimateModel = cartEstimateModel,
            subtotalModel = subtotalModel,
        )
        // requireNotNull throws IllegalArgumentException if alerts or add-ons have no value here.
        // The ETA may be absent and is then passed on as null.
        val alerts = requireNotNull(alertsModel.getOrNull())
        val eta = etaModel.getOrNull()
        val addOns = requireNotNull(addOnsModel.getOrNull())
        // The savings banner config is computed from the estimates' quote banner, or from null
        // when no estimates are loaded.
        val config = getSavingsBannerConfig(cartEstimateModel.getOrNull()?.quoteSavingsBanner)

        // isMerchantPremium is taken from the route's loyalty discount value.
        return FavorCartViewState.ViewSuccess(
            cartUiState = cartUiState,
            subtotal = subtotal,
            alerts = alerts,
            isMerchantPremium = cartData.isLoyaltyDiscount,
            bannerSlotConfig = config,
            eta = eta?.eta,
            recommendedAddOns = addOns,
            locationId = cartData.merchantId,
            merchantName = cartData.merchantName,
            useElevatedQuickPicker = useElevatedQuickPicker,
            checkoutCtaText = checkoutCtaText(),
        )
    }

    /**
     * Determines which [SubTotal] to display based on feature flags and available data.
     */
    private fun determineSubtotal(
        selectedPromotionId: String?,
        cartEstimateModel: AsyncModel<CartEstimates>,
        subtotalModel: AsyncModel<SubtotalState>,
    ): SubTotal? {
        // The flag is read on every call, so the subtotal source can switch between emissions.
        // Example: with the picker on, a selected id of "p1" and subTotals containing "p1", that
        // entry is shown.
        val cartEstimates = cartEstimateModel.getOrNull()
        val estimatedSubtotal = cartEstimates?.subTotals?.get(selectedPromotionId)
        val subtotalState = subtotalModel.getOrNull()

        return if (cartPromoPickerEnabled()) {
            estimatedSubtotal
        } else {
            subtotalState?.subtotal
        }
    }

    // Only standard entries' menu item ids are collected into a set. copy keeps every other field
    // of the add-ons.
    internal fun RecommendedAddOns.filterItemsInCarousel(cartEntries: List<Cart.CartEntry>): RecommendedAddOns {
        val standardEntryIds = cartEntries.filterIsInstance<Cart.CartEntry.Standard>().map { it.item.id }.toSet()
        return copy(items = items.filterNot { standardEntryIds.contains(it.id) })
    }

    // Appending happens in a coroutine, so the dialog reaches the queue asynchronously. If a
    // dialog is already showing, the new one waits behind it.
    internal fun showDialog(dialogState: DialogState) {
        viewModelScope.launch {
            _dialogStream.update { dialogQueue -> dialogQueue + dialogState }
        }
    }

    /** Consume QuickAdd events: the item limit dialog or the error toast */
    private fun observeQuickAddEvents() {
        viewModelScope.launch {
            // The collector receives this ViewModel so it can queue dialogs or send the toast.
            quickAddManager.events.collect(MenuCartViewModelQuickAddEventCollector(this@MenuCartViewModel))
        }
    }

    // Function to send error event
    internal fun sendCartToastErrorEvent() {
        // The icon and text come from the cart UI API module's resources, which is why those R
        // references are fully qualified.
        viewModelScope.launch {
            _cartEventStream.send(
                CartEvent.ToastEvent(
                    toast =
                        CartToast(
                            iconRes = com.nortavo.neighborfavor.features.cart.ui.api.R.drawable.cart_update_error,
                            textRes = com.nortavo.neighborfavor.features.cart.ui.api.R.string.cart_update_error_message,
                        ),
                ),
            )
        }
    }

    // ------- Promo picker ------- //

    fun cartPromoPickerEnabled(): Boolean {
        // Read on every call with a default of false, so refresh, subtotal selection and banner
        // analytics all follow the flag's current value.
        return featureFlagManager.booleanFlag(
            PromoPickerCartFlag,
            false,
        )
    }

    fun sendPromoPickerDismissedEvent() {
        analyticsEventManager.sendEvent(
            PromoPickerDismissedTrack(entryPoint = PromoPickerOrigin.CART.tag),
        )
    }

    // No event is sent when estimates are unavailable or carry no promotions.
    fun sendPromoOpenedEvent() {
        viewModelScope.launch {
            val cartEstimates = cartEstimateStream.firstOrNull()?.getOrNull()
            cartEstimates?.promotions?.let {
                analyticsEventManager.sendEvent(
                    PromoPickerOpenedTrack(entryPoint = PromoPickerOrigin.CART.tag, listOfPromotions = it),
                )
            }
        }
    }

    fun sendPromoPickerCellImpressionEvent() {
        viewModelScope.launch {
            // The default promotion id is null when the cart is not in a success state.
            val promoPickerState = (cartStream.first() as? CartState.Success)
                ?.cartProperties
                ?.promoSelectedState

            val cartEstimates = cartEstimateStream.firstOrNull()?.getOrNull()
            cartEstimates?.promotions?.let {
                analyticsEventManager.sendEvent(
                    PromoPickerImpressionTrack(
                        entryPoint = PromoPickerOrigin.CART.tag,
                        promotions = it,
                        defaultPromotionId = promoPickerState?.defaultPromotionId,
                    ),
                )
            }
        }
    }

    // No event is sent when the id is not among the current estimates' promotions.
    fun sendPromoSelectedEvent(promotionId: String) {
        viewModelScope.launch {
            val cartEstimates = cartEstimateStream.firstOrNull()?.getOrNull()
            val selected = cartEstimates?.promotions?.firstOrNull { it.id == promotionId }

            selected?.let {
                analyticsEventManager.sendEvent(
                    PromoSelectedTrack(entryPoint = PromoPickerOrigin.CART.tag, selectedPromotion = it),
                )
            }
        }
    }

    // On an empty list any returns false, and the same holds for hasError below.
    private fun List<AsyncModel<*>>.areLoading(): Boolean {
        return any { it is AsyncModel.Loading }
    }

    private fun List<AsyncModel<*>>.hasError(): Boolean {
        return any { it is AsyncModel.Error }
    }

    companion object {
        /**
         * Used as the menu element value in increment analytics. onAddOnMoreClicked writes the
         * same string literally.
         */
        private const val ADD_ON_PRODUCT_TYPE = "add_on"
        private const val TAG = "MenuCartViewModel"
    }
}
