/*
 * Backs the merchant menu screen. On creation it starts loading the menu content, the cart mapping
 * result, the promo picker state, punch card eligibility and the cart transfer toast, then wires
 * quick add through cartBinding. Results are stored in the raw holders _menuData and _menuState.
 * The public menuData and menuState flows combine those holders with cartBinding.cartState, so
 * cart quantities and recurring-order filtering are applied each time the flows are read rather
 * than being stored. One-off actions go through _menuAction, which the UI resets with
 * clearMenuAction, and toasts go through a buffered channel. The route params set locationId,
 * cartKey and isRecurringFlow, and in that flow many paths return early or blank out
 * announcements, alerts and hero lists.
 */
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
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.ui.api.SingleSectionContent
import kotlinx.collections.immutable.persistentListOf
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.MenuSourceData
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import androidx.navigation.NavController
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSectionDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.graphics.Color
import com.nortavo.neighborfavor.features.cart.data.api.LoadCartResult
import com.nortavo.neighborfavor.features.menu.data.api.models.HeaderHighlightDto
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer.MenuToast
import com.nortavo.neighborfavor.features.merchant.header.data.api.HeaderHighlightUiModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FeatureDetailResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuLandingPageDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination
import kotlinx.collections.immutable.ImmutableList
import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.menu.data.api.asAddCartEntryPayloadItem
import com.nortavo.neighborfavor.features.menu.data.api.toProductAddedEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.InlineMenuSource
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerDismissedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerImpressionTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoPickerOpenedTrack
import com.nortavo.neighborfavor.features.promo.data.api.analytics.segment.PromoSelectedTrack
import com.nortavo.neighborfavor.features.cart.ui.api.R as CartUiR
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuQuickAddAnalyticsHandler

// ViewModel behind the menu screen: its dependencies and the state and event
// flows it exposes.
@HiltViewModel
class MenuViewModel @Inject internal constructor(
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
    /**
     * Set to true by the menuHeaderState combine once any location emission has related locations,
     * and never set back to false. loadMenuContent reads it to decide whether to bump the header
     * highlight counter. The combine only runs while menuHeaderState has a collector, so if no one
     * has collected the header yet, the flag stays false.
     */
    private var relatedLocationsIsNotEmpty = false
    /**
     * Decoded from the saved-state route, with cartContextTypeMap supplying the type mapping for
     * the cart context argument. Property initializers run top to bottom, so this must stay above
     * every initializer that reads params. The locationId, merchantId and cartToken getters
     * further down read params at call time, so they are usable here even though they are declared
     * later.
     */
    private val params = stateHandle.toRoute<MenuDestination>(cartContextTypeMap)
    /**
     * Evaluated on first access, which happens during init when the promo picker is set up, and
     * reused after that. It may be null, so every reader goes through ?. to reach
     * mmoOriginalFavorId.
     */
    private val mmoOffer by lazy {
        getMmoOfferUseCase(locationId)
    }

    /**
     * Uses the key of the route's cart context when one is present, and otherwise builds a key
     * from MerchantId.Known(locationId). Every cart stream, quick add binding and menu fetch in
     * this class uses this same key.
     */
    private val cartKey = params.cartContext?.asCartKey()
        ?: merchantId.asCartKey()
    /**
     * True only for the RecurringOrderManagement context. It hides dynamic hero lists,
     * announcements, alerts, MMO offers, the promo sheet and the promotion "see all" paths.
     */
    private val isRecurringFlow = params.cartContext is CartContext.RecurringOrderManagement

    /**
     * Bound to viewModelScope and released in onCleared through cleanup. The grocery meta provider
     * is a lambda, so it reads menuData.value each time it runs and sees the latest groceryWarning
     * set by validateGroceryWarning.
     */
    private val cartBinding: MenuCartBinding = cartBindingFactory.create(
        cartKey = cartKey,
        scope = viewModelScope,
        groceryMetaProvider = { menuData.value.groceryWarning },
    )

    /**
     * Read once when the object is built, so a later change to the flag only takes effect in a new
     * instance.
     */
    internal val quickAddOptionsEnabled = menuFeatureFlags.quickAddOptionsEnabled()

    /**
     * Raw holder for menu fields. Only this flow is written; menuData is the derived view. The
     * scheduling option comes from the route, so the recurring scheduling sheet state survives
     * until dismissRecurringSchedulingBottomSheet hides it.
     */
    internal val _menuData = MutableStateFlow(
        MenuData(schedulingOptionState = params.schedulingOptionState),
    )
    /**
     * Maps each cart emission to its initial cadence id, giving null for any state that is not
     * Success. It starts eagerly with null so that .value is current even with no collector.
     * getMenuContentFromChooseLocation depends on that when it reads .value synchronously.
     */
    private val initialCadenceIdFlow = getCartStream(cartKey)
        .map { (it as? CartState.Success)?.cart?.deliveryInfo?.initialCadenceId }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            null,
        )

    /**
     * Recomputed whenever the raw data, the quick add cart state or the cadence id changes. While
     * nothing collects it, .value holds its last computed result, or the empty MenuData() before
     * the first collection. Every method here that reads menuData.value therefore sees loaded data
     * only once the UI is collecting this flow.
     */
    internal val menuData = combine(
        _menuData,
        cartBinding.cartState,
        initialCadenceIdFlow,
    ) { data, cartState, cadenceId ->
        val quantities = (cartState as? QuickAddState.Active)?.itemQuantities
            ?: ItemQuantities.EMPTY
        // Worked example for the recurring header flag on the next line. A cadence id "c1" outside
        // the recurring flow gives true. A null id inside the recurring flow also gives true. A
        // null id outside it gives false.
        val cartItemCount = cartState.getCartItemCount()
        val showRecurringHeader = cadenceId != null || isRecurringFlow
        // In the recurring flow, dynamic hero lists are dropped. Scrollable lists always get the
        // current cart quantities through applyCartQuantity. Every other component passes through
        // unchanged.
        val promotionContent = data.promotionContent
            .mapNotNull { component ->
                if (component is MenuDynamicHeroList && isRecurringFlow) {
                    null
                } else if (component is MenuScrollableList) {
                    val controlledItems = component.items.applyCartQuantity(quantities).toImmutableList()
                    component.copy(items = controlledItems)
                } else {
                    component
                }
            }
            .toImmutableList()

        // Only cartSize, hasActiveRecurringOrder and promotionContent are derived here. All other
        // fields come straight from _menuData.
        data.copy(
            cartSize = cartItemCount,
            hasActiveRecurringOrder = showRecurringHeader,
            promotionContent = promotionContent,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1_000),
        initialValue = MenuData(),
    )

    /**
     * Starts as Loading(true). loadMorePromotionContent sets Loading(false) when it fetches a
     * first page, and the error paths set Error.
     */
    internal val _menuState = MutableStateFlow<MenuState>(value = MenuState.Loading(true))
    /**
     * Every state written to _menuState passes through withQuantities and then
     * filterRecurringHeroes. Cart quantity changes are therefore shown without re-fetching the
     * menu. With WhileSubscribed(1_000) the upstream stays active for one second after the last
     * collector leaves.
     */
    internal val menuState = combine(
        _menuState,
        cartBinding.cartState,
    ) { menuState, cartState ->
        withQuantities(menuState, cartState)
            .filterRecurringHeroes()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1_000),
        initialValue = MenuState.Loading(true),
    )

    /**
     * Holds the latest one-off action. Because a StateFlow ignores a value equal to its current
     * one, the UI must call clearMenuAction after handling an action before an equal action can be
     * seen again. emit on this flow just sets the value.
     */
    internal val _menuAction = MutableStateFlow<MenuAction>(MenuAction.Idle)
    internal val menuAction = _menuAction.asStateFlow()

    /**
     * Carries the announcements shown in the read-more sheet. showReadMore fills it and
     * onDismissReadMore empties it.
     */
    private val _myAnnouncement = MutableStateFlow(AnnouncementState())
    internal val myAnnouncement = _myAnnouncement.asStateFlow()

    /**
     * Combines location, delivery fee, delivery time for this cart, header config and the
     * highlight flag into one header state. While the location is loading, the result stays
     * Loading and the other inputs are ignored. WhileSubscribed() with no timeout stops the
     * upstream as soon as the last collector leaves.
     */
    val menuHeaderState = combine(
        menuHeaderUseCase.locationState,
        menuHeaderUseCase.deliveryFeeState,
        menuHeaderUseCase.getDeliveryTimeState(
            cartKey = cartKey,
            cartContext = params.cartContext,
        ),
        menuHeaderUseCase.menuHeaderConfigState,
        headerHighlightCounter.shouldShowHighlight,
    ) { locationState, feeState, timeState, menuHeaderConfig, shouldShowHighlight ->
        if (locationState is LocationContentState.Loading) {
            MerchantHeaderState.Loading
        } else {
            // Has the side effect described on relatedLocationsIsNotEmpty: it can only turn the
            // flag on, never off.
            val isRelatedLocationsNotEmpty =
                locationState is LocationContentState.Content && locationState.relatedLocations.isNotEmpty()
            if (isRelatedLocationsNotEmpty) {
                relatedLocationsIsNotEmpty = true
            }
            // Read again on every emission. The highlight is never shown in the recurring flow,
            // and is only built when the flag returns a non-null dto.
            val dto = menuFeatureFlags.headerHighlight()
            // ETA text is rewritten by mapEtaUi only when the header feature is enabled and the
            // time state is Content. The header image config is passed only when that feature is
            // enabled.
            MerchantHeaderState.Content(
                locationContent = locationState,
                deliveryFeeContent = feeState,
                deliveryTimeContent = if (menuHeaderConfig.menuHeaderFeatureEnabled && timeState is DeliveryTimeState.Content) mapEtaUi(timeState) else timeState,
                headerImageConfig = if (menuHeaderConfig.menuHeaderFeatureEnabled) menuHeaderConfig else null,
                headerHighlight = (if (!isRecurringFlow) {
                    dto?.let { mapToHeaderHighlightUi(it, shouldShowHighlight) }
                } else null),
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = MerchantHeaderState.Loading,
    )

    /**
     * Maps a scrollable list id to its last saved page. It lives as long as this object, and
     * unknown ids read as page 0.
     */
    private val pagerPositions = mutableMapOf<String, Int>()

    /**
     * A buffered channel, so send only suspends once the buffer is full. receiveAsFlow hands each
     * toast to one collector, and toasts sent before the UI collects wait in the buffer.
     */
    private val _toastStream = Channel<ToastEvent>(Channel.BUFFERED)
    internal val toastStream = _toastStream.receiveAsFlow()

    /**
     * Last hero list index saved by the UI, kept here so it survives recomposition and
     * configuration changes.
     */
    private var heroListPosition: Int = 0

    /**
     * Guards the landing page action, because loadMenuContent runs again on cleanSectionList and
     * onPromotionBack and must not reopen the landing page each time.
     */
    private var hasFiredLandingPageNavigation: Boolean = false

    internal val locationId get() = params.locationId
    private val landingPageId get() = params.landingPageId
    private val merchantId get() = MerchantId.Known(locationId)
    private val cartToken get() = params.cartToken

    /**
     * Written only by openConfirmPickupDelivery and closeConfirmPickupDelivery.
     */
    private val confirmDeliveryIsOpen = MutableStateFlow(false)

    init {
        // The trace starts before loading and is stopped at the end of updateMenuState. Each call
        // below launches its own coroutine, so init returns without waiting for any of them.
        menuAnalyticsService.startMenuLoadTrace(locationId)
        loadMenuContent()
        getCartState()
        watchCartState()

        // Observes promo picker state for this merchant. The selected promotion id becomes the
        // selected option's id, or PromoType.NONE's type when nothing is selected. A Disabled
        // state forces the bottom sheet closed; any other state keeps whatever visibility the
        // sheet already had.
        observePromoPickerState(
            merchantId = locationId,
            mmoOriginalFavorId = mmoOffer?.mmoOriginalFavorId,
            cartContext = params.cartContext,
        ).onEach { promoPickerState ->
            _menuData.update { current ->
                current.copy(
                    selectedPromotionId = promoPickerState.promotionOptions
                        .find { it.selected }?.id ?: PromoType.NONE.type,
                    promoPickerCellState = promoPickerState,
                    showPromoPickerBottomSheet = if (promoPickerState is PromoPickerCellState.Disabled) {
                        false
                    } else {
                        current.showPromoPickerBottomSheet
                    },
                )
            }

        }.launchIn(viewModelScope)

        // Runs independently of the menu load, so punch card fields may arrive before or after the
        // menu itself.
        fetchPunchCardEligibility()

        setFavorOriginTrackingMerchant(merchantId = locationId)

        // Launched during init, but it waits internally until menuState first shows MenuContent.
        showCartTransferToast()

        // Quick add is configured last; cartBinding already exists because it is built in a
        // property initializer.
        setupQuickAdd()
    }

    companion object {
        private const val MADERA_TAG = "MenuViewModel"
        const val TAG = "MenuViewModel"
    }

    /**
     * Suspends until the cart stream yields a Success state, then takes the cart and its
     * properties from it. When the cart's entries reach the limit in maxCartSize, the item limit
     * warning is triggered. It runs after every menu update, so the warning reappears if the cart
     * is still at the limit.
     */
    private suspend fun checkCartSizeLimit() {
        val (cart, cartProps) = getCartStream(cartKey).filterIsInstance<CartState.Success>().first()
        if (isItemLimitReachedUseCase.invoke(cart.entries, cartProps.maxCartSize)) itemLimitReached()
    }

    // Reloads the menu whenever the cart's scheduled time changes, skipping the current value.
    private fun watchCartState() {
        // drop(1) skips the first scheduled time, because init's loadMenuContent already loads for
        // it. This path calls menuUseCase.getMenuContent directly, not fetchMenuContent, so it
        // does not wait for quick add state. Any failure other than cancellation leaves the screen
        // in Error with empty data, the same as a failed first load.
        getCartStream(cartKey)
            .filterIsInstance<CartState.Success>()
            .map { (cart, _) -> cart.deliveryInfo.scheduledTime }
            .distinctUntilChanged()
            .drop(1)
            .onEach {
                try {
                    menuUseCase.getMenuContent(locationId, cartKey).run {
                        updateMenuData(this)
                        updateMenuState(this)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    favorLog.e(e, "Error loading menu content: $e")
                    _menuState.update { MenuState.Error }
                    _menuData.update { MenuData() }
                }
            }
            .launchIn(viewModelScope)
    }

    // Loads the next page of the expanded section of the selected sub-menu, appends it to the
    // already loaded items and publishes the resulting menu state.
    private suspend fun updateCachedMenuState(
        data: MenuData,
        itemsToSkip: List<MenuItem>,
        selectedMenuId: String?
    ) {
        // A null or unknown selectedMenuId falls back to the first sub menu. If there are no sub
        // menus, first() throws NoSuchElementException, and the callers catch it.
        val subMenus = data.menu?.subMenus.orEmpty()
        val selectedSubMenu = selectedMenuId?.let { menuId ->
            subMenus.find { it.id == menuId }
        } ?: subMenus.first()

        // Content is only loaded when the chosen sub menu has exactly one section. Otherwise
        // singleSectionContent is null and the sections are shown instead.
        val sectionToDisplay = getExpandedSection(selectedSubMenu)
        val content = sectionToDisplay?.let { section ->
            val seenCarousel = menuUseCase.getSectionContent(
                locationId = locationId,
                menuSectionId = section.id,
                itemsToSkip = itemsToSkip.size,
                cartKey = cartKey
            )
            val items = seenCarousel.menuItems.orEmpty()
            val menuItemInfos = items.map { menuItem ->
                menuUseCase.getMenuItem(locationId, menuItem, cartKey)
            }

            // New items are appended after the ones already shown. Every item is marked
            // unavailable when the selected sub menu is unavailable, even if the item itself is
            // available.
            val allItems = itemsToSkip + menuItemInfos
            val itemsResolved =
                allItems.map { it.copy(isAvailable = it.isAvailable && data.subMenuAvailable) }
                    .toImmutableList()

            // Example: itemCount 30 with 20 kept and 10 fetched gives 30 resolved items, so
            // hasNextPage is false. With only 5 fetched it would be 25 < 30, which is true.
            SingleSectionContent(
                sectionId = section.id,
                sectionName = section.name,
                items = itemsResolved,
                hasNextPage = seenCarousel.itemCount > itemsResolved.size,
                errorLoadingNextPage = false
            )
        }

        // Replaces whatever state was there with a fresh MenuContent built from the given data
        // snapshot. A missing feature entry reads as disabled.
        _menuState.update { oldState ->
            MenuState.MenuContent(
                merchantName = data.merchantContent?.name.orEmpty(),
                subMenus = data.menu?.subMenus?.toImmutableList() ?: persistentListOf(),
                allowCustomItems = data.features["CUSTOM_ITEMS"]?.enabled ?: false,
                useMerchandisingLayout = data.features["MERCHANDISING_LAYOUT"]?.enabled
                    ?: false,
                singleSectionContent = content,
                announcements = if (isRecurringFlow) persistentListOf()
                else data.menu?.announcements?.toImmutableList()
                    ?: persistentListOf(),
                promotionContent = data.promotionContent,
                mmoOffer = if (isRecurringFlow) null else mmoOffer
            )
        }

        checkCartSizeLimit()
    }

    private suspend fun updateMenuData(menuContent: MenuContent) {
        // Overwrites the loaded fields in one update and resets the selection to the first sub
        // menu. subMenus[0] throws when there are none, and the caller's catch turns that into the
        // Error state. produceItemConfig is a snapshot of the binding's value at this moment, not
        // a live link to it.
        _menuData.update { oldData ->
            oldData.copy(
                merchantContent = menuContent.merchantContent,
                menu = menuContent.menuResponse,
                features = menuContent.features,
                warnings = if (isRecurringFlow) persistentListOf() else getBannerAlertsForWarningsList(
                    menuId = menuContent.menuResponse.id,
                    warnings = menuContent.alerts.warnings
                ).toImmutableList(),
                promotions = if (isRecurringFlow) persistentListOf() else getBannerAlertsForWarningsList(
                    menuId = menuContent.menuResponse.id,
                    warnings = menuContent.alerts.promos
                ).toImmutableList(),
                priority = if (isRecurringFlow) persistentListOf() else getBannerAlertsForWarningsList(
                    menuId = menuContent.menuResponse.id,
                    warnings = menuContent.alerts.priority
                ).toImmutableList(),
                selectedMenuId = menuContent.menuResponse.subMenus[0].id,
                filterableSections = menuContent.filterTermsResponse,
                promotionContent = menuContent.promotionContent.toImmutableList(),
                isMultiMenuRedesignEnabled = menuFeatureFlags.multiMenuRedesignEnabled(),
                produceItemConfig = cartBinding.produceItemConfig.value
            )
        }
        checkCartSizeLimit()
    }

    private suspend fun updateMenuState(menuContent: MenuContent) {
        // Always preloads the first sub menu, matching the selection that updateMenuData resets.
        // Unlike updateCachedMenuState, the items here are not combined with subMenuAvailable.
        val subMenus = menuContent.menuResponse.subMenus
        // Preload the items of the expanded section of the first sub menu, if there is one
        val sectionContent =
            subMenus.first().let { selectedSubMenu ->
                getExpandedSection(selectedSubMenu)?.let { selectedSection ->
                    val sectionResponse =
                        menuUseCase.getSectionContent(
                            locationId = locationId,
                            menuSectionId = selectedSection.id,
                            itemsToSkip = 0,
                            cartKey = cartKey,
                        )
                    val sectionItems =
                        (
                            sectionResponse.menuItems?.map { menuUseCase.getMenuItem(locationId, it, cartKey) }
                                ?: emptyList()
                        )
                            .toImmutableList()
                    SingleSectionContent(
                        sectionId = selectedSection.id,
                        sectionName = selectedSection.name,
                        items = sectionItems,
                        hasNextPage = sectionResponse.itemCount > sectionItems.size,
                        errorLoadingNextPage = false,
                    )
                }
            }
        _menuState.update {
            // The feature lookups require an entry whose enabled value is true; a missing entry
            // counts as disabled.
            MenuState.MenuContent(
                merchantName = menuContent.merchantContent.name,
                subMenus = subMenus.toImmutableList(),
                allowCustomItems = menuContent.features["CUSTOM_ITEMS"]?.enabled == true,
                useMerchandisingLayout = menuContent.features["MERCHANDISING_LAYOUT"]?.enabled == true,
                singleSectionContent = sectionContent,
                announcements =
                    if (!isRecurringFlow) {
                        menuContent.menuResponse.announcements?.toImmutableList() ?: persistentListOf()
                    } else {
                        persistentListOf()
                    },
                promotionContent = menuContent.promotionContent.toImmutableList(),
                mmoOffer = if (!isRecurringFlow) mmoOffer else null,
            )
        }
        checkCartSizeLimit()
        // Reached on every successful updateMenuState, including the reloads from watchCartState,
        // cleanSectionList and onPromotionBack, not only the first load.
        menuAnalyticsService.stopMenuLoadTrace()
    }

    private fun validateGroceryWarning(warning: Warning) {
        // Only the warning with this exact id is acted on, and only when it carries grocery meta.
        // Warnings with any other id leave the cart and menu data unchanged.
        if ("merchant-groceries-now" == warning.id) {
            warning.meta?.groceryWarningMetaResponse?.let { warningMeta ->
                with(CoroutineScopeX) {
                    // The cart property write is launched separately, so it can finish after the
                    // menu data update below. Both writes use the same itemLimit value.
                    viewModelScope.launch {
                        updateCartProperties(cartKey = cartKey) { cartProperties ->
                            cartProperties.copy(maxCartSize = warningMeta.itemLimit)
                        }
                    }
                }
                // maxItems and groceryWarning are stored here, and the cartBinding's
                // groceryMetaProvider picks up groceryWarning from this data.
                _menuData.update { menuData ->
                    menuData.copy(
                        maxItems = warningMeta.itemLimit,
                        groceryWarning = warningMeta,
                    )
                }
            }
        }
    }

    /**
     * Only hides the sheet. The rest of the scheduling option state from the route is replaced
     * with Hide.
     */
    fun dismissRecurringSchedulingBottomSheet() {
        _menuData.update { menuData ->
            menuData.copy(
                schedulingOptionState = SchedulingOptionState.Hide,
            )
        }
    }

    fun loadMorePromotionContent(
        promotionId: String,
        promotionName: String,
        promotionLink: PromotionLinkResponse,
        itemsToSkip: List<MenuItem>,
        sourceData: MenuSourceData,
    ) {
        // Does nothing in the recurring flow. An empty itemsToSkip means a first page, so the
        // screen switches to Loading(false) before the fetch starts.
        if (isRecurringFlow) return
        if (itemsToSkip.isEmpty()) _menuState.update { MenuState.Loading(false) }
        // Read before launching, so the availability applied to the items is the one in effect
        // when the request was made.
        val selectedSubMenuAvailable = menuData.value.subMenuAvailable
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Cancellation is rethrown so the coroutine can stop; other errors are handled below
                val result = try {
                    val paginatedSectionContent = menuUseCase.getPromotionPaginatedContent(
                        locationId = locationId,
                        promotionLink = promotionLink,
                        itemsToSkip = itemsToSkip.size,
                        cartKey = cartKey,
                    )
                    val items = paginatedSectionContent.results.map {
                        menuUseCase.getMenuItem(locationId, it, cartKey)
                    }
                    val newItems = itemsToSkip + items
                    val newItemsIncludingSelectedSubmenuState = newItems.map {
                        it.copy(isAvailable = it.isAvailable && selectedSubMenuAvailable)
                    }
                    val persistentlyImmutableList = newItemsIncludingSelectedSubmenuState.toImmutableList()
                    // Example: totalMatches 25 with 20 kept and 5 fetched gives 25 items, which is
                    // the end. totalMatches 40 with the same 25 items means another page exists.
                    val hasReachedEnd = paginatedSectionContent.totalMatches <= persistentlyImmutableList.size

                    _menuState.update {
                        MenuState.PromotionContent(
                            name = promotionName,
                            items = persistentlyImmutableList,
                            hasNextPage = !hasReachedEnd,
                            errorLoadingNextPage = false,
                            promotionId = promotionId,
                            link = promotionLink,
                            sourceData = sourceData,
                        )
                    }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onFailure {
                    val error = ConsumerUserMessageException(it)
                    favorLog.e(error, "Error loading her component section content: $error")

                    // A failed first page turns the whole screen into Error. A failed later page
                    // keeps the items already shown and sets errorLoadingNextPage, with no further
                    // paging.
                    if (itemsToSkip.isEmpty()) {
                        _menuState.update {
                            MenuState.Error
                        }
                    } else {
                        _menuState.update {
                            MenuState.PromotionContent(
                                name = promotionName,
                                items = itemsToSkip.toImmutableList(),
                                hasNextPage = false,
                                errorLoadingNextPage = true,
                                promotionId = promotionId,
                                link = promotionLink,
                                sourceData = sourceData,
                            )
                        }
                    }
                }
            }
        }
    }

    fun onDismissReadMore() {
        // Empties only the announcement list; the rest of the announcement state is kept through
        // copy.
        _myAnnouncement.update { it.copy(announcement = persistentListOf()) }
    }

    fun onMultipleMenuSelected(id: String) {
        // Searches the derived menuData. An unknown id skips both the analytics and the selection
        // update, but the rebuild below still runs with a null id, which makes
        // updateCachedMenuState fall back to the first sub menu.
        val subMenu = menuData.value.menu?.subMenus?.toImmutableList()?.firstOrNull { it.id == id }

        if (subMenu != null) {
            menuAnalyticsService.onSubMenuSelected(subMenu, menuData.value.merchantContent)
            _menuData.update {
                it.copy(selectedMenuId = id, subMenuAvailable = subMenu.isAvailable)
            }
        }

        with(CoroutineScopeX) {
            // Passing the raw _menuData is enough for quantities, because menuState applies cart
            // quantities again through withQuantities. Failures are only logged, and the previous
            // menu state stays on screen.
            viewModelScope.launch {
                val result = try {
                    // Reads _menuData after the update above, so the cache sees the new selection.
                    updateCachedMenuState(_menuData.value, itemsToSkip = emptyList(), selectedMenuId = subMenu?.id)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onFailure {
                    Madera.e(MADERA_TAG, "Error updating cached menu", it)
                }
            }
        }
    }

    fun setPromoPickerBottomSheetVisibility(isVisible: Boolean) {
        // Ignored in the recurring flow, which keeps the promo sheet closed there.
        if(!isRecurringFlow)_menuData.update { it.copy(showPromoPickerBottomSheet = isVisible) }
    }

    fun openConfirmPickupDelivery() {
        confirmDeliveryIsOpen.update { true }
    }

    fun closeConfirmPickupDelivery() {
        confirmDeliveryIsOpen.update { false }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the binding before anything else, while the rest of the clean-up is handed to
        // the app scope below.
        cartBinding.cleanup()
        // Runs in the app scope because the view model scope is already cancelled here
        appScope.launch {
            try {
                updateSelectedPromotion.clearSelectedPromotion(merchantId)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // A failure to clear the promotion is ignored
            }
        }
    }

    fun saveHeroListPosition(index: Int) {
        heroListPosition = index
    }

    /**
     * Returns 0 until the UI has saved a hero list position.
     */
    fun getHeroListPosition(): Int = heroListPosition

    /**
     * Saves the current page of the scrollable list with listId
     */
    fun saveScrollableListPosition(
        listId: String,
        page: Int
    ) {
        pagerPositions[listId] = page
    }

    fun getScrollableListPosition(listId: String): Int {
        // Unknown list ids start at page 0.
        return pagerPositions[listId] ?: 0
    }

    fun getMenuContentFromChooseLocation(selectedLocationId: String) {
        // Acts only when the cart has no initial cadence id and this is not the recurring flow;
        // otherwise the location choice is ignored. It reads initialCadenceIdFlow.value, which
        // stays current because that flow is shared eagerly.
        if (initialCadenceIdFlow.value == null && !isRecurringFlow) {
            viewModelScope.launch {
                abandonCartFromChooseLocation(selectedLocationId)
            }
        }
    }

    fun abandonCartFromChooseLocation(selectedLocationId: String) {
        // Sends the location analytics event first, then publishes ChangeLocation for the UI to
        // handle.
        onLocationSelectedClickEvent(selectedLocationId)
        viewModelScope.launch {
            _menuAction.emit(MenuAction.ChangeLocation(selectedLocationId))
        }
    }

    fun onSectionClick(
        navController: NavController,
        section: MenuSection
    ) {
        val menu = menuData.value.menu
        val selectedMenuId = menuData.value.selectedMenuId
        // Defaults to 0 only when the menu is not loaded. If the selected id is missing from a
        // loaded menu, indexOfFirst gives -1, and that value is passed to analytics.
        val menuIndex = menu?.subMenus?.indexOfFirst { it.id == selectedMenuId } ?: 0

        // Track analytics
        menuAnalyticsService.onSectionClicked(section, menuIndex, menuData.value.merchantContent)

        // Throws IllegalStateException when merchant content is missing, which happens after the
        // click analytics has already been sent.
        menuData.value.merchantContent?.let { merchant ->
            navController.navigate(
                MenuSectionDestination(
                    locationId = locationId,
                    sectionId = section.id,
                    sectionName = section.name,
                    isLoyaltyDiscount = merchant.isLoyaltyDiscount,
                    isKillSwitched = merchant.isKillswitched,
                    merchantFormattedDelivery = merchant.merchantFormattedDelivery,
                    merchantName = merchant.name,
                    franchiseId = merchant.franchiseId,
                    supportsItemNotes = menuData.value.features["ITEM_INSTRUCTIONS"]?.enabled == true,
                    cartContext = params.cartContext
                )
            ) {
                // Every forward navigation in this class uses the same slide pair: new screens
                // enter from the right and popped screens leave to the right.
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popExit = R.anim.slide_out_right
                    popEnter = R.anim.slide_in_left
                }
            }
        } ?: error("Merchant data is null")
    }

    /**
     * Load complete menu content
     * @param locationId The location ID to load menu for
     */
    fun loadMenuContent(locationId: String = this.locationId) {
        // Runs on the io dispatcher. Only fetchMenuContent receives the argument; the section
        // preload, the cart key and the analytics keep using the route's locationId.
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Use timing function for load menu content
                val menuContent = Madera.trackAsyncSpan("menu_load", 4) {
                    fetchMenuContent(locationId)
                }

                updateMenuData(menuContent)
                updateMenuState(menuContent)

                // Update header count
                if (relatedLocationsIsNotEmpty) headerHighlightCounter.incrementAndCheck()

                // Reads menuHeaderState.value, which is still Loading if no one has collected the
                // header yet.
                menuAnalyticsService.onScreenShown(menuContent, menuHeaderState.value)


                // Only applies when the route has a landing page id, and the
                // hasFiredLandingPageNavigation flag allows it once for the life of this object.
                landingPageId?.let { menuId ->
                    if (!hasFiredLandingPageNavigation) {
                        hasFiredLandingPageNavigation = true
                        _menuAction.update {
                            MenuAction.ShowMenuLanding(menuId)
                        }
                    }
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // Any failure, including one from fetchMenuContent or the preload in
                // updateMenuState, leaves the screen in Error with menu data reset to its
                // defaults. That also clears the scheduling option from the route.
                favorLog.e(exception, "Error loading menu content: $exception")
                // Handle error
                _menuState.update { MenuState.Error }
                _menuData.update { MenuData() }
            }
        }
    }

    /**
     * Loads the menu content and the quick add state concurrently. A quick add error
     * is thrown before the menu content is returned.
     */
    internal suspend fun fetchMenuContent(locationId: String): MenuContent {
        // Both requests start at once in viewModelScope, whose SupervisorJob means a failure in
        // one surfaces only when it is awaited. The quick add state is awaited first, so a quick
        // add Error fails the whole load even if the menu itself arrived. requireNotNull throws
        // IllegalArgumentException when the repository returns null.
        val menuContent = viewModelScope.async { menuRepository.getMenuContent(locationId, cartKey) }
        val quickAddState = viewModelScope.async { cartBinding.cartState.first { it !is QuickAddState.Loading } }
        val state = quickAddState.await()
        if (state is QuickAddState.Error) {
            throw state.cause
        }
        return requireNotNull(menuContent.await())
    }

    private fun mapToHeaderHighlightUi(
        headerDto: HeaderHighlightDto,
        showHeaderHighlight: Boolean
    ): HeaderHighlightUiModel? {
        // Returns a model only when the counter allows the highlight and the dto is enabled.
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any other string.
        return if (showHeaderHighlight && headerDto.enabled) {
            HeaderHighlightUiModel(
                headerDto.title,
                Color.parseColor(headerDto.color),
                Color.parseColor(headerDto.darkColor),
            )
        } else {
            null
        }
    }

    // Shows the cart transferred toast unless the cart reports a transfer error.
    private fun showCartTransferToast() {
        CoroutineScopeX.launch(viewModelScope) {
            // Collecting menuState here keeps it active until MenuContent appears. The result is
            // discarded, because the call only serves as a wait. If the flow ended without
            // MenuContent, firstOrNull would return null and the check would still continue.
            menuState.firstOrNull { it is MenuState.MenuContent }
            val cartResult = getCartStream(cartKey)
                .firstOrNull()
            // Only a Success cart is checked for the transfer error warning. Any other cart state
            // counts as no error.
            val transferError = (cartResult as? CartState.Success)
                ?.cart
                ?.warnings
                ?.any { it.id == "transfer_cart_error" }
                ?: false

            // The toast is sent only when the route carried a cart token and the cart reports no
            // transfer error.
            if (cartToken != null && !transferError) {

                val event = ToastEvent(
                    MenuToast(
                        R.drawable.ic_small_bag_add,
                        R.string.cart_transferred
                    )
                )
                _toastStream.send(event)
            }
        }
    }

    private fun getCartState() {
        CoroutineScopeX.launch(viewModelScope) {
            try {
                // Any result other than Success is handed to the UI as a ShowCartState action. A
                // thrown error is only logged and does not change the screen state.
                val result = mapCartUseCase(cartKey, locationId)
                if (result != LoadCartResult.Success) {
                    _menuAction.value = MenuAction.ShowCartState(result)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Madera.e(
                    "MenuViewModel",
                    "Failed to load cart",
                    ConsumerUserMessageException(e)
                )
            }
        }
    }

    fun updateMenuAlerts() {
        // Alerts are not refreshed in the recurring flow.
        if (isRecurringFlow) return

        // The menu id is read before launching, so the banners are built with the id of the menu
        // loaded at call time, or null if no menu is loaded.
        val menuId = _menuData.value.menu?.id
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val cartState = getCartStream(cartKey).firstOrNull() as? CartState.Success
                    ?: return@launch
                // Uses the first cart emission and gives up silently unless it is Success. A
                // failed alerts result falls back to an empty Alerts().
                val alerts = getAlerts(
                    cart = cartState.cart,
                    cartProperties = cartState.cartProperties,
                    GetAlertsUseCase.Origin.MENU
                ).getOrDefault(Alerts())
                // Each of the three calls also runs validateGroceryWarning on its list. A grocery
                // warning in any of them therefore updates the cart limit again.
                val warningBanners = getBannerAlertsForWarningsList(menuId, alerts.warnings)
                _menuData.update {
                    it.copy(
                        warnings = warningBanners.toImmutableList(),
                        promotions = getBannerAlertsForWarningsList(menuId, alerts.promos).toImmutableList(),
                        priority = getBannerAlertsForWarningsList(menuId, alerts.priority).toImmutableList(),
                    )
                }
            }
        }
    }

    private fun getExpandedSection(selectedSubMenu: SubMenu): MenuSection? {
        // Example: a sub menu with one section returns that section. A sub menu with zero or three
        // sections returns null, so nothing is preloaded for it.
        return if (selectedSubMenu.sections.size == 1) {
            selectedSubMenu.sections.first()
        } else {
            null
        }
    }

    private fun getBannerAlertsForWarningsList(menuId: Int?, warnings: List<Warning>): List<BannerAlert> {
        val bannerAlerts = mutableListOf<BannerAlert>()
        // Warnings without a banner are skipped entirely, including the grocery check. A banner
        // needs both a title and an icon URL, and the grocery warning is never turned into a
        // banner but is still passed to validateGroceryWarning.
        warnings.forEach { warning ->
            warning.banner?.let { banner ->
                val title = banner.title
                val imgUrl = banner.iconUrl
                if (title != null && imgUrl != null && warning.id != "merchant-groceries-now") {
                    bannerAlerts.add(createBannerForWarning(warning, title, imgUrl, menuId))
                }
                validateGroceryWarning(warning)
            }
        }
        // The result has the same content either way: the collected banners, or an empty list when
        // there are none.
        return bannerAlerts.ifEmpty {
            emptyList()
        }
    }

    fun itemLimitReached() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Public so that checkCartSizeLimit and the UI can both raise the binding's limit
                // warning. The call runs in its own coroutine, so callers do not wait for it.
                cartBinding.triggerItemLimitWarning()
            }
        }
    }

    private fun itemUnavailable() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // A ShowWarning with its default arguments is used for unavailable items, unlike
                // showWarning, which passes announcement text.
                _menuAction.emit(
                    MenuAction.ShowWarning()
                )
            }
        }
    }

    private fun createBannerForWarning(
        warning: Warning,
        title: String,
        iconUrl: String,
        menuId: Int?
    ): BannerAlert {
        // The menu id and the warning are captured when the banner is built. A tap does nothing
        // unless the warning has an announcement; otherwise it logs the tap and then shows the
        // announcement.
        return BannerAlert(
            description = title,
            icon = iconUrl,
            onClick = {
                if (warning.announcement != null) {
                    menuAnalyticsService.onWarningShown(warning, menuId)
                    showWarning(warning)
                }
            },
        )
    }

    private fun showWarning(warning: Warning) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val title = warning.announcement?.title
                val subtitle = warning.announcement?.description
                // Both the title and the description must be present; if either is missing, no
                // warning is shown.
                if (title != null && subtitle != null) {
                    _menuAction.emit(
                        MenuAction.ShowWarning(
                            stringModel(title),
                            stringModel(subtitle),
                        )
                    )
                }
            }
        }
    }

    fun leaveMenu() {
        // Replaces any pending action, so an unhandled earlier action is lost.
        _menuAction.value = MenuAction.LeaveMenu
    }

    fun showLandingPageError() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                _menuAction.emit(
                    MenuAction.ShowWarning(
                        stringModel(R.string.menu_landing_page_unavailable_title),
                        stringModel(R.string.menu_landing_page_unavailable_body),
                    )
                )
            }
        }
    }

    fun clearMenuAction() {
        // Must follow the handling of each action, because _menuAction keeps its value until
        // reset.
        _menuAction.value = MenuAction.Idle
    }

    /**
     * Replaces any announcements already shown with the given list.
     */
    fun showReadMore(announcementResponse: ImmutableList<MenuAnnouncementResponse>) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                _myAnnouncement.emit(AnnouncementState(announcement = announcementResponse))
            }
        }
    }

    fun navigateToMenuLanding(
        navController: NavController?,
        landingPageId: String
    ) {
        // A null controller means no navigation and no error.
        navController?.navigate(
            route = MenuLandingPageDestination(
                locationId = locationId,
                landingPageId = landingPageId,
                cartContext = params.cartContext
            )
        ) {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popExit = R.anim.slide_out_right
                popEnter = R.anim.slide_in_left
            }
        }
    }

    fun onSearchClick(navController: NavController) {
        menuAnalyticsService.onSearchClicked(menuData.value.merchantContent)
        // A missing ITEM_INSTRUCTIONS entry means item notes are not supported on the search
        // screen.
        val featureDetailResponse: FeatureDetailResponse? = menuData.value.features["ITEM_INSTRUCTIONS"]
        navController.navigate(
            route = MenuSearchDestination(
                locationId = locationId,
                supportsItemNotes = featureDetailResponse?.enabled ?: false,
                cartContext = params.cartContext
            )
        ) {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popExit = R.anim.slide_out_right
                popEnter = R.anim.slide_in_left
            }
        }
    }

    fun onPromotionalSectionShown(
        section: MenuSection,
        index: Int
    ) {
        menuImpressionsUseCase.onPromotionalSectionShown(
            merchant = menuData.value.merchantContent,
            section = section,
            index = index,
        )
    }

    private fun MenuState.filterRecurringHeroes(): MenuState {
        // Applied to every value of menuState. Only MenuContent is filtered, so a PromotionContent
        // state keeps its items as they are.
        return if (isRecurringFlow && this is MenuState.MenuContent) {
            copy(promotionContent = promotionContent.filterNot { it is MenuDynamicHeroList }.toImmutableList())
        } else {
            this
        }
    }

    fun getNextPageSingleSectionContent(itemsToSkip: List<MenuItem>) {
        // Runs on the io dispatcher with the derived menuData snapshot. On failure a MenuContent
        // state keeps its items but stops paging and sets errorLoadingNextPage; any other state is
        // left unchanged.
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                updateCachedMenuState(
                    data = menuData.value,
                    itemsToSkip = itemsToSkip,
                    selectedMenuId = menuData.value.selectedMenuId
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                favorLog.e(e, "Error loading section content: $e")
                _menuState.update { state ->
                    if (state is MenuState.MenuContent) {
                        state.copy(
                            singleSectionContent = state.singleSectionContent?.copy(
                                hasNextPage = false,
                                errorLoadingNextPage = true,
                            )
                        )
                    } else {
                        state
                    }
                }
            }
        }
    }

    fun getNewWarningActivityIntent(context: Context, warning: Warning): Intent {
        return menuIntentMapper.getNewWarningActivityIntent(context, warning)
    }

    fun navigateToItemModification(
        navController: NavController?,
        menuItem: MenuItem? = null,
        collectionIndex: Int? = null,
        collectionId: String? = null,
        collectionName: String? = null,
        legacyElementId: AnalyticsElementId?,
        menuElement: String,
    ) {
        // An unavailable item shows the warning and stops here, so no analytics event is sent and
        // no navigation happens. A null item, meaning a custom item, continues.
        if (menuItem?.isAvailable == false) {
            itemUnavailable()
            return
        }

        if (menuItem != null) {
            menuAnalyticsService.onMenuItemPress(
                menuItem = menuItem,
                merchant = menuData.value.merchantContent,
                collectionIndex = collectionIndex,
                collectionId = collectionId,
                collectionName = collectionName,
                legacyElementId = legacyElementId
            )
        } else {
            // Custom item flow
            menuAnalyticsService.trackSegmentCustomItemAdded(menuData.value.merchantContent)
        }

        val merchantContent = menuData.value.merchantContent

        navController?.apply {
            // For a custom item the item id is null. The feature lookup is cast to a nullable
            // FeatureDetailResponse, so a missing entry means no item notes.
            navigate(
                ItemModificationDestination(
                    locationId = locationId,
                    itemId = menuItem?.id,
                    collectionIndex = collectionIndex,
                    supportsItemNotes = (menuData.value.features["ITEM_INSTRUCTIONS"] as FeatureDetailResponse?)?.enabled
                        ?: false,
                    merchantName = merchantContent?.name,
                    menuElement = menuElement,
                    menuElementId = collectionId,
                    menuElementTitle = collectionName,
                    franchiseId = merchantContent?.franchiseId,
                    cartContext = params.cartContext,
                )
            ) {
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popExit = R.anim.slide_out_right
                    popEnter = R.anim.slide_in_left
                }
            }
        }
    }

    fun navigateToCart(navController: NavController?) {
        // Throws before the null check on navController, so a missing merchant fails even when
        // there is nothing to navigate with.
        val merchantContent =
            menuData.value.merchantContent ?: error("Merchant data is null")
        navController?.apply {
            navigate(
                CartDestination(
                    merchantId = merchantContent.merchantId,
                    isLoyaltyDiscount = merchantContent.isLoyaltyDiscount,
                    isKillSwitched = merchantContent.isKillswitched,
                    formattedDeliveryFee = merchantContent.merchantFormattedDelivery,
                    merchantName = merchantContent.name,
                    franchiseId = merchantContent.franchiseId,
                    displayContactPreference = merchantContent.displayCustomerContactPreference,
                    cartContext = params.cartContext,
                )
            ) {
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popExit = R.anim.slide_out_right
                    popEnter = R.anim.slide_in_left
                }
            }
        }
    }

    fun getPunchLandingIntent(): DeferredIntent =
        punchCardNavigation.getPunchCardDeferredIntent()

    fun onLessClicked(
        menuItem: MenuItem,
        elementId: AnalyticsElementId?,
        collectionId: String?,
        collectionName: String?,
        index: Int?,
        menuElement: String,
    ) {
        // The argument order differs from onMoreClicked: elementId comes second here and index is
        // nullable. onMenuClicked passes the arguments in each method's own order.
        viewModelScope.launch {
            val entry = menuItem.asAddCartEntryPayloadItem()
            val event = analyticsEventFor(
                menuItem,
                menuElement,
                collectionId,
                collectionName,
                elementId,
                index
            )
            // The cart change and its analytics event are both handed to the binding, which
            // applies the operation; the limit check for adding is exposed through
            // canIncrementItem.
            cartBinding.decrement(entry, event)
        }
    }

    fun onMoreClicked(
        menuItem: MenuItem,
        collectionId: String?,
        collectionName: String?,
        index: Int,
        menuElement: String,
        elementId: AnalyticsElementId?,
    ) {
        viewModelScope.launch {
            val entry = menuItem.asAddCartEntryPayloadItem()
            val event = analyticsEventFor(
                menuItem,
                menuElement,
                collectionId,
                collectionName,
                elementId,
                index
            )
            cartBinding.increment(entry, event)
        }
    }

    private fun analyticsEventFor(
        menuItem: MenuItem,
        menuElement: String,
        collectionId: String?,
        collectionName: String?,
        elementId: AnalyticsElementId?,
        index: Int?,
    ): ProductAddedAnalyticsEvent {
        // Built from the derived menuData at call time. The menu id is converted to a string and
        // is null while no menu is loaded.
        val merchantContent = menuData.value.merchantContent
        return menuItem.toProductAddedEvent(
            menuElement = menuElement,
            merchantId = merchantContent?.merchantId,
            merchantName = merchantContent?.name,
            franchiseId = merchantContent?.franchiseId,
            menuId = menuData.value.menu?.id?.toString(),
            menuElementId = collectionId,
            menuElementTitle = collectionName,
            legacyElementId = elementId,
            relativeRank = index,
            supportsItemNotes = (menuData.value.features["ITEM_INSTRUCTIONS"] as FeatureDetailResponse?)?.enabled
                ?: false
        )
    }

    fun onMenuItemViewed(
        item: MenuItem,
        element: String,
        relativeRank: Int,
        collectionName: String?,
        collectionId: String?,
    ) {
        // No sub-category name is passed from the menu.
        menuImpressionsUseCase.onTrackProductViewed(
            merchant = menuData.value.merchantContent,
            menuId = menuData.value.menu?.id,
            menuItem = item,
            element = element,
            relativeRank = relativeRank,
            subCategoryName = null,
            collectionId = collectionId,
            collectionName = collectionName
        )
    }

    // Overlays the current cart quantities onto the items shown by the given state.
    private fun withQuantities(menuState: MenuState, qas: QuickAddState): MenuState {
        // Only PromotionContent items, scrollable lists inside MenuContent and its single section
        // get quantities. Loading, Error and the aisle state pass through unchanged. A cart that
        // is not Active gives empty quantities.
        val q = (qas as? QuickAddState.Active)?.itemQuantities ?: ItemQuantities.EMPTY

        return when (menuState) {
            is MenuState.PromotionContent -> menuState.copy(
                items = menuState.items.applyCartQuantity(q).toImmutableList()
            )

            is MenuState.MenuContent -> menuState.copy(
                promotionContent = menuState.promotionContent.map { component ->
                    if (component is MenuScrollableList) {
                        component.copy(
                            items = component.items.applyCartQuantity(q).toImmutableList()
                        )
                    } else component
                }.toImmutableList(),
                singleSectionContent = menuState.singleSectionContent?.let { content ->
                    content.copy(
                        items = content.items.applyCartQuantity(q)
                            .toImmutableList()
                    )
                }
            )

            else -> menuState
        }
    }

    /**
     * Delegates entirely to the binding's rule for whether one more of the item may be added.
     */
    fun canIncrementItem(item: MenuItem): Boolean = cartBinding.canIncrement(item)

    fun onKeyboardDismiss() {
        menuAnalyticsService.onKeyboardDismiss(
            merchant = menuData.value.merchantContent
        )
    }

    fun seeAllPromotion(promotionList: MenuScrollableList) {
        // No request is made here; the list already on screen becomes a PromotionContent state.
        // Example: totalMatches 40 with 10 loaded items gives hasNextPage true, so the next
        // loadMorePromotionContent call passes those 10 as itemsToSkip.
        if (isRecurringFlow) return

        CoroutineScopeX.launch(viewModelScope) {
            _menuState.update {
                MenuState.PromotionContent(
                    name = promotionList.name,
                    items =
                        promotionList.items.toImmutableList(),
                    hasNextPage = promotionList.totalMatches > promotionList.items.size,
                    errorLoadingNextPage = false,
                    promotionId = promotionList.id,
                    link = promotionList.link,
                    sourceData =
                        InlineMenuSource(
                            menuElementTitle = promotionList.name,
                            menuElementId = promotionList.id,
                        ),
                )
            }
        }
    }

    fun seeAllShopByAisle() {
        // Lists the sections of every sub menu in order, or an empty list when no menu is loaded.
        menuAnalyticsService.onSeeAllShopByAisle(menuData.value.merchantContent)
        CoroutineScopeX.launch(viewModelScope) {
            _menuState.update {
                MenuState.AisleSectionContent(
                    sectionItems =
                        (
                            menuData.value.menu
                                ?.subMenus
                                ?.flatMap { it.sections }
                                ?: emptyList()
                        ).toImmutableList(),
                )
            }
        }
    }

    fun cleanSectionList() {
        // Reloads the whole menu and replaces the current state. The landing page flag prevents a
        // second landing navigation.
        loadMenuContent()
    }

    fun onHeroClicked(heroContent: MenuDynamicHeroContent) {
        CoroutineScopeX.launch(viewModelScope) {
            // Passes this object itself to onHeroClickedSuspend and runs it in viewModelScope.
            onHeroClickedSuspend(heroContent = heroContent, menuViewModel = this@MenuViewModel)
        }
    }

    fun onPromotionBack() {
        // Leaving a promotion list reloads the whole menu instead of restoring the previous state.
        loadMenuContent()
    }

    fun onPromotionalHeroViewed(
        hero: MenuDynamicHeroContent,
        index: Int,
    ) {
        menuImpressionsUseCase.onPromotionalHeroViewed(
            menuData.value.merchantContent,
            hero,
            index,
        )
    }

    fun sendPromoPickerDismissedEvent() {
        analyticsEventManager.sendEvent(
            PromoPickerDismissedTrack(entryPoint = PromoPickerOrigin.MENU.tag),
        )
    }

    fun sendPromoOpenedSegmentEvent() {
        CoroutineScopeX.launch(viewModelScope) {
            // Lists the options held in the derived menuData when the event is built.
            analyticsEventManager.sendEvent(
                event =
                    PromoPickerOpenedTrack(
                        entryPoint = PromoPickerOrigin.MENU.tag,
                        listOfPromotions = menuData.value.promoPickerCellState.promotionOptions,
                    ),
            )
        }
    }

    fun sendPromoPickerCellImpressionEvent() {
        CoroutineScopeX.launch(viewModelScope) {
            // The default promotion id comes from the cart properties only when the first cart
            // emission is Success; otherwise it is null.
            val defaultPromoId =
                when (val cartState = getCartStream(cartKey).firstOrNull()) {
                    is CartState.Success -> cartState.cartProperties?.promoSelectedState?.defaultPromotionId
                    else -> null
                }
            analyticsEventManager.sendEvent(
                event =
                    PromoPickerImpressionTrack(
                        entryPoint = PromoPickerOrigin.MENU.tag,
                        promotions = menuData.value.promoPickerCellState.promotionOptions,
                        defaultPromotionId = defaultPromoId,
                    ),
            )
        }
    }

    fun onPromotionSelected(selectedPromoId: String) {
        CoroutineScopeX.launch(viewModelScope) {
            // Cancellation is rethrown; any other failure is kept in the result
            val result =
                try {
                    // On failure the selection is not stored and no analytics is sent; the error
                    // is only logged. The promo picker observer in init can still replace
                    // selectedPromotionId later when the picker state changes.
                    updateSelectedPromotion(
                        entryPoint = PromoPickerOrigin.MENU.tag,
                        merchantId = merchantId,
                        selectedPromotionId = selectedPromoId,
                    )
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            if (result.isSuccess) {
                // Update menu data with selected promotion
                _menuData.update { it.copy(selectedPromotionId = selectedPromoId) }
                sendPromoSelectedSegmentEvent(selectedPromoId)
            }
            result.exceptionOrNull()?.let { error ->
                Madera.e(
                    TAG,
                    "Failed to update selected promotion. merchantId=$merchantId, selectedPromoId=$selectedPromoId",
                    error,
                )
            }
        }
    }

    private fun sendPromoSelectedSegmentEvent(selectedPromoId: String) {
        // Looks up the options in the derived menuData. If the id is not among them, for example
        // because no one is collecting menuData yet, only a warning is logged.
        val promotion =
            menuData.value.promoPickerCellState.promotionOptions
                .firstOrNull { it.id == selectedPromoId }

        if (promotion != null) {
            analyticsEventManager.sendEvent(
                event =
                    PromoSelectedTrack(
                        entryPoint = PromoPickerOrigin.MENU.tag,
                        selectedPromotion = promotion,
                    ),
            )
        } else {
            Madera.w(TAG, "Selected promo segment event failed to send. Promotion is null.")
        }
    }

    /**
     * Fetch punch card eligibility using the GetCartEstimatesForMenuUseCase.
     * Only updates punch card fields to avoid overwriting other data.
     * Silently fails - punch card simply won't show if the fetch fails.
     */
    private fun fetchPunchCardEligibility() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Passes an empty item list and the MMO original favor id, if there is one. Only
                // the three punch card fields are copied into the data.
                val cartEstimates = try {
                    getCartEstimatesForMenu(locationId, emptyList(), mmoOffer?.mmoOriginalFavorId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                } ?: return@launch
                _menuData.update {
                    it.copy(
                        showPunchCard = cartEstimates.showPunchCard,
                        punchCardTitle = cartEstimates.punchCardTitle,
                        punchCardSubTitle = cartEstimates.punchCardSubtitle
                    )
                }
            }
        }
    }

    fun clearSequence() {
        menuAnalyticsService.clearSequence()
    }

    suspend fun clearMenuData() {
        // Suspends until the repository's cached menu content is cleared. The state held here is
        // not changed.
        menuRepository.clearCachedMenuContent()
    }

    private fun onLocationSelectedClickEvent(selectedLocationId: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Reads the merchant from the derived menuData when the coroutine runs, not when
                // the location was chosen.
                menuAnalyticsService.onLocationSelectedEvent(menuData.value.merchantContent, selectedLocationId)
            }
        }
    }

    private fun setFavorOriginTrackingMerchant(merchantId: String) {
        favorOriginTracker.setMerchantId(merchantId)
    }

    fun onLocationDrawerOpened() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Once the drawer has been opened, the header highlight is hidden for good. This
                // happens before the analytics event is sent.
                headerHighlightCounter.permanentlyHide()
                menuAnalyticsService.onChooseLocationEvent(menuData.value.merchantContent)
            }
        }
    }

    fun segmentHeroPressed(heroContent: MenuDynamicHeroContent, type: String) {
        menuAnalyticsService.trackHeroPressedSegmentEvent(menuData.value.merchantContent, type, heroContent.id, heroContent.title)
    }

    private fun mapEtaUi(etaUi: DeliveryTimeState.Content): DeliveryTimeState.Content {
        // When the merchant is closed but scheduling is allowed, the ETA text becomes the schedule
        // prompt. Otherwise the copy keeps every field the same, so the result equals the input.
        return if (etaUi.schedulingOption.canSchedule && etaUi.isMerchantClosed) {
            etaUi.copy(
                etaTitle = stringModel(R.string.schedule),
                etaDescription = stringModel(R.string.this_favor)
            )
        } else etaUi.copy(
            etaTitle = etaUi.etaTitle,
            etaDescription = etaUi.etaDescription,
            schedulingOption = etaUi.schedulingOption
        )
    }

    private fun setupQuickAdd() {
        // The handler takes a lambda, so it reads the current merchant content each time an event
        // is sent.
        cartBinding.setAnalyticsHandler(
            MenuQuickAddAnalyticsHandler(menuAnalyticsService) { menuData.value.merchantContent }
        )
        // Item limit warnings become a ShowWarning action, whose title and message may each be
        // null. Operation errors are logged and shown as the cart-update-error toast through the
        // buffered channel.
        cartBinding.collectWarnings(
            scope = viewModelScope,
            onItemLimit = { title, message ->
                _menuAction.emit(
                    MenuAction.ShowWarning(
                        title?.let { stringModel(it) },
                        message?.let { stringModel(it) }
                    )
                )
            },
            onOperationError = { throwable ->
                Madera.e(TAG, "QuickAdd operation error", throwable)
                _toastStream.send(
                    ToastEvent(
                        toast = MenuToast(
                            CartUiR.drawable.cart_update_error,
                            CartUiR.string.cart_update_error_message
                        )
                    )
                )
            }
        )
    }

    fun onMenuClicked(navController: NavController?, menuClickData: MenuClickData) {
        // Quick add goes to onMoreClicked and quick remove goes to onLessClicked, each with its
        // own argument order. Modify opens item modification, using the click's item index as the
        // collection index.
        when (menuClickData) {
            is QuickAddClickData -> {
                val item = menuClickData.menuItem
                val index = menuClickData.itemIndex
                val element = menuClickData.sourceData.menuElement
                val legacyAnalyticsElement = menuClickData.sourceData.legacyAnalyticsElement
                onMoreClicked(
                    item,
                    menuClickData.sourceData.menuElementId,
                    menuClickData.sourceData.menuElementTitle,
                    index,
                    element,
                    legacyAnalyticsElement
                )
            }
            is QuickRemoveClickData -> {
                val item = menuClickData.menuItem
                val index = menuClickData.itemIndex
                val legacyAnalyticsElement = menuClickData.sourceData.legacyAnalyticsElement
                val menuElementId = menuClickData.sourceData.menuElementId
                val menuElementTitle = menuClickData.sourceData.menuElementTitle
                val element = menuClickData.sourceData.menuElement
                onLessClicked(item, legacyAnalyticsElement, menuElementId, menuElementTitle, index, element)
            }
            is ModifyClickData -> {
                val menuItem = menuClickData.menuItem
                val action = menuClickData.itemIndex
                val element = menuClickData.sourceData.menuElement
                val legacyAnalyticsElement = menuClickData.sourceData.legacyAnalyticsElement
                val menuElementId = menuClickData.sourceData.menuElementId
                val menuElementTitle = menuClickData.sourceData.menuElementTitle
                navigateToItemModification(
                    navController = navController,
                    menuItem = menuItem,
                    collectionIndex = action,
                    collectionId = menuElementId,
                    collectionName = menuElementTitle,
                    legacyElementId = legacyAnalyticsElement,
                    menuElement = element
                )
            }
        }
    }
}
