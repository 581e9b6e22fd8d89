package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.data.favor.api.models.warning.getGroceryWarning
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.getCartItemCount
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.asAddCartEntryPayloadItem
import com.nortavo.neighborfavor.features.menu.data.api.toProductAddedEvent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Shared foundation for the menu-promotion screens. Owns the parts that are common across
 * archetypes: the `Loading / Error / Empty / Content` UI-state sealed shape, the long-lived
 * cart subscription via [MenuCartBinding], the unified [MenuPromotionAction] side-channel,
 * the parallel menu-overview / overrides fetch, and the onMoreClicked / onLessClicked /
 * canIncrementItem / warning-safe item-modification / cart-navigation flows.
 *
 * Subclasses are responsible for:
 *   - declaring which cart context the binding listens on (via [cartContext]) and the
 *     location it belongs to (via [locationId]),
 *   - declaring their concrete content type,
 *   - implementing [applyCartState] — the only place archetype-specific cart → state mapping
 *     happens,
 *   - kicking off their landing fetch (via [menuContextAsync] or any other strategy) and
 *     emitting states.
 */
abstract class MenuPromotionViewModel<T>(
    val menuRepository: MenuRepository,
    protected val menuItemMapper: MenuItemResponseToMenuItemMapper,
    private val getCartStream: GetCartStreamUseCase,
    internal val getAlerts: GetAlertsUseCase,
    internal val isItemLimitReached: IsItemLimitReachedUseCase,
    private val getMerchant: GetMerchantUseCase,
    cartBindingFactory: MenuCartBinding.Factory,
) : ViewModel() {

    // region Subclass contract
    /** Cart context the binding subscribes to; null falls back to the location's merchant id. */
    protected abstract val cartContext: CartContext?
    protected abstract val locationId: String

    /**
     * Triggered by [start]. Subclasses kick off their landing fetch (via [menuContextAsync]) and
     * emit initial Loading/Content/Empty/Error states.
     */
    abstract fun load()

    /**
     * Applied to content state when the cart stream re-emits while a Content state is on screen.
     * Implementations re-map `qas` into archetype-specific cart line items + cart count.
     */
    internal abstract fun applyCartState(content: T, qas: QuickAddState): T
    // endregion

    /** Source value reported for navigation and analytics from this screen. */
    private val menuElement = "menu_landing"

    // region Protected helpers (subclass call sites)
    /** Returns the current Content state, or null when another state is shown. */
    internal fun currentContent(): MenuPromotionUiState.Content<T>? =
        _state.value as? MenuPromotionUiState.Content<T>

    /** Transforms the [MenuPromotionUiState.Content.state] in place; no-op for non-Content. */
    protected fun updateContent(transform: (T) -> T) {
        // MutableStateFlow.update may call its block more than once under concurrent writes, so
        // transform must be free of side effects. Non-Content states pass through unchanged.
        _state.update {
            (it as? MenuPromotionUiState.Content<T>)?.let { content ->
                content.copy(state = transform(content.state))
            } ?: it
        }
    }

    /** Emits Loading. */
    fun emitLoading() {
        _state.update { MenuPromotionUiState.Loading }
    }

    /** Emits Error. */
    protected fun emitError() {
        _state.update { MenuPromotionUiState.Error }
    }

    /** Emits Empty. */
    protected fun emitEmpty() {
        _state.update { MenuPromotionUiState.Empty }
    }

    /**
     * Emits Content. [cartItemCount] defaults to the live QAS count so callers emitting an
     * initial Content state don't have to thread the count through explicitly.
     */
    protected fun emitContent(content: T, cartItemCount: Int = currentCartItemCount()) {
        // The default is evaluated before the update. It uses the binding's live cart state, which
        // creates the binding if nothing has touched it yet.
        _state.update { MenuPromotionUiState.Content(content, cartItemCount) }
    }

    /**
     * Fires the menu-manifest + overrides calls in parallel, loads the menu overview from the
     * manifest's URL and combines it with the overrides into a single [MenuContext].
     */
    protected fun CoroutineScope.menuContextAsync(): Deferred<MenuContext> {
        // Manifest and overrides start at the same time. Only the overview fetch waits, because it
        // needs the manifest's menuUrl. Awaiting the result rethrows a failure from any of the
        // three calls.
        val manifest = async { menuRepository.getMenuManifest(locationId) }
        val overrides = async {
            menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = null))
        }
        return async {
            val overview = menuRepository.getMenuAt(manifest.await().menuUrl)
            val ov = overrides.await()
            MenuContext(overview = overview, overrides = ov)
        }
    }
    // endregion

    // region State / action surface
    internal val _state = MutableStateFlow<MenuPromotionUiState<T>>(MenuPromotionUiState.Loading)
    internal val state: StateFlow<MenuPromotionUiState<T>> = _state.asStateFlow()

    /**
     * The count is kept apart from Content so it stays current during Loading, Error and Empty.
     */
    internal val _cartItemCount = MutableStateFlow(0)
    val cartItemCount: StateFlow<Int> = _cartItemCount.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until collectors take the value, and values
     * emitted while nobody is collecting are lost. That is why each emit runs in its own launched
     * coroutine.
     */
    private val _action = MutableSharedFlow<MenuPromotionAction>()
    val action: SharedFlow<MenuPromotionAction> = _action.asSharedFlow()
    // endregion

    // region Cart binding
    /**
     * Cart key the [MenuCartBinding] subscribes to. `MerchantId.Known` is used as a fallback
     * when there is no cart context.
     */
    protected val cartKey: CartKey by lazy {
        // Lazy because cartContext and locationId are abstract and subclass properties are not yet
        // initialized while this base constructor runs; reading them eagerly here would see
        // uninitialized values.
        cartContext?.asCartKey() ?: MerchantId.Known(locationId).asCartKey()
    }

    protected val cartBinding: MenuCartBinding by lazy {
        // The lambda reads groceryWarning each time the binding calls it, not when the binding is
        // created, so declaring that field below this one is fine.
        cartBindingFactory.create(cartKey, viewModelScope) { groceryWarning.value }
    }

    internal val groceryWarning = MutableStateFlow<WarningMetaResponse.GroceryWarningMetaResponse?>(null)
    private val merchant = MutableStateFlow<MerchantDto?>(null)

    /**
     * Call once, from the subclass after its own properties are set. Each call starts new
     * collectors. The observers are set up before load() so that cart updates already apply to the
     * first Content that load() emits.
     */
    protected fun start() {
        observeCart()
        observeWarnings()
        observeAlerts()
        observeCartSizeLimit()
        fetchMerchant()
        load()
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the binding's own resources in addition to the cancellation of viewModelScope.
        cartBinding.cleanup()
    }
    // endregion

    // region User action handlers
    fun onMoreClicked(menuItem: MenuItem, listId: String, listName: String, index: Int) {
        // Unavailable items show a warning instead of being added to the cart.
        if (!menuItem.isAvailable) {
            viewModelScope.launch { _action.emit(MenuPromotionAction.ShowWarning()) }
            return
        }
        viewModelScope.launch {
            val addCartItem = menuItem.asAddCartEntryPayloadItem()
            val analyticsEvent = analyticsPayloadFor(menuItem, listId, listName, index)
            cartBinding.increment(addCartItem, analyticsEvent)
        }
    }

    /**
     * Unlike onMoreClicked, there is no availability check, so unavailable items can still be
     * removed.
     */
    fun onLessClicked(menuItem: MenuItem, listId: String, listName: String, index: Int) {
        viewModelScope.launch {
            val addCartItem = menuItem.asAddCartEntryPayloadItem()
            val analyticsEvent = analyticsPayloadFor(menuItem, listId, listName, index)
            cartBinding.decrement(addCartItem, analyticsEvent)
        }
    }

    fun canIncrementItem(item: MenuItem): Boolean = cartBinding.canIncrement(item)

    /**
     * Navigates to item-modification, or emits [MenuPromotionAction.ShowWarning] when the item
     * is unavailable.
     */
    fun navigateToItemModification(
        navController: NavController?,
        menuItem: MenuItem,
        listId: String,
        listName: String,
        index: Int,
    ) {
        if (!menuItem.isAvailable) {
            viewModelScope.launch { _action.emit(MenuPromotionAction.ShowWarning()) }
            return
        }
        // A null controller skips navigation without any warning.
        navController?.navigate(
            ItemModificationDestination(
                locationId = locationId,
                itemId = menuItem.id,
                menuElement = menuElement,
                collectionIndex = index,
                menuElementId = listId,
                menuElementTitle = listName,
                cartContext = cartContext,
            )
        )
    }

    /**
     * Navigates with the cached merchant when it and the controller are available; otherwise
     * fetches the merchant first.
     */
    fun navigateToCart(navController: NavController?) {
        val cached = merchant.value
        // Both the cached merchant and a controller are required for the fast path. Otherwise the
        // merchant is fetched again, and the fetched result is not written to the cache.
        if (cached != null && navController != null) {
            navController.buildCartNav(cached)
            return
        }
        viewModelScope.launch {
            getMerchant(locationId).fold(
                onSuccess = { merchantData -> navController?.buildCartNav(merchantData) },
                onFailure = { FavorLog.e(it, "Merchant fetch failed for $locationId") },
            )
        }
    }

    private fun fetchMerchant() {
        viewModelScope.launch {
            // A failure is only logged. merchant stays null, so navigateToCart falls back to
            // fetching.
            getMerchant(locationId).fold(
                onSuccess = { merchant.value = it },
                onFailure = { FavorLog.e(it, "Merchant fetch failed for $locationId") },
            )
        }
    }

    private fun NavController.buildCartNav(merchantData: MerchantDto) {
        navigate(
            CartDestination(
                merchantId = merchantData.merchantId,
                isLoyaltyDiscount = merchantData.isLoyaltyDiscount,
                isKillSwitched = merchantData.isKillswitched,
                formattedDeliveryFee = merchantData.merchantFormattedDelivery,
                merchantName = merchantData.name,
                franchiseId = merchantData.franchiseId,
                displayContactPreference = merchantData.displayCustomerContactPreference,
                cartContext = cartContext,
            )
        )
    }

    fun navigateToSearch(navController: NavController?) {
        navController?.navigate(
            MenuSearchDestination(
                locationId = locationId,
                supportsItemNotes = false,
                cartContext = cartContext,
            )
        )
    }

    /**
     * Idle resets the action channel after the UI has handled a one-shot action.
     */
    fun clearAction() {
        viewModelScope.launch { _action.emit(MenuPromotionAction.Idle) }
    }
    // endregion

    // region Cart stream observation
    /**
     * Subscribes to the cart state, pushes the current cart item count and, while Content is
     * shown, re-applies [applyCartState] via [updateContent].
     */
    private fun observeCart() {
        viewModelScope.launch {
            // The count updates for every cart emission, but applyCartState only runs while
            // Content is shown.
            cartBinding.cartState.collect { qas ->
                _cartItemCount.update { qas.getCartItemCount() }
                updateContent { current -> applyCartState(current, qas) }
            }
        }
    }

    private fun observeAlerts() {
        viewModelScope.launch {
            // Alerts are fetched again only when the cart state compares unequal to the previous
            // one, and non-Success emissions are dropped. A failed lookup falls back to an empty
            // Alerts(), so the grocery warning is still overwritten instead of keeping a stale value.
            getCartStream(cartKey)
                .filterIsInstance<CartState.Success>()
                .distinctUntilChanged()
                .collect { cartState ->
                    val alerts = getAlerts(
                        cart = cartState.cart,
                        cartProperties = cartState.cartProperties,
                        origin = GetAlertsUseCase.Origin.MENU,
                    ).getOrElse { Alerts() }
                    groceryWarning.value = alerts.warnings.getGroceryWarning()
                }
        }
    }

    private fun observeCartSizeLimit() {
        viewModelScope.launch {
            // distinctUntilChanged runs before the filter, so a warning fires only when the limit
            // flips to reached. For example, false, true, true, false, true gives two warnings,
            // not three.
            getCartStream(cartKey)
                .filterIsInstance<CartState.Success>()
                .map { isItemLimitReached(it.cart.entries, it.cartProperties.maxCartSize) }
                .distinctUntilChanged()
                .filter { limitReached -> limitReached }
                .collect { _action.emit(MenuPromotionAction.ShowWarning()) }
        }
    }

    private fun observeWarnings() {
        // A null error still produces the generic warning; only the logging is skipped.
        cartBinding.collectWarnings(
            scope = viewModelScope,
            onItemLimit = { title, body -> _action.emit(MenuPromotionAction.ShowWarning(title, body)) },
            onOperationError = { error ->
                if (error != null) {
                    // simpleName names the concrete subclass, so logs show which screen the error
                    // came from.
                    FavorLog.e(error, "QuickAdd operation error on ${this@MenuPromotionViewModel::class.simpleName}")
                }
                _action.emit(MenuPromotionAction.ShowWarning())
            },
        )
    }
    // endregion

    // region Helpers
    private fun currentCartItemCount(): Int =
        cartBinding.cartState.value.getCartItemCount()

    /**
     * Builds the analytics payload for an item-card CTA click. Shared by [onMoreClicked] and
     * [onLessClicked].
     */
    private fun analyticsPayloadFor(
        menuItem: MenuItem,
        listId: String,
        listName: String,
        index: Int,
    ): ProductAddedAnalyticsEvent = menuItem.toProductAddedEvent(
        menuElement = menuElement,
        merchantId = locationId,
        menuElementId = listId,
        menuElementTitle = listName,
        relativeRank = index,
    )
    // endregion

    /** Bundle of the two parallel-fetched values returned by [menuContextAsync]. */
    data class MenuContext(
        val overview: MenuOverviewResponse,
        val overrides: MenuOverrideResponse,
    )
}
