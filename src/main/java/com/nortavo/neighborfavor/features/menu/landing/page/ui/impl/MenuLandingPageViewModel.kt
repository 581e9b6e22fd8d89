/*
 * Loads a menu landing page and turns it into screen state, fetching each inline promotion's items
 * alongside it. load() emits loading, then starts the menu context and page requests together and
 * waits for both. It then fetches every inline promotion's items in parallel and emits content, or
 * emits an error and signals loadFailed. Route parameters from the saved state supply the
 * location, landing page id and cart context. Cart quantities are later merged into the promo
 * lists through applyCartState.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.cart.domain.api.cartContextTypeMap
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.applyCartQuantity
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.LandingPagePromotion
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.MenuPage
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuBubbleSectionDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuLandingPageDestination
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Suppress("LongParameterList", "TooManyFunctions")
class MenuLandingPageViewModel(
    stateHandle: SavedStateHandle,
    menuRepository: MenuRepository,
    private val landingPageRepository: MenuLandingPageRepository,
    menuItemMapper: MenuItemResponseToMenuItemMapper,
    getCartStream: GetCartStreamUseCase,
    getAlerts: GetAlertsUseCase,
    isItemLimitReached: IsItemLimitReachedUseCase,
    getMerchant: GetMerchantUseCase,
    cartBindingFactory: MenuCartBinding.Factory,
) : MenuPromotionViewModel<MenuLandingPageState>(
    menuRepository, menuItemMapper, getCartStream, getAlerts, isItemLimitReached, getMerchant, cartBindingFactory,
) {
    /**
     * Decoded from the navigation route, with cartContextTypeMap used to read the CartContext
     * argument; declared above init so it is set before start() runs.
     */
    private val params = stateHandle.toRoute<MenuLandingPageDestination>(cartContextTypeMap)

    init {
        start()
    }

    /**
     * replay = 1 lets a collector that subscribes after a failure still see it, and DROP_OLDEST
     * means tryEmit never needs to suspend: repeated failures keep only one pending signal.
     */
    private val _loadFailed = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val loadFailed: Flow<Unit> = _loadFailed.asSharedFlow()

    /**
     * These getters read params on every access rather than storing a copy.
     */
    override val locationId: String get() = params.locationId
    override val cartContext: CartContext? get() = params.cartContext
    internal val landingPageId: String get() = params.landingPageId

    /**
     * The base class clears first, then the cart binding is released.
     */
    override fun onCleared() {
        super.onCleared()
        cartBinding.cleanup()
    }

    /**
     * Any quick-add state other than Active applies ItemQuantities.EMPTY to the items. Only
     * promoLists change; every other field of content is copied as is.
     */
    override fun applyCartState(content: MenuLandingPageState, qas: QuickAddState): MenuLandingPageState {
        val itemQuantities = (qas as? QuickAddState.Active)?.itemQuantities ?: ItemQuantities.EMPTY
        return content.copy(
            promoLists = content.promoLists.map { list ->
                list.copy(items = list.items.applyCartQuantity(itemQuantities).toImmutableList())
            },
        )
    }

    @Suppress("TooGenericExceptionCaught")
    override fun load() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                emitLoading()
                // Errors from the page or menu context requests fail the whole load. Per-promotion
                // item failures are absorbed inside fetchItemsFor and never reach here.
                runCatching {
                    coroutineScope {
                        val context = menuContextAsync()
                        val pageDeferred = async { landingPageRepository.getLandingPage(locationId, landingPageId) }
                        // Both requests are already running when the page is awaited first, so the
                        // wait lasts as long as the slower one. Inline items need the overview and
                        // overrides, so they start only after both finish.
                        val page = pageDeferred.await()
                        val menuContext = context.await()
                        val items = fetchInlineItems(page, menuContext.overview, menuContext.overrides)
                        page to items
                    }
                }.onSuccess { (page, items) ->
                    emitContent(page.toScreenState(items))
                }.onFailure { throwable ->
                    FavorLog.e(throwable, "Menu landing page load failed")
                    // The error state is set before the one-shot signal is sent, so a collector
                    // reacting to loadFailed already sees the error state.
                    emitError()
                    _loadFailed.tryEmit(Unit)
                }
            }
        }
    }

    /**
     * A null navController makes this a no-op. The category's query params are encoded to a string
     * for the destination, and its id is passed as bubbleId.
     */
    fun navigateToBubbleSection(navController: NavController?, category: MenuLandingPageState.CategoryItem) {
        navController?.navigate(
            MenuBubbleSectionDestination(
                locationId = locationId,
                path = category.path,
                queryParamsJson = PromotionQueryParams.encode(category.queryParams),
                sectionTitle = category.name,
                bubbleId = category.id,
                cartContext = cartContext,
            ),
        )
    }

    private suspend fun fetchInlineItems(
        page: MenuPage,
        overview: MenuOverviewResponse,
        overrides: MenuOverrideResponse,
    ): Map<String, ImmutableList<MenuItem>> = coroutineScope {
        // Flattens the contents of every promotion and keeps only inline-item blocks. A page with
        // none yields an empty map, and if two blocks share an id, toMap keeps the later one.
        val inlinePromotions = page.promotions.flatMap { it.contents }.filterIsInstance<LandingPagePromotion.InlineItems>()
        inlinePromotions.map { promo ->
            async { promo.id to fetchItemsFor(promo, overview, overrides) }
        }.awaitAll().toMap()
    }

    private suspend fun fetchItemsFor(
        promo: LandingPagePromotion.InlineItems,
        overview: MenuOverviewResponse,
        overrides: MenuOverrideResponse,
    ): ImmutableList<MenuItem> {
        // A promotion without a link path gets an empty list and no request is made.
        val path = promo.link?.path ?: return persistentListOf()
        return runCatching {
            // Only the first results page (index 0) is requested. take keeps at most
            // numberOfItemsToDisplay items, so 12 results with a limit of 4 give the first 4, and
            // 3 results give all 3. Any failure here, including the mapping, becomes an empty list
            // after logging.
            val response = menuRepository.getPromotionsList(path, 0)
            response.results
                .take(promo.numberOfItemsToDisplay)
                .map { menuItemMapper(overview, overrides, it) }
                .toImmutableList()
        }.onFailure { throwable ->
            FavorLog.e(throwable, "Failed to fetch inline items for promo ${promo.id}")
        }.getOrElse { persistentListOf() }
    }
}
