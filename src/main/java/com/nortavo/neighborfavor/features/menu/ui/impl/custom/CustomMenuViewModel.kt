/*
 * Drives the custom-order menu screen for one merchant, whose name comes from the navigation route
 * and also forms the cart key. On creation it reads the cart once, asks for menu alerts, and then
 * publishes either the menu content or an error, with banners in a separate alert state. The
 * custom entries of that cart are streamed for display, and add, edit, delete and blank-entry
 * cleanup are launched on the app scope rather than on viewModelScope. Analytics events, the
 * order-review intent and one-off UI actions for dialogs and leaving are exposed alongside.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import android.content.Context
import android.content.Intent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.api.OrderReviewNavigation
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.navigation.destinations.CustomMenuDestination

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

/**
 * Exposes four observable outputs: menuState for loading, error or content; alerts for banners;
 * items for the entries; and menuAction for dialog or leave requests, which dismissDialog resets.
 */
public class CustomMenuViewModel(
    stateHandle: SavedStateHandle,
    private val getCartStream: GetCartStreamUseCase,
    private val addCartEntry: AddCartEntryUseCase,
    private val removeCartEntry: RemoveCartEntryUseCase,
    private val updateCartEntry: UpdateCartEntryUseCase,
    private val appScope: AppScope,
    private val analyticsEventManager: AnalyticsEventManager,
    private val orderReviewNavigation: OrderReviewNavigation,
    private val getAlerts: GetAlertsUseCase,
    private val madera: Madera,
) : ViewModel() {
    /**
     * The route is decoded from the saved state, so merchantName and the derived merchantId stay
     * the same for the whole life of this ViewModel.
     */
    private val params = stateHandle.toRoute<CustomMenuDestination>()
    public val merchantName: String get() = params.merchantName
    private val merchantId = MerchantId.Custom(merchantName)
    /**
     * Set to true before each cart write launched below and back to false once that write call
     * returns.
     */
    private val requestInFlight = MutableStateFlow(false)

    /**
     * Starts in the root loading state so the screen has something to show before the first fetch
     * finishes.
     */
    private val _menuState = MutableStateFlow<MenuState>(MenuState.Loading(true))
    public val menuState: StateFlow<MenuState> = _menuState.asStateFlow()

    private val _menuAction = MutableStateFlow<MenuAction>(MenuAction.Idle)
    internal val menuAction: StateFlow<MenuAction> = _menuAction.asStateFlow()

    /**
     * Replaced as a whole on each successful fetch; until then it holds an empty default state.
     */
    public val alerts: MutableStateFlow<MenuAlertState> = MutableStateFlow(MenuAlertState())

    /**
     * Loading begins at construction; fetchMenuData is public, so the screen can call it again,
     * for example after an Error.
     */
    init {
        fetchMenuData()
    }

    /**
     * A failed cart state still shows its last known cart, so entries stay visible while the cart
     * is in error.
     */
    public val items: StateFlow<ImmutableList<Cart.CartEntry.Custom>> =
        getCartStream(merchantId.asCartKey()).mapLatest { cartState ->
            val cart = when (cartState) {
                is CartState.Error -> cartState.lastKnownCart
                is CartState.Success -> cartState.cart
            }
            // Non-custom entries are dropped and a missing cart gives an empty list, e.g. entries
            // [Custom A, other, Custom B] become [A, B].
            cart?.entries?.filterIsInstance<Cart.CartEntry.Custom>()
                ?.toImmutableList()
                ?: persistentListOf()
        }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), persistentListOf()
        )

    public fun fetchMenuData() {
        viewModelScope.launch {
            _menuState.update { MenuState.Loading(isLoadingRoot = true) }

            // Only the first emission is used; a stream that completes without emitting gives
            // null, which falls into the Error branch below.
            val cartState = getCartStream(merchantId.asCartKey()).firstOrNull()
            // Unlike items, an Error cart state here ends the fetch with MenuState.Error even if a
            // last known cart exists.
            val successState = cartState as? CartState.Success
            if (successState == null) {
                _menuState.update { MenuState.Error }
                return@launch
            }

            // Cancellation is rethrown; any other failure becomes a failed result
            val result = try {
                // getOrThrow turns a failed use-case result into an exception, so both kinds of
                // failure reach the same catch.
                Result.success(
                    getAlerts(
                        cart = successState.cart,
                        cartProperties = successState.cartProperties,
                        origin = GetAlertsUseCase.Origin.MENU,
                    ).getOrThrow()
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess { alertsResult ->
                _menuState.update {
                    // The menu content is set only after alerts load; banners are published through
                    // alerts instead.
                    MenuState.MenuContent(
                        merchantName = merchantName,
                    )
                }

                // Either kind of blocking warning only sets a flag; those warnings are not turned
                // into banners.
                val hasWarning = alertsResult.blockingWarning != null
                    || alertsResult.priorityBlockingWarning != null
                alerts.update {
                    MenuAlertState(
                        priority = alertsResult.priority.toBannerAlert().toImmutableList(),
                        promotions = alertsResult.promos.toBannerAlert().toImmutableList(),
                        warnings = alertsResult.warnings.toBannerAlert()
                            .toImmutableList(),
                        blockingWarning = hasWarning,
                    )
                }
            }.onFailure { throwable ->
                madera.e("CustomMenuViewModel", "Error fetching alerts", throwable)
                // A failure from the alerts call replaces the loading state with Error, even
                // though the cart itself loaded.
                _menuState.update { MenuState.Error }
            }
        }
    }

    /**
     * Warnings lacking a banner title or icon URL are skipped, e.g. three warnings with one
     * missing its icon URL give two banners.
     */
    private fun ImmutableList<Warning>.toBannerAlert(): List<BannerAlert> {
        return mapNotNull { warning ->
            val title = warning.banner?.title ?: return@mapNotNull null
            val iconUrl = warning.banner?.iconUrl ?: return@mapNotNull null

            // When the banner's callback runs, it posts ShowWarning built from the announcement;
            // the title and message are each null if the announcement or its field is absent.
            BannerAlert(title, iconUrl) {
                val titleStringModel = warning.announcement?.title?.let { stringModel(it) }
                val bodyStringModel = warning.announcement?.description?.let { stringModel(it) }
                _menuAction.update {
                    MenuAction.ShowWarning(title = titleStringModel, message = bodyStringModel)
                }
            }
        }
    }

    /**
     * Adds an entry with an empty description; its text is filled in later through updateEntry.
     * The analytics event is sent before the write is launched.
     */
    public fun addNewItem() {
        trackAddCustomItem()
        appScope.launch {
            requestInFlight.update { true }

            addCartEntry(merchantId.asCartKey(), AddCartEntryPayload.Custom(description = ""))

            requestInFlight.update { false }
        }
    }

    /**
     * Holds at most one pending job per entry id, so later edits can cancel earlier ones.
     */
    private val updateJobs = mutableMapOf<String, Job>()

    /**
     * Example: edits at 0, 100 and 250 ms cancel their predecessors, so only the last text is
     * written, at about 550 ms.
     */
    public fun updateEntry(entryId: String, newDescription: String) {
        updateJobs[entryId]?.cancel()

        updateJobs[entryId] = appScope.launch {
            // Debounce consecutive edits of the same entry
            delay(300L)

            requestInFlight.update { true }

            // The whole custom entry is sent, built from the same id and the new description.
            updateCartEntry(
                merchantId.asCartKey(),
                Cart.CartEntry.Custom(id = entryId, description = newDescription)
            )

            requestInFlight.update { false }

            // Drops this entry's slot once the write completes, so the next edit finds nothing to
            // cancel.
            updateJobs.remove(entryId)
        }
    }

    /**
     * The analytics event is sent before the removal is launched.
     */
    public fun deleteItem(itemId: String) {
        trackDeleteCustomItem()
        appScope.launch {
            requestInFlight.update { true }

            removeCartEntry(merchantId.asCartKey(), RemoveCartEntryPayload.Custom(cartEntryId = itemId))

            requestInFlight.update { false }
        }
    }

    /**
     * Edit events take the screen id from the caller, while add and delete events use the fixed
     * section name.
     */
    public fun trackEditCustomItem(screenId: String) {
        analyticsEventManager.sendEvent(EditCustomItemPressAnalyticsEvent(screenId))
    }

    public fun trackAddCustomItem() {
        analyticsEventManager.sendEvent(
            AddCustomItemPressAnalyticsEvent(CUSTOM_ORDER_BUTTON_SECTION_NAME)
        )
    }

    public fun trackDeleteCustomItem() {
        analyticsEventManager.sendEvent(
            DeleteCustomItemPressAnalyticsEvent(CUSTOM_ORDER_BUTTON_SECTION_NAME)
        )
    }

    /**
     * Starts the build-order sequence under the fixed section name; trackClearBuildOrderSequence
     * clears it using a caller-supplied screen id.
     */
    public fun trackStartBuildOrderSequence() {
        analyticsEventManager.startSequence(
            CUSTOM_ORDER_BUTTON_SECTION_NAME,
            AnalyticSequence.BUILD_ORDER_SEQUENCE,
        )
    }

    public fun trackClearBuildOrderSequence(screenId: String) {
        analyticsEventManager.clearSequences(screenId, AnalyticSequence.BUILD_ORDER_SEQUENCE)
    }

    /**
     * The intent carries this screen's merchant id, so order review opens the same cart.
     */
    public fun getOrderReviewIntent(context: Context): Intent {
        return orderReviewNavigation.orderReviewActivityIntent(
            context = context,
            merchantId = merchantId,
        )
    }

    /**
     * Works on the current snapshot of items; each entry whose description is empty or only
     * whitespace gets its own removal, e.g. ["", "  ", "milk"] launches two removals.
     */
    public fun clearEmptyItems() {
        viewModelScope.launch {
            items.value.forEach { entry ->
                if (entry.description.isBlank()) {
                    appScope.launch {
                        requestInFlight.update { true }

                        removeCartEntry(
                            merchantId.asCartKey(),
                            RemoveCartEntryPayload.Custom(entry.id)
                        )

                        requestInFlight.update { false }
                    }
                }
            }
        }
    }

    public fun leaveMenu() {
        _menuAction.value = MenuAction.LeaveMenu
    }

    /**
     * Resets to Idle, which clears a pending ShowWarning or LeaveMenu alike.
     */
    public fun dismissDialog() {
        _menuAction.value = MenuAction.Idle
    }

    public companion object {
        /**
         * The section name used by the add and delete events and by the build-order sequence
         * start.
         */
        private const val CUSTOM_ORDER_BUTTON_SECTION_NAME: String = "custom_menu"
    }
}
