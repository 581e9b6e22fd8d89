package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.ui.api.R as CartUiR
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.ModifyClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickAddClickData
import com.nortavo.neighborfavor.features.menu.data.api.click.data.QuickRemoveClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuQuickAddAnalyticsHandler
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer.MenuToast
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MenuViewModel(
    private val menuRepository: MenuRepository,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val headerHighlightCounter: HeaderHighlightCounterRepository,
    private val favorOriginTracker: FavorOriginTracker,
    private val getCartEstimatesForMenu: GetCartEstimatesForMenuUseCase,
    private val cartBinding: MenuCartBinding,
) : ViewModel() {

    companion object {
        private const val TAG = "MenuViewModel"
    }

    /**
     * Writes go through this flow, and outside readers get the read-only menuData view.
     */
    internal val _menuData = MutableStateFlow(MenuData())
    val menuData: StateFlow<MenuData> = _menuData.asStateFlow()

    /**
     * As a StateFlow this holds only the latest action, and emitting a value equal to the current
     * one does not reach collectors again.
     */
    internal val _menuAction = MutableStateFlow<MenuAction?>(null)

    /**
     * A default Channel is rendezvous: send suspends until a collector receives, and each toast
     * goes to one receiver only, with no replay.
     */
    private val _toastStream = Channel<ToastEvent>()

    /**
     * Fetch punch card eligibility using the GetCartEstimatesForMenuUseCase.
     * Only updates punch card fields to avoid overwriting other data.
     * Silently fails - punch card simply won't show if the fetch fails.
     */
    private fun fetchPunchCardEligibility() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Cancellation is rethrown so a cleared viewModelScope stops this coroutine. Any
                // other failure becomes null and returns, leaving the punch card fields unchanged.
                val cartEstimates = try {
                    // With no MMO offer the safe call passes a null original favor id.
                    getCartEstimatesForMenu(getLocationId(), emptyList(), getMmoOffer()?.mmoOriginalFavorId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                } ?: return@launch
                // update applies atomically and copies only the three punch card fields, so
                // changes other coroutines make to the rest of MenuData are kept.
                _menuData.update {
                    it.copy(
                        showPunchCard = cartEstimates.showPunchCard,
                        punchCardTitle = cartEstimates.punchCardTitle,
                        punchCardSubtitle = cartEstimates.punchCardSubtitle
                    )
                }
            }
        }
    }

    fun clearSequence() {
        menuAnalyticsService.clearSequence()
    }

    suspend fun clearMenuData() {
        menuRepository.clearCachedMenuContent()
    }

    private fun onLocationSelectedClickEvent(selectedLocationId: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // menuData is read when the coroutine runs, not when the location was picked.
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
                // The highlight is hidden before the analytics event is sent, both in order within
                // one coroutine.
                headerHighlightCounter.permanentlyHide()
                menuAnalyticsService.onChooseLocationEvent(menuData.value.merchantContent)
            }
        }
    }

    fun segmentHeroPressed(heroContent: MenuDynamicHeroContent, type: String) {
        menuAnalyticsService.trackHeroPressedSegmentEvent(menuData.value.merchantContent, type, heroContent.id, heroContent.title)
    }

    private fun mapEtaUi(etaUi: DeliveryTimeState.Content): DeliveryTimeState.Content {
        // Only a closed merchant that allows scheduling gets the schedule title and description.
        // Every other case keeps the existing ETA text and scheduling option.
        return if (etaUi.schedulingOption.canSchedule && etaUi.isMerchantClosed()) {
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
        cartBinding.setAnalyticsHandler(
            MenuQuickAddAnalyticsHandler(menuAnalyticsService) { menuData.value.merchantContent }
        )
        // Collection is tied to viewModelScope and ends when this ViewModel is cleared.
        cartBinding.collectWarnings(
            scope = viewModelScope,
            onShowWarning = { title, message ->
                _menuAction.emit(
                    MenuAction.ShowWarning(
                        title?.stringModel(),
                        message?.stringModel()
                    )
                )
            },
            onError = { throwable ->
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
        // Only the modify branch uses navController, so a null controller reaches navigation only
        // from that branch.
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
                // The item index is passed on as the collection index.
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
