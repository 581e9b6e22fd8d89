package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.getCartItemCount
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.applyCartQuantity
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class MenuViewModel(
    private val dispatcherProvider: DispatcherProvider,
    stateHandle: SavedStateHandle,
    private val menuUseCase: MenuUseCase,
    private val menuIntentMapper: MenuIntentMapper,
    private val favorLog: FavorLog,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val menuImpressionsUseCase: MenuImpressionsUseCase,
    private val appScope: AppScope,
    private val punchCardNavigation: PunchCardNavigation,
    private val getCartEstimatesForMenu: GetCartEstimatesForMenuUseCase,
    private val getMmoOfferUseCase: GetMmoOfferUseCase,
    private val menuFeatureFlags: MenuFeatureFlags,
    private val mapCartUseCase: MapCartUseCase,
    private val getAlerts: GetAlertsUseCase,
    private val favorOriginTracker: FavorOriginTracker,
    private val isItemLimitReachedUseCase: IsItemLimitReachedUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val updateCartProperties: UpdateCartPropertiesUseCase,
    observePromoPickerState: ObservePromoPickerStateUseCase,
    private val updateSelectedPromotion: UpdateSelectedPromotionUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    val menuHeaderUseCase: MerchantHeaderUseCase,
    private val menuRepository: MenuRepository,
    private val headerHighlightCounter: HeaderHighlightCounterRepository,
    cartBindingFactory: MenuCartBinding.Factory,
) : ViewModel() {

    private var relatedLocationsIsNotEmpty = false
    /**
     * The type map is needed to decode the CartContext argument from the saved route.
     */
    private val params = stateHandle.toRoute<MenuDestination>(cartContextTypeMap)
    /**
     * Computed on first access, which happens in init when the promo picker stream is built, not
     * at construction.
     */
    private val mmoOffer by lazy {
        getMmoOfferUseCase(locationId)
    }

    /**
     * Without a cart context from the route, the cart is keyed by merchant, so every cart-bound
     * flow below follows that key.
     */
    private val cartKey = params.cartContext?.asCartKey()
        ?: merchantId.asCartKey()
    /**
     * In a recurring order management flow, dynamic hero lists are dropped from menu data and the
     * header highlight is suppressed.
     */
    private val isRecurringFlow = params.cartContext is CartContext.RecurringOrderManagement

    /**
     * The provider is read lazily on each call, and menuData is declared further down, so it must
     * not be invoked while the view model is still being constructed.
     */
    private val cartBinding = cartBindingFactory.create(
        cartKey = cartKey,
        scope = viewModelScope,
        attrsProvider = { menuData.value.groceryWarning },
    )

    private val quickAddOptionsEnabled = menuFeatureFlags.quickAddOptionsEnabled()

    /**
     * Seeded with the scheduling option from the route, while the combined menuData starts from a
     * plain MenuData until its first emission.
     */
    private val _menuData = MutableStateFlow(
        MenuData(schedulingOptionState = params.getSchedulingOptionState()),
    )
    /**
     * Started eagerly, so the cadence id is tracked from construction. Until the cart emits, it is
     * null and the recurring header depends only on isRecurringFlow.
     */
    private val initialCadenceIdFlow = getCartStream(cartKey)
        .map { it.initialCadenceId }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null,
        )

    /**
     * Reruns on every cart emission so item quantities stay in step with the cart. Upstream stays
     * active for one second after the last subscriber leaves.
     */
    private val menuData = combine(
        _menuData,
        cartBinding.cartState,
        initialCadenceIdFlow,
    ) { data, cartState, cadenceId ->
        val quantities = (cartState as? QuickAddState.Active)?.itemQuantities
            ?: ItemQuantities.EMPTY
        val cartItemCount = cartState.getCartItemCount()
        // The header shows when the cart carries a cadence or the screen was opened for recurring
        // order management.
        val showRecurringHeader = cadenceId != null || isRecurringFlow
        val promotionContent = data.promotionContent
            .mapNotNull { component ->
                if (component is MenuDynamicHeroList && isRecurringFlow) {
                    null
                } else if (component is MenuScrollableList) {
                    // Quantities come from the cart on every emission, so the stored items in
                    // _menuData never hold cart counts.
                    val controlledItems = applyCartQuantity(
                        items = component.items,
                        quantities = quantities,
                    ).toImmutableList()
                    component.copy(items = controlledItems)
                } else {
                    component
                }
            }
            .toImmutableList()

        data.copy(
            cartItemCount = cartItemCount,
            showRecurringHeader = showRecurringHeader,
            promotionContent = promotionContent,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1_000),
        initialValue = MenuData(),
    )

    private val _menuState = MutableStateFlow<MenuState>(value = MenuState.Loading(true))
    private val menuState = combine(
        _menuState,
        cartBinding.cartState,
    ) { menuState, cartState ->
        menuState
            .withQuantities(cartState)
            .filterRecurringHeroes()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1_000),
        initialValue = MenuState.Loading(true),
    )

    private val _menuAction = MutableStateFlow<MenuAction>(MenuAction.Idle)
    private val menuAction = _menuAction.asStateFlow()

    private val _myAnnouncement = MutableStateFlow(AnnouncementState())
    private val myAnnouncement = _myAnnouncement.asStateFlow()

    /**
     * Default WhileSubscribed stops upstream as soon as the last subscriber leaves, unlike the
     * one-second timeout used for menu data.
     */
    val menuHeaderState = combine(
        menuHeaderUseCase.getLocationState(),
        menuHeaderUseCase.getDeliveryFeeState(),
        menuHeaderUseCase.getDeliveryTimeState(
            cartKey = cartKey,
            cartContext = params.cartContext,
        ),
        menuHeaderUseCase.getMenuHeaderConfigState(),
        headerHighlightCounter.shouldShowHighlight,
    ) { locationState, feeState, timeState, menuHeaderConfig, shouldShowHighlight ->
        if (locationState is LocationContentState.Loading) {
            // While the location is loading, the whole header reports Loading and fee and time
            // states are ignored.
            MerchantHeaderState.Loading
        } else {
            val isRelatedLocationsNotEmpty =
                locationState is LocationContentState.Content && locationState.relatedLocations.isNotEmpty()
            if (isRelatedLocationsNotEmpty) {
                // Only ever set to true here, so a later emission with no related locations does
                // not clear it.
                relatedLocationsIsNotEmpty = true
            }
            // The flag is read again on every emission, not cached.
            val dto = menuFeatureFlags.headerHighlight()
            MerchantHeaderState.Content(
                locationState = locationState,
                feeState = feeState,
                timeState = if (menuHeaderConfig.menuHeaderFeatureEnabled && timeState is DeliveryTimeState.Content) mapEtaUi(timeState) else timeState,
                menuHeaderConfig = if (menuHeaderConfig.menuHeaderFeatureEnabled) menuHeaderConfig else null,
                headerHighlightUiModel = (if (!isRecurringFlow) {
                    mapToHeaderHighlightUi(dto, shouldShowHighlight)
                } else null),
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = MerchantHeaderState.Loading,
    )

    private val pagerPositions = mutableMapOf<String, Int>()

    /**
     * Toasts sent with no collector are buffered rather than dropped. receiveAsFlow hands each
     * toast to exactly one collector.
     */
    private val _toastStream = Channel<ToastEvent>(Channel.BUFFERED)
    private val toastStream = _toastStream.receiveAsFlow()

    companion object {}

    init {
        // Started before the menu load so the trace covers it.
        menuAnalyticsService.startMenuLoadTrace(locationId)
        loadMenuContent()
        getCartState()
        watchCartState()

        // When no option is selected, the selected promo id falls back to PromoType.NONE.type.
        observePromoPickerState(
            locationId = locationId,
            mmoFavorId = mmoOffer?.mmoOriginalFavorId,
            cartContext = params.cartContext,
        ).onEach { promoPickerState ->
            _menuData.update { current ->
                current.copy(
                    selectedPromoId = promoPickerState.promotionOptions
                        .find { it.selected }?.id ?: PromoType.NONE.type,
                    promoPickerState = promoPickerState,
                    showPromoPickerBottomSheet = if (promoPickerState is PromoPickerCellState.Disabled) {
                        // A disabled picker forces the bottom sheet closed. Any other state keeps
                        // its current visibility.
                        false
                    } else {
                        current.showPromoPickerBottomSheet
                    },
                )
            }

        }.launchIn(viewModelScope)

        fetchPunchCardEligibility()

        setFavorOriginTrackingMerchant(merchantId = locationId)

        showCartTransferToast()

        setupQuickAdd()
    }

}
