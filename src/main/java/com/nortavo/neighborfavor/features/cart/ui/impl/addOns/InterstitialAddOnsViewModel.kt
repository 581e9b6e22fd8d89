/*
 * Drives the add-on interstitial shown for one merchant's cart. It combines the merchant's
 * recommended add-ons with that merchant's cart into one UI state, and lets the screen change item
 * quantities and report presses to analytics. The merchant id is read once from the navigation
 * route. Every cart read and write in this file uses the cart key built from that id, so the
 * quantity changes go to the same cart that the state observes. Work started from screen events
 * runs in viewModelScope, and failures there are logged rather than thrown.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.store.AsyncStoreLoader
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.ui.api.InterstitialState
import com.nortavo.neighborfavor.features.cart.ui.impl.addOnAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.navigation.destinations.InterstitialAddOnDestination
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

class InterstitialAddOnsViewModel(
    stateHandle: SavedStateHandle,
    private val getAddOnUseCase: GetAddOnUseCase,
    private val addCartEntryUseCase: AddCartEntryUseCase,
    private val getCartStreamUseCase: GetCartStreamUseCase,
    val analyticsEventManager: AnalyticsEventManager,
) : ViewModel() {
    /**
     * Taken from the InterstitialAddOnDestination route held in the SavedStateHandle, so it is
     * fixed for the life of the view model.
     */
    val merchantId = stateHandle.toRoute<InterstitialAddOnDestination>().merchantId
    /**
     * Wrapped as a known merchant so that asCartKey() gives the single cart key used for the
     * stream, the reload and both quantity changes.
     */
    private val knownMerchantId = MerchantId.Known(merchantId)

    /**
     * Fetches the recommended add-ons for this merchant. load() exposes the result as an
     * AsyncModel flow, which uiState combines with the cart.
     */
    private val addOnStoreLoader = AsyncStoreLoader<RecommendedAddOns> {
        getAddOnUseCase.invoke(merchantId)
    }

    /**
     * Kept as one flow instance, so uiState and getCartEntryId read from the same cart source.
     */
    private val cartStream = getCartStreamUseCase.invoke(
        cartKey = knownMerchantId.asCartKey(),
    )

    // Recommended add-ons with their quantities taken from the current cart
    @Suppress("USELESS_IS_CHECK")
    val uiState: StateFlow<AsyncModel<InterstitialState>> =
        combine(addOnStoreLoader.load(), cartStream) { addOnAsync, cartState ->
            val cartSuccess = when (cartState) {
                is CartState.Error -> return@combine AsyncModel.Error(null, cartState.cause)
                is CartState.Success -> cartState
            }

            // A cart error has already returned Error with no data, so from here on the add-on
            // load state alone decides which AsyncModel case is emitted. Loading and Error keep
            // any add-on data they carry, with cart quantities merged in, so stale items can stay
            // on screen.
            when (addOnAsync) {
                is AsyncModel.Idle -> AsyncModel.Idle
                is AsyncModel.Success -> {
                    AsyncModel.Success(
                        data = addOnAsync.data.run {
                            // Copies the add-on list with each item's quantity replaced, and tags
                            // the state with the merchant id.
                            InterstitialState(
                                copy(
                                    items = items.map { addOnModel ->
                                        val quantity = cartSuccess.cart.entries
                                            .filterIsInstance<Cart.CartEntry.Standard>()
                                            .firstOrNull { it.item.id == addOnModel.id }
                                            ?.quantity

                                        // Only Standard cart entries are matched, by item id, and
                                        // the first match wins. For example, add-on "A" with
                                        // quantity 0 and a cart entry for "A" with quantity 2
                                        // shows 2. With no matching entry, the add-on's own
                                        // quantity is kept.
                                        addOnModel.copy(quantity = quantity ?: addOnModel.quantity)
                                    }
                                ),
                                locationId = merchantId
                            )
                        },
                    )
                }

                is AsyncModel.Loading -> AsyncModel.Loading(
                    addOnAsync.data?.run {
                        // Same merge as the Success branch. It runs only when the loading model
                        // already holds data; otherwise Loading carries null.
                        InterstitialState(
                            copy(
                                items = items.map { addOnModel ->
                                    val quantity = cartSuccess.cart.entries
                                        .filterIsInstance<Cart.CartEntry.Standard>()
                                        .firstOrNull { it.item.id == addOnModel.id }
                                        ?.quantity

                                    addOnModel.copy(quantity = quantity ?: addOnModel.quantity)
                                }
                            ),
                            locationId = merchantId
                        )
                    }
                )

                is AsyncModel.Error -> AsyncModel.Error(
                    addOnAsync.data?.run {
                        // Same merge again. The add-on error's cause is passed through unchanged
                        // beside the merged data.
                        InterstitialState(
                            copy(
                                items = items.map { addOnModel ->
                                    val quantity = cartSuccess.cart.entries
                                        .filterIsInstance<Cart.CartEntry.Standard>()
                                        .firstOrNull { it.item.id == addOnModel.id }
                                        ?.quantity

                                    addOnModel.copy(quantity = quantity ?: addOnModel.quantity)
                                }
                            ),
                            locationId = merchantId
                        )
                    },
                    addOnAsync.cause
                )
            }
        }.stateIn(
            scope = viewModelScope,
            initialValue = AsyncModel.Idle,
        )

    /**
     * Asks the cart use case for this merchant's cart with forceRefresh set. The call runs in
     * viewModelScope, so it is cancelled if the view model is cleared.
     */
    fun reloadCart() {
        viewModelScope.launch {
            getCartStreamUseCase(
                cartKey = knownMerchantId.asCartKey(),
                forceRefresh = true,
            )
        }
    }

    /**
     * Adds one unit of the tapped add-on. On success it sends a product-added event with index as
     * relativeRank and a null price reported as 0. On failure it only logs.
     */
    fun onMoreClicked(menuUiItem: MenuItemUiModel, index: Int) {
        viewModelScope.launch {
            // The returned Result is handled in place, with onSuccess for analytics and onFailure
            // for logging, so no error reaches the caller.
            addCartEntryUseCase.invoke(
                cartKey = knownMerchantId.asCartKey(),
                entryPayload = AddCartEntryPayload.Standard(
                    quantity = 1,
                    item = menuUiItem.toAddCartEntryPayload()
                ),
            ).onSuccess { cart ->
                analyticsEventManager.sendEvent(
                    ProductAddedAnalyticsEvent(
                        screenId = AnalyticsScreenId.ADD_ON_INTERSTITIAL.screenId,
                        menuItemId = menuUiItem.id,
                        menuItemName = menuUiItem.name,
                        legacyElementId = AnalyticsElementId.ADDON_ITEM,
                        menuElementId = null,
                        relativeRank = index,
                        ageRestricted = false,
                        merchantId = merchantId,
                        merchantName = null,
                        franchiseId = null,
                        productPrice = menuUiItem.price ?: 0,
                        menuElementTitle = null,
                        menuElement = "add_on",
                        quantity = 1,
                    ),
                )
            }.onFailure { e ->
                Madera.e(
                    "InterstitialAddOnsViewModel",
                    "Failed to increment item",
                    e
                )
            }
        }
    }

    /**
     * Suspends until cartStream emits its first Success state, skipping any errors before it. It
     * then returns the id of the first Standard entry whose item id matches. It returns null if no
     * entry matches, or if the stream ends without a Success.
     */
    suspend fun getCartEntryId(itemId: String): String? {
        return cartStream
            .filterIsInstance<CartState.Success>()
            .firstOrNull()
            ?.cart
            ?.entries
            ?.filterIsInstance<Cart.CartEntry.Standard>()
            ?.firstOrNull { it.item.id == itemId }
            ?.id
    }

    /**
     * Removes one unit by sending a Standard payload with quantity -1 through the same add use
     * case. Only a successful change reports a minus-press event; a failure is logged.
     */
    fun onLessClicked(menuUiItem: MenuItemUiModel, index: Int) {
        viewModelScope.launch {
            addCartEntryUseCase.invoke(
                cartKey = knownMerchantId.asCartKey(),
                entryPayload = AddCartEntryPayload.Standard(
                    quantity = -1,
                    item = menuUiItem.toAddCartEntryPayload()
                ),
            ).onSuccess { cart ->
                analyticsEventManager.sendEvent(
                    PressAnalyticsEvent(
                        screenId = AnalyticsScreenId.ADD_ON_INTERSTITIAL.screenId,
                        elementId = AnalyticsElementId.MINUS_ICON.elementId,
                        eventId = AnalyticsEventId.PRESS_MINUS_QUANTITY.eventId,
                        params = Bundle().addOnAttributes(
                            merchantId = merchantId,
                            menuUiItem = menuUiItem,
                            itemIndex = index
                        ),
                    ),
                )
            }.onFailure { e ->
                Madera.e(
                    "InterstitialAddOnsViewModel",
                    "Failed to decrement item",
                    e
                )
            }
        }
    }

    /**
     * Only sends an analytics press event for the item at the given index. It does not change the
     * cart.
     */
    fun onItemClicked(menuUiItem: MenuItemUiModel, index: Int) {
        viewModelScope.launch {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = AnalyticsScreenId.ADD_ON_INTERSTITIAL.screenId,
                    elementId = AnalyticsElementId.ADDON_ITEM.elementId,
                    eventId = AnalyticsEventId.ADDON_ITEM_PRESS.eventId,
                    params = Bundle().addOnAttributes(
                        merchantId = merchantId,
                        menuUiItem = menuUiItem,
                        itemIndex = index
                    ),
                ),
            )
        }
    }

    /**
     * Builds the cart payload from the UI model with no options chosen. A null price becomes 0,
     * matching the price reported to analytics.
     */
    private fun MenuItemUiModel.toAddCartEntryPayload(): AddCartEntryPayload.Standard.Item =
        AddCartEntryPayload.Standard.Item(
            id = id,
            name = name,
            description = description,
            price = price ?: 0,
            options = emptyList(),
            subMenuIds = subMenuIds,
            null,
            imageUrl = imageUrl
        )
}
