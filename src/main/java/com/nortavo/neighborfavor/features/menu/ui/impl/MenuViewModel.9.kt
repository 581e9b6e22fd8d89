package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FeatureDetailResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuLandingPageDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSearchDestination
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class MenuViewModel(
    private val getCartStream: GetCartStreamUseCase,
    private val getAlerts: GetAlertsUseCase,
    val menuAnalyticsService: MenuAnalyticsService,
    private val menuImpressionsUseCase: MenuImpressionsUseCase,
    private val cartBinding: MenuCartBinding,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val params = savedStateHandle.toRoute<MenuDestination>()
    /**
     * A cart context in the route selects the recurring-order cart keyed by its subscription id;
     * without one, the default cart is used. Every cart read in this class goes through this key.
     */
    private val cartKey = params.cartContext?.let {
        CartKey.RecurringOrder(
            subscriptionId = it.id
        )
    } ?: CartKey.Default

    private val isRecurringFlow = cartKey is CartKey.RecurringOrder

    private val _menuData = MutableStateFlow(MenuData())
    val menuData: StateFlow<MenuData> = _menuData.asStateFlow()

    private val _menuAction = MutableStateFlow<MenuAction>(MenuAction.Idle)

    private val _myAnnouncement = MutableStateFlow(AnnouncementState(persistentListOf()))

    fun updateMenuAlerts() {
        // Alerts are not refreshed in the recurring flow.
        if (isRecurringFlow) return

        // The menu id is read before launching, so banner click analytics carry the id from when
        // the refresh started.
        val menuId = _menuData.value.menu?.id
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Only the first cart emission is read. If it is not a Success, nothing is updated
                // and the current banners stay as they are.
                val cartState = getCartStream(cartKey).firstOrNull() as? CartState.Success
                    ?: return@launch
                // A failed alerts call falls back to a default Alerts() instead of propagating, so
                // the banner lists are still replaced.
                val alerts = getAlerts(
                    cart = cartState.cart,
                    cartProperties = cartState.cartProperties,
                    GetAlertsUseCase.Origin.MENU
                ).getOrDefault(Alerts())
                val warningBanners = getBannerAlertsForWarningsList(menuId, alerts.warnings)
                _menuData.update {
                    it.copy(
                        warningBanners = warningBanners.toImmutableList(),
                        promoBanners = getBannerAlertsForWarningsList(menuId, alerts.promos).toImmutableList(),
                        priorityBanners = getBannerAlertsForWarningsList(menuId, alerts.priority).toImmutableList(),
                    )
                }
            }
        }
    }

    private fun getExpandedSection(selectedSubMenu: SubMenu): MenuSection? {
        // Only a submenu with exactly one section expands it; zero or several sections give null,
        // so first() cannot throw.
        return if (selectedSubMenu.sections.size == 1) {
            selectedSubMenu.sections.first()
        } else {
            null
        }
    }

    private fun getBannerAlertsForWarningsList(menuId: Int?, warnings: List<Warning>): List<BannerAlert> {
        val bannerAlerts = mutableListOf<BannerAlert>()
        warnings.forEach { warning ->
            warning.banner?.let { banner ->
                val title = banner.title
                val imgUrl = banner.iconUrl
                // A banner needs both a title and an icon URL; the "merchant-groceries-now"
                // warning never becomes a banner here.
                if (title != null && imgUrl != null && warning.id != "merchant-groceries-now") {
                    bannerAlerts.add(createBannerForWarning(warning, title, imgUrl, menuId))
                }
                // Runs for every warning that has a banner, whether or not a banner was added, but
                // never for warnings without one.
                validateGroceryWarning(warning)
            }
        }
        return bannerAlerts.ifEmpty {
            emptyList()
        }
    }

    fun itemLimitReached() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                cartBinding.triggerItemLimitWarning()
            }
        }
    }

    private fun itemUnavailable() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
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
        return BannerAlert(
            title = title,
            imageUrl = iconUrl,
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
                val title = warning.title
                val subtitle = warning.subtitle
                // A warning missing either title or subtitle emits no action.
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
        // Resetting to Idle lets a later action equal to the current one be seen again, since a
        // StateFlow drops values equal to its current value.
        _menuAction.value = MenuAction.Idle
    }

    fun showReadMore(announcementResponse: ImmutableList<MenuAnnouncementResponse>) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                _myAnnouncement.emit(AnnouncementState(announcementResponse = announcementResponse))
            }
        }
    }

    fun navigateToMenuLanding(
        navController: NavController?,
        landingPageId: String
    ) {
        // A null controller makes this a no-op.
        navController?.navigate(
            route = MenuLandingPageDestination(
                merchantId = getLocationId(),
                pageId = landingPageId,
                cartContext = params.cartContext
            )
        ) {
            // The pop animations mirror the forward ones, so going back slides the pages in the
            // opposite direction.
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
        // A missing "ITEM_INSTRUCTIONS" entry, or a null enabled flag, means the search opens
        // without instructions.
        val featureDetailResponse: FeatureDetailResponse? = menuData.value.features["ITEM_INSTRUCTIONS"]
        navController.navigate(
            route = MenuSearchDestination(
                locationId = getLocationId(),
                hasInstructions = featureDetailResponse?.enabled ?: false,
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
            merchantContext = menuData.value.merchantContent,
            section = section,
            index = index,
        )
    }

    private fun MenuState.filterRecurringHeroes(): MenuState {
        return if (isRecurringFlow && this is MenuState.MenuContent) {
            copy(promotionContent = promotionContent.filterNot { it is MenuDynamicHeroList }.toImmutableList())
        } else {
            this
        }
    }
}
