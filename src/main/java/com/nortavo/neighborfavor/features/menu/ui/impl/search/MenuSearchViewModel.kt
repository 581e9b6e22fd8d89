/*
 * Drives a menu search screen for one location. It loads the menu content once, then runs a
 * debounced search for each query the user types, with paging, and publishes the result as a
 * MenuSearchState flow. A cart binding keyed to the route's cart context (or the merchant) handles
 * quick-add increments and decrements, and each cart change re-applies quantities to the shown
 * results. Cart warnings and navigation problems reach the UI as MenuAction events on a shared
 * flow. The route's parameters and the loaded MenuContent supply the analytics fields and the
 * navigation targets.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ProduceItemLimitConfig
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.getCartItemCount
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.applyCartQuantity
import com.nortavo.neighborfavor.features.menu.data.api.asAddCartEntryPayloadItem
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.toProductAddedEvent
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSearchState
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuQuickAddAnalyticsHandler
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.CancellationException

class MenuSearchViewModel(
    stateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    private val menuUseCase: MenuUseCase,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val menuImpressionsUseCase: MenuImpressionsUseCase,
    private val madera: Madera,
    private val searchSessionTracker: SearchSessionTracker,
    cartBindingFactory: MenuCartBinding.Factory,
    menuFeatureFlags: MenuFeatureFlags,
) : ViewModel() {

    /**
     * Read once from the feature flags when the view model is built, so a later change to the flag
     * does not affect an existing screen.
     */
    val quickAddOptionsEnabled = menuFeatureFlags.quickAddOptionsEnabled()

    /**
     * Decodes the MenuSearchDestination route from the saved state, with cartContextTypeMap
     * supplying the type mapping for the nullable cart context field.
     */
    private val params: MenuSearchDestination = stateHandle.toRoute(cartContextTypeMap)
    /**
     * Uses the route's cart context when one is given. Otherwise it builds the key from
     * MerchantId.Known(locationId), so carts without a context are keyed per location.
     */
    private val cartKey = params.cartContext?.asCartKey() ?: merchantId.asCartKey()

    /**
     * The lambda is not evaluated here. Each call reads menuContent as it is at that moment, so it
     * yields null until the menu has loaded or when no matching alert exists.
     */
    private val cartBinding =
        cartBindingFactory.create(cartKey, viewModelScope) {
            // Grocery warning shown by the cart, taken from the merchant's alerts
            menuContent.value
                ?.alerts
                ?.warnings
                ?.firstOrNull { it.id == "merchant-groceries-now" }
                ?.meta
                ?.groceryWarningMetaResponse
        }

    /**
     * Kept so that fetchMenuData can cancel a running load, and the query collector can tell
     * whether a load is still in flight.
     */
    private var menuContentRequest: Job? = null
    /**
     * Held so that each new search cancels the previous one, and a slow older response cannot
     * overwrite newer results.
     */
    private var searchRequest: Job? = null

    /**
     * Starts as Loading, and the query collector sets it back to Loading on every keystroke.
     */
    private val _menuSearchState = MutableStateFlow<MenuSearchState>(MenuSearchState.Loading)
    val menuSearchState = _menuSearchState.asStateFlow()

    /**
     * Stays null until the first load succeeds. Analytics and navigation fall back to null
     * merchant fields while it is null.
     */
    private val _menuContent = MutableStateFlow<MenuContent?>(value = null)
    val menuContent = _menuContent.asStateFlow()

    /**
     * A MutableSharedFlow with no replay or buffer, so emit waits for current collectors and drops
     * the event when none are collecting.
     */
    private val _menuAction = MutableSharedFlow<MenuAction>()
    internal val menuAction = _menuAction.asSharedFlow()

    private val _query = MutableStateFlow("")
    val query = _query.asStateFlow()

    /**
     * Combines the cart state and the produce limit config. WhileSubscribed(1000) keeps the
     * upstream alive for one second after the last collector leaves, and collectors first see zero
     * items with the default config.
     */
    val searchCartState =
        combine(cartBinding.cartState, cartBinding.produceItemConfig) { cartState, config ->
            SearchCartState(
                cartSize = cartState.getCartItemCount(),
                produceItemLimitConfig = config,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(1000),
            SearchCartState(0, ProduceItemLimitConfig.default),
        )

    /**
     * Always read from the route, so it is available before the menu has loaded.
     */
    val locationId: String
        get() = params.locationId

    private val merchantId: MerchantId
        get() = MerchantId.Known(locationId)

    /**
     * Order matters: the quick-add observers are set up before the first load, and the query
     * StateFlow emits its initial empty string at once. After 300 ms that empty query either
     * yields an empty SearchContent (menu loaded) or triggers a new load when none is running.
     */
    init {
        setupQuickAdd()
        observeCartWarnings()
        fetchMenuData()

        // Runs before debounce, so the screen shows Loading immediately on each keystroke, not
        // after the pause.
        query.onEach {
            _menuSearchState.value = MenuSearchState.Loading
        }.debounce(300)
            .distinctUntilChanged { old, new -> old == new && _menuSearchState.value !is MenuSearchState.Loading }
            .onEach {
                if (menuContent.value != null) {
                    // After a 300 ms pause the latest query is searched. An identical query after
                    // the pause is searched again while the screen shows Loading.
                    getSearchResults(it)
                } else {
                    // Only restarts the load when none is running, so typing while the menu loads
                    // does not cancel and restart it. A finished failed load is retried here.
                    if (menuContentRequest?.isActive != true) {
                        fetchMenuData()
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Releases the cart binding and ends the search session when the screen's view model is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()

        cartBinding.cleanup()
        searchSessionTracker.clearSearchSessionId()
    }

    fun fetchMenuData() {
        // Cancels any earlier load first, so only the latest request can write menuContent and the
        // state.
        menuContentRequest?.cancel()
        menuContentRequest =
            viewModelScope.launch(dispatcherProvider.io) {
                val contentResult =
                    try {
                        // Runs on the IO dispatcher. Any failure except cancellation becomes a
                        // Result.failure.
                        Result.success(menuUseCase.getMenuContent(locationId, cartKey))
                    } catch (e: CancellationException) {
                        // Rethrown so that a cancel() from a newer call stops this coroutine,
                        // instead of being shown as an Error state.
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                // Wraps any failure in ConsumerUserMessageException, while a success passes
                // through unchanged.
                val menuResult =
                    contentResult.exceptionOrNull()?.let {
                        Result.failure<MenuContent>(ConsumerUserMessageException(it))
                    } ?: contentResult
                menuResult
                    .onSuccess { menuResp ->
                        _menuContent.value = menuResp

                        // A query typed while the menu was loading is searched as soon as content
                        // arrives, because the collector skipped it while content was null.
                        if (query.value.isNotEmpty()) {
                            getSearchResults(query.value)
                        } else {
                            _menuSearchState.value = MenuSearchState.SearchContent(persistentListOf(), false, false)
                        }
                    }.onFailure { error ->
                        madera.e("MenuSearchViewModel", "Error fetching menu content: $error", error)
                        // A failed load leaves menuContent unchanged, so a later query or cart
                        // navigation can trigger another fetch.
                        _menuSearchState.value = MenuSearchState.Error
                    }
            }
    }

    /**
     * An empty query ends the search session and a non-empty one starts it.
     * navigateToItemModification and the add-to-cart analytics later carry the resulting session
     * id.
     */
    fun onQueryUpdated(query: String) {
        _query.value = query
        if (query.isEmpty()) {
            searchSessionTracker.clearSearchSessionId()
        } else {
            searchSessionTracker.startSearchSessionId()
        }
    }

    @Synchronized
    fun getSearchResults(
        query: String,
        itemsToSkip: List<MenuItem> = emptyList(),
    ) {
        searchRequest?.cancel()
        searchRequest =
            viewModelScope.launch(dispatcherProvider.io) {
                // An empty query yields an empty page without calling the search service or
                // sending analytics.
                if (query.isEmpty()) {
                    _menuSearchState.value = MenuSearchState.SearchContent(persistentListOf(), false, false)
                } else {
                    val searchResult =
                        try {
                            // Called inside the try, so an exception from this analytics call is
                            // reported as a search failure.
                            menuAnalyticsService.onSearchQueryUpdatedEvent(menuContent.value?.merchantContent, query)

                            // The count of items already shown is sent as the paging offset. A
                            // first page passes none, so the offset is 0.
                            Result.success(
                                menuUseCase.searchMenu(
                                    query = query,
                                    locationId = locationId,
                                    itemsToSkip = itemsToSkip.size,
                                    cartKey = cartKey,
                                ),
                            )
                        } catch (e: CancellationException) {
                            // Rethrown for the same reason as in fetchMenuData: a superseding
                            // search must cancel this one silently.
                            throw e
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    val mappedResult =
                        searchResult.exceptionOrNull()?.let {
                            Result.failure(ConsumerUserMessageException(it))
                        } ?: searchResult
                    mappedResult
                        .onSuccess { menuSearchResponse ->
                            val responseTotal = menuSearchResponse.total ?: 0
                            // Each raw search hit is turned into a MenuItem through the use case,
                            // using this location and cart key.
                            val searchResponse =
                                menuSearchResponse.results.map { menuItemMenuSearchResponse ->
                                    menuUseCase.getMenuItem(locationId, menuItemMenuSearchResponse, cartKey)
                                }
                            // Items whose ids are already shown are logged as duplicates and
                            // dropped below, so a repeated item never shows twice.
                            val currentIds = itemsToSkip.map { it.id }.toSet()
                            val duplicateIds = searchResponse.map { it.id }.filter { it in currentIds }
                            if (duplicateIds.isNotEmpty()) {
                                madera.e(
                                    tag = "MenuSearchViewModel",
                                    message = "Duplicate menu search results detected from pagination response: $duplicateIds",
                                    throwable = IllegalStateException("Duplicate menu search items in pagination response"),
                                )
                            }
                            // Example: 20 items shown and 20 returned, 2 of them repeats, gives 18
                            // new items and 38 in total. With a total of 50, hasNextPage is true
                            // because 50 > 38.
                            val combinedItems =
                                (itemsToSkip + searchResponse.filter { it.id !in currentIds }).toImmutableList()
                            val hasMore = responseTotal > combinedItems.size
                            // Sent only after a successful page, including later pages of the same
                            // query.
                            menuAnalyticsService.onMenuSearched(query, menuContent.value?.merchantContent)

                            _menuSearchState.value =
                                MenuSearchState.SearchContent(
                                    searchResults = combinedItems.applyCartQuantity().toImmutableList(),
                                    hasNextPage = hasMore,
                                    errorLoadingNextPage = false,
                                )
                        }.onFailure { errorResponse ->
                            madera.e(
                                "MenuSearchViewModel",
                                "Error loading menu search results: $errorResponse",
                                errorResponse,
                            )
                            // A failed first page shows the Error state. A failed later page keeps
                            // the items already shown, with errorLoadingNextPage set and hasNextPage false
                            // so paging stops.
                            if (itemsToSkip.isEmpty()) {
                                _menuSearchState.value = MenuSearchState.Error
                            } else {
                                // get more has failed, show last results
                                _menuSearchState.value =
                                    MenuSearchState.SearchContent(
                                        searchResults = itemsToSkip.applyCartQuantity().toImmutableList(),
                                        hasNextPage = false,
                                        errorLoadingNextPage = true,
                                    )
                            }
                        }
                }
            }
    }

    /**
     * Only SearchContent is rewritten with current cart quantities. Loading and Error states are
     * left as they are.
     */
    private fun updateQuantities() {
        (_menuSearchState.value as? MenuSearchState.SearchContent)?.let {
            _menuSearchState.value =
                it.copy(
                    searchResults = it.searchResults.applyCartQuantity().toImmutableList(),
                )
        }
    }

    /**
     * Fills in the cart binding's quantities at the moment of the call, so results always reflect
     * the latest cart.
     */
    private fun List<MenuItem>.applyCartQuantity() = applyCartQuantity(cartBinding.getCurrentQuantities())

    fun navigateToItemModification(
        navController: NavController?,
        menuItem: MenuItem,
        index: Int,
    ) {
        // Does nothing when navController is null. The search session id, query and position
        // travel with the item for analytics.
        navController?.navigate(
            ItemModificationDestination(
                locationId = locationId,
                itemId = menuItem.id,
                searchSessionId = searchSessionTracker.searchSessionId,
                query = query.value,
                itemPosition = index,
                merchantName = menuContent.value?.merchantContent?.name,
                menuElement = "search",
                supportsItemNotes = menuContent.value?.features?.get("ITEM_INSTRUCTIONS")?.enabled == true,
                cartContext = params.cartContext,
            ),
        ) {
            // The four slide animations are the same as those used for the cart in navigateToCart.
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popExit = R.anim.slide_out_right
                popEnter = R.anim.slide_in_left
            }
        }
    }

    /**
     * Reports the dismissal with the current query. The merchant field is null if the menu has not
     * loaded.
     */
    fun onKeyboardDismiss() {
        menuAnalyticsService.onKeyboardDismiss(
            menuContent.value?.merchantContent,
            query.value,
        )
    }

    /**
     * Always reports SEARCH_RESULT as the element, unlike onMoreClicked, which takes the caller's
     * element id.
     */
    fun onLessClicked(
        menuItem: MenuItem,
        index: Int,
    ) {
        viewModelScope.launch {
            cartBinding.decrement(
                item = menuItem.asAddCartEntryPayloadItem(),
                analytics = searchAnalyticsEventFor(menuItem, AnalyticsElementId.SEARCH_RESULT, index),
            )
        }
    }

    fun onMoreClicked(
        menuItem: MenuItem,
        elementId: AnalyticsElementId?,
        index: Int?,
    ) {
        // The increment runs in its own coroutine. Its errors reach observeCartWarnings' error
        // callback and not this caller.
        viewModelScope.launch {
            cartBinding.increment(
                item = menuItem.asAddCartEntryPayloadItem(),
                analytics = searchAnalyticsEventFor(menuItem, elementId, index),
            )
        }
    }

    /**
     * Builds the add-to-cart event from the loaded menu. Every merchant and menu field is null
     * before the first load, and supportsItemNotes is true only when ITEM_INSTRUCTIONS is present
     * and enabled.
     */
    private fun searchAnalyticsEventFor(
        menuItem: MenuItem,
        elementId: AnalyticsElementId?,
        index: Int?,
    ): ProductAddedAnalyticsEvent {
        val merchantContent = menuContent.value?.merchantContent
        return menuItem.toProductAddedEvent(
            menuElement = "search",
            merchantId = merchantContent?.merchantId,
            merchantName = merchantContent?.name,
            franchiseId = merchantContent?.franchiseId,
            menuId = menuContent.value?.menuResponse?.id?.toString(),
            legacyElementId = elementId,
            relativeRank = index,
            supportsItemNotes = menuContent.value?.features?.get("ITEM_INSTRUCTIONS")?.enabled == true,
            searchSessionId = searchSessionTracker.searchSessionId,
            query = query.value,
        )
    }

    /**
     * Registers the quick-add analytics handler and re-applies quantities to the shown results on
     * every cart state emission, including the first.
     */
    private fun setupQuickAdd() {
        cartBinding.setAnalyticsHandler(
            MenuQuickAddAnalyticsHandler(menuAnalyticsService) { menuContent.value?.merchantContent },
        )
        viewModelScope.launch {
            cartBinding.cartState.collect { updateQuantities() }
        }
    }

    /**
     * Cart warnings become ShowWarning actions carrying their title and message. An error is
     * logged and produces a ShowWarning with no text, emitted in a new coroutine on
     * viewModelScope.
     */
    private fun observeCartWarnings() {
        cartBinding.collectWarnings(viewModelScope, { title, message ->
            _menuAction.emit(MenuAction.ShowWarning(title?.stringModel(), message?.stringModel()))
        }, { error ->
            madera.e("MenuSearchViewModel", "QuickAdd operation error", error)
            viewModelScope.launch { _menuAction.emit(MenuAction.ShowWarning()) }
        })
    }

    /**
     * Tracks an impression for a search result, with no subcategory and the query current at that
     * moment.
     */
    fun onMenuItemViewed(
        item: MenuItem,
        relativeRank: Int,
    ) {
        val merchantData = menuContent.value?.merchantContent
        val menuId = menuContent.value?.menuResponse?.id

        menuImpressionsUseCase.onTrackProductViewed(
            merchant = merchantData,
            menuId = menuId,
            menuItem = item,
            element = AnalyticsElementId.SEARCH_RESULT.elementId,
            relativeRank = relativeRank,
            subCategoryName = null,
            query = query.value,
        )
    }

    /**
     * Navigation needs merchant data from the loaded menu. Without it, or without a controller,
     * the method logs, starts a new menu load and shows a generic warning.
     */
    fun navigateToCart(navController: NavController?) {
        val merchantInfo = menuContent.value?.merchantContent
        if (merchantInfo != null && navController != null) {
            navController.navigate(
                CartDestination(
                    merchantId = merchantInfo.merchantId,
                    isLoyaltyDiscount = merchantInfo.isLoyaltyDiscount,
                    isKillSwitched = merchantInfo.isKillswitched,
                    formattedDeliveryFee = merchantInfo.merchantFormattedDelivery,
                    merchantName = merchantInfo.name,
                    franchiseId = merchantInfo.franchiseId,
                    displayContactPreference = merchantInfo.displayCustomerContactPreference,
                    cartContext = params.cartContext,
                ),
            ) {
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popExit = R.anim.slide_out_right
                    popEnter = R.anim.slide_in_left
                }
            }
        } else {
            madera.e(
                tag = "MenuSearchViewModel",
                message = "navigateToCart: merchantContent is null",
            )
            fetchMenuData()
            viewModelScope.launch { _menuAction.emit(MenuAction.ShowWarning()) }
        }
    }

    /**
     * Emits Idle so the UI can reset after handling the previous action. It is dropped like any
     * other action when nothing is collecting.
     */
    fun clearAction() {
        viewModelScope.launch { _menuAction.emit(MenuAction.Idle) }
    }

    companion object
}
