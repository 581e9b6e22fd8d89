/*
 * Loads a paged list of promotion menu items for one section whose arguments come from the
 * navigation route, and shows them with cart quantities overlaid. fetchPage runs each request in
 * viewModelScope, and fetchItemsPage loads the menu context and one page at the same time.
 * onFetchSuccess and onFetchFailure then turn the result into a state through the base class's
 * emit and update methods. loadMore and load both go through fetchPage: load replaces the list and
 * loadMore appends to it. applyCartState copies cart quantities onto whatever items the content
 * holds.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section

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
import com.nortavo.neighborfavor.features.cart.domain.api.getCartContextTypeMap
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.applyCartQuantity
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuPromotionUiState
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuPromotionViewModel
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.PromotionQueryParams
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuBubbleSectionDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MenuBubbleSectionViewModel(
    stateHandle: SavedStateHandle,
    menuRepository: MenuRepository,
    menuItemMapper: MenuItemResponseToMenuItemMapper,
    getCartStream: GetCartStreamUseCase,
    getAlerts: GetAlertsUseCase,
    isItemLimitReached: IsItemLimitReachedUseCase,
    getMerchant: GetMerchantUseCase,
    cartBindingFactory: MenuCartBinding.Factory,
) : MenuPromotionViewModel<MenuSectionState.SectionContent>(
    menuRepository = menuRepository,
    menuItemMapper = menuItemMapper,
    getCartStream = getCartStream,
    getAlerts = getAlerts,
    isItemLimitReached = isItemLimitReached,
    getMerchant = getMerchant,
    cartBindingFactory = cartBindingFactory,
) {
    /**
     * Passes the cart context type map so that toRoute can decode the custom-typed cartContext
     * argument along with the plain string arguments.
     */
    private val params = stateHandle.toRoute<MenuBubbleSectionDestination>(getCartContextTypeMap())

    override val locationId: String get() = params.locationId
    override val cartContext: CartContext? get() = params.cartContext

    internal val path: String get() = params.path
    val sectionTitle: String get() = params.sectionTitle
    private val bubbleId: String get() = params.bubbleId

    /**
     * Decoded once, on first use, and then sent unchanged with every page request.
     */
    internal val queryParams: Map<String, List<String>> by lazy { PromotionQueryParams.decode(params.queryParamsJson) }

    /**
     * Runs after params and the other initializers above, so the route values are ready by the
     * time start() is called.
     */
    init {
        start()
    }

    // ── Overrides ────────────────────────────────────────────────────────────

    override fun load() = fetchPage(skip = 0, append = false)

    override fun applyCartState(
        content: MenuSectionState.SectionContent,
        qas: QuickAddState,
    ): MenuSectionState.SectionContent {
        // Any quick-add state other than Active counts as no quantities, so the items are shown
        // without cart counts rather than keeping stale ones.
        val quantities = (qas as? QuickAddState.Active)?.itemQuantities ?: ItemQuantities.EMPTY
        return content.copy(items = content.items.applyCartQuantity(quantities).toImmutableList())
    }

    // ── Actions ───────────────────────────────────────────────────────────────

    fun loadMore(currentItems: ImmutableList<MenuItem>) {
        // Does nothing while no content state exists, such as during loading, empty or error, so a
        // page is never appended to a list that isn't shown.
        if (currentContent() == null) return
        // The offset is the number of items already shown: with 20 items, the next request asks
        // for items from position 20 onward.
        fetchPage(skip = currentItems.size, append = true)
    }

    fun onSearchClick(navController: NavController?) {
        // A null controller makes this a no-op. Search opens for the same location and cart
        // context, with item notes turned off.
        navController?.navigate(
            MenuSearchDestination(
                locationId = locationId,
                supportsItemNotes = false,
                cartContext = cartContext,
            )
        )
    }

    // ── Fetch ─────────────────────────────────────────────────────────────────

    private fun fetchPage(skip: Int, append: Boolean) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Only the first load shows the loading state; an appended page keeps the current
                // list visible while it loads.
                if (!append) {
                    emitLoading()
                }
                // The state is captured before the request suspends, so the new page is merged
                // onto the content as it was when the fetch started.
                val existingState = currentContent()

                runCatching { fetchItemsPage(skip) }
                    .onSuccess { (newItems, totalMatches) ->
                        onFetchSuccess(
                            append = append,
                            existing = existingState,
                            newItems = newItems,
                            totalMatches = totalMatches,
                        )
                    }
                    .onFailure { error -> onFetchFailure(append, existingState, error) }
            }
        }
    }

    /**
     * coroutineScope cancels the other request if one fails and rethrows the error, which
     * fetchPage's runCatching then routes to onFetchFailure.
     */
    internal suspend fun fetchItemsPage(skip: Int): Pair<List<MenuItem>, Int> = coroutineScope {
        val menuContextDeferred = menuContextAsync()
        // Pages are requested 10 items at a time
        val pageDeferred = async { menuRepository.getPromotionsList(path, skip, 10, queryParams) }

        val response = pageDeferred.await()
        val context = menuContextDeferred.await()
        // Each result is mapped with the overview and overrides from the menu context, so both
        // requests must finish before any item is built.
        val items = response.results.map { r -> menuItemMapper(context.overview, context.overrides, r) }
        items to response.totalMatches
    }

    internal fun onFetchSuccess(
        append: Boolean,
        existing: MenuPromotionUiState.Content<MenuSectionState.SectionContent>?,
        newItems: List<MenuItem>,
        totalMatches: Int,
    ) {
        // Only an empty first page leads to the empty state. An empty appended page falls through
        // and is emitted as content with the existing items.
        if (!append && newItems.isEmpty()) {
            emitEmpty()
            return
        }

        // A first load, or an append with no captured content, starts a new list from the fetched
        // items alone.
        val merged: ImmutableList<MenuItem> = if (append && existing != null) {
            (existing.state.items + newItems).toImmutableList()
        } else {
            newItems.applyCartQuantity(ItemQuantities.EMPTY).toImmutableList()
        }

        emitContent(
            MenuSectionState.SectionContent(
                sectionId = bubbleId,
                sectionName = sectionTitle,
                items = merged,
                hasNextPage = merged.size < totalMatches,
                errorLoadingNextPage = false,
            )
        )
    }

    internal fun onFetchFailure(
        append: Boolean,
        existing: MenuPromotionUiState.Content<MenuSectionState.SectionContent>?,
        error: Throwable,
    ) {
        FavorLog.e(error, "Bubble section ${if (append) "loadMore" else "load"} failed")
        // A failed later page keeps the loaded items and only sets the next-page error flag. A
        // failed first load, or one with no content, shows the full error state.
        if (append && existing != null) {
            updateContent { it.copy(errorLoadingNextPage = true) }
            return
        }
        emitError()
    }
}
