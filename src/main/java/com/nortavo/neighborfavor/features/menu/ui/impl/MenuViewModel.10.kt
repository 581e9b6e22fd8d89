package com.nortavo.neighborfavor.features.menu.ui.impl

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import com.nortavo.neighborfavor.features.cart.domain.api.CartDestination
import com.nortavo.neighborfavor.features.menu.data.api.asAddCartEntryPayloadItem
import com.nortavo.neighborfavor.features.menu.data.api.toProductAddedEvent
import com.nortavo.neighborfavor.features.menu.data.api.applyCartQuantity
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FeatureDetailResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The assisted factory supplies a MenuDestination per screen. Its cartContext is forwarded to both
 * item modification and cart navigation.
 */
@HiltViewModel(assistedFactory = MenuViewModel.MenuViewModelFactory::class)
internal class MenuViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val menuIntentMapper: MenuIntentMapper,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val menuImpressionsUseCase: MenuImpressionsUseCase,
    @Assisted private val params: MenuDestination,
    private val punchCardNavigation: PunchCardNavigation,
    private val cartBinding: MenuCartBinding,
) : ViewModel() {

    val menuData: StateFlow<MenuData>



    /**
     * Runs on the IO dispatcher and reads menuData when the coroutine starts, not when this call
     * is made.
     */
    fun getNextPageSingleSectionContent(itemsToSkip: List<MenuItem>) {
        viewModelScope.launch(dispatcherProvider.io) {
            updateCachedMenuState(
                data = menuData.value,
                itemsToSkip = itemsToSkip
            )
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
        // Only an item explicitly marked unavailable stops here, before any analytics or
        // navigation. A null item is the custom-item flow and goes on.
        if (menuItem?.isAvailable == false) {
            itemUnavailable()
            return
        }

        // Exactly one analytics event fires per call. It is sent even when navController is null
        // and no navigation happens.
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
            // A missing ITEM_INSTRUCTIONS feature entry, or a null enabled flag, leaves item
            // instructions hidden.
            navigate(
                ItemModificationDestination(
                    locationId = getLocationId(),
                    sId = menuItem?.id,
                    collectionIndex = collectionIndex,
                    showItemsInstructions = (menuData.value.features["ITEM_INSTRUCTIONS"] as FeatureDetailResponse?)?.enabled
                        ?: false,
                    merchantName = merchantContent?.name,
                    menuElement = menuElement,
                    collectionId = collectionId,
                    collectionName = collectionName,
                    franchiseId = merchantContent?.franchiseId,
                    cartContext = params.cartContext,
                )
            ) {
                // Each pop animation mirrors the matching forward one, so going back reverses the
                // slide.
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
        // Throws IllegalStateException when merchant content is absent, before navController is
        // checked. A cart destination cannot be built without merchantId and the other merchant
        // fields.
        val merchantContent =
            menuData.value.merchantContent ?: error("Merchant data is null")
        navController?.apply {
            navigate(
                CartDestination(
                    merchantId = merchantContent.merchantId,
                    isLoyaltyDiscount = merchantContent.isLoyaltyDiscount,
                    isKillSwitched = merchantContent.isKillswitched,
                    merchantFormattedDelivery = merchantContent.merchantFormattedDelivery,
                    merchantName = merchantContent.name,
                    franchiseId = merchantContent.franchiseId,
                    displayCustomerContactPreference = merchantContent.displayCustomerContactPreference,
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
        // The analytics event is built inside the coroutine, so it reflects menuData at launch
        // time. The index may be null here, unlike onMoreClicked.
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
        // Mirrors onLessClicked, but increments and always passes a non-null index.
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

    /**
     * Missing merchant content leaves merchantId, merchantName and franchiseId null. A missing
     * menu leaves menuId null, otherwise its id is passed as a string.
     */
    private fun analyticsEventFor(
        menuItem: MenuItem,
        menuElement: String,
        collectionId: String?,
        collectionName: String?,
        elementId: AnalyticsElementId?,
        index: Int?,
    ): ProductAddedAnalyticsEvent {
        val merchantContent = menuData.value.merchantContent
        return menuItem.toProductAddedEvent(
            menuElement = menuElement,
            merchantId = merchantContent?.merchantId,
            merchantName = merchantContent?.name,
            franchiseId = merchantContent?.franchiseId,
            menuId = menuData.value.menu?.id?.toString(),
            collectionId = collectionId,
            collectionName = collectionName,
            pressedElementId = elementId,
            index = index,
            showItemsInstructions = (menuData.value.features["ITEM_INSTRUCTIONS"] as FeatureDetailResponse?)?.enabled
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
        // The argument passed positionally as null sits between relativeIndex and collectionId.
        menuImpressionsUseCase.onTrackProductViewed(
            merchant = menuData.value.merchantContent,
            menuId = menuData.value.menu?.id,
            mmenuItem = item,
            menuElement = element,
            relativeIndex = relativeRank,
            null,
            collectionId = collectionId,
            collectionName = collectionName
        )
    }

    // Overlays the current cart quantities onto the items shown by the given state.
    private fun withQuantities(menuState: MenuState, qas: QuickAddState): MenuState {
        // Any state other than Active, including null, overlays empty quantities. Items then show
        // no cart counts instead of stale ones.
        val q = (qas as? QuickAddState.Active)?.itemQuantities ?: ItemQuantities.EMPTY

        // Only promotion and menu content carry item lists. Any other state is returned unchanged.
        return when (menuState) {
            is MenuState.PromotionContent -> menuState.copy(
                items = menuState.items.applyCartQuantity(q).toImmutableList()
            )

            is MenuState.MenuContent -> menuState.copy(
                promotionContent = menuState.promotionContent.map { component ->
                    if (component is MenuScrollableList) {
                        // Only scrollable-list components hold quantity-bearing items. Other
                        // promotion components pass through untouched, keeping their order.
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
     * The increment limit is decided entirely by the cart binding.
     */
    fun canIncrementItem(item: MenuItem): Boolean = cartBinding.canIncrement(item)

    fun onKeyboardDismiss() {
        menuAnalyticsService.onKeyboardDismiss(
            merchantContentState = menuData.value.merchantContent
        )
    }

    @AssistedFactory
    interface MenuViewModelFactory {
        /**
         * This is the only way to create the view model, because MenuDestination cannot come from
         * the graph.
         */
        fun create(params: MenuDestination): MenuViewModel
    }
}
