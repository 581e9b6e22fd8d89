package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuSectionDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val favorLog: FavorLog,
    @FavorScope private val appScope: AppScope,
    private val menuRepository: MenuRepository,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val setLoyaltyDiscount: SetLoyaltyDiscountUseCase,
    private val updateSelectedPromotion: UpdateSelectedPromotionUseCase,
    private val user: User,
    private val favorConfig: FavorConfig,
    private val booleanCache: CoatiBooleanCache,
    private val locationProvider: LocationProvider,
    private val getMerchantStateSuspend: GetMerchantStateSuspendUseCase,
    private val merchantRepository: MerchantRepository,
    private val headerHighlightCounter: HeaderHighlightCounterRepository,
    private val validateLocationAddress: ValidateLocationAddressUseCase,
    private val getRatingsUseCase: GetRatingsUseCase,
    private val removeRatingsModalUseCase: RemoveRatingsModalUseCase,
    private val cartRepository: CartRepository,
    private val getCurrentCartByMerchantUseCase: GetCurrentCartByMerchantUseCase,
    private val autoMealsRepository: AutoMealsRepository,
    cartBalanceRepository: CartBalanceRepository,
    private val params: MenuDestination
) : ViewModel() {

    val menuState = _menuState.asStateFlow()

    // Event flow for side effects
    private val _menuAction = MutableStateFlow<MenuAction>(MenuAction.Idle)
    /**
     * As a StateFlow, collectors only see the latest action, and setting an action equal to the
     * current one is not delivered again.
     */
    val menuAction = _menuAction.asStateFlow()

    /**
     * Fixed once from the destination arguments; it does not change for the life of this view
     * model.
     */
    private val isRecurringFlow = params.cartContext is CartContext.Recurring

    /**
     * Use returned menuData only in the UI via hiltViewModel<MenuViewModel>().menuData in MenuScreen scope.
     * Else do not use
     * */
    val menuData: StateFlow<MenuData> = _menuData.asStateFlow()

    /**
     * The mapping keeps running for 5 seconds after the last collector leaves, so a brief gap in
     * collection does not restart it; until the first mapped value arrives, collectors see an
     * empty header.
     */
    val menuHeaderState: StateFlow<MerchantHeaderState> = menuData.map { state ->
        state.toHeaderState()
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = MerchantHeaderState()
        )

    private var hasFiredLandingPageNavigation = false

    private var relatedLocationsIsNotEmpty = false

    /**
     * Storing collapse state of Hero list card for menu screen
     */
    private var heroListPosition = 0

    /**
     * Holds scrollable list current page tray for each scrollable list in any section
     */
    private val pagerPositions = mutableMapOf<String, Int>()

    private val confirmDeliveryIsOpen = MutableStateFlow(false)

    fun openConfirmPickupDelivery() {
        confirmDeliveryIsOpen.update { true }
    }

    fun closeConfirmPickupDelivery() {
        confirmDeliveryIsOpen.update { false }
    }

    override fun onCleared() {
        super.onCleared()
        cartBinding.cleanup()
        // Runs in the app scope because the view model scope is already cancelled here
        appScope.launch {
            try {
                updateSelectedPromotion.clearSelectedPromotion(getMerchantId())
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the job still stops with its scope; only other
                // failures are swallowed.
                throw exception
            } catch (exception: Throwable) {
                // A failure to clear the promotion is ignored
            }
        }
    }

    fun saveHeroListPosition(index: Int) {
        heroListPosition = index
    }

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
        // A list with no saved page starts at page 0.
        return pagerPositions[listId] ?: 0
    }

    fun getMenuContentFromChooseLocation(selectedLocationId: String) {
        // With an initial cadence or in the recurring flow, choosing a location does nothing here.
        if (initialCadenceIdFlow.value == null && !isRecurringFlow) {
            viewModelScope.launch {
                abandonCartFromChooseLocation(selectedLocationId)
            }
        }
    }

    fun abandonCartFromChooseLocation(selectedLocationId: String) {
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
        // If menu or subMenus is null the index falls back to 0, but if no sub menu matches the
        // selected id, indexOfFirst gives -1 and that value is what analytics receives.
        val menuIndex = menu?.subMenus?.indexOfFirst { it.id == selectedMenuId } ?: 0

        // Track analytics
        menuAnalyticsService.onSectionClicked(section, menuIndex, menuData.value.merchantContent)

        // Analytics has already been sent by this point; a null merchant then throws
        // IllegalStateException instead of navigating.
        menuData.value.merchantContent?.let { merchant ->
            navController.navigate(
                MenuSectionDestination(
                    locationId = getLocationId(),
                    sectionId = section.id,
                    sectionName = section.name,
                    isLoyaltyDiscount = merchant.isLoyaltyDiscount,
                    isKillSwitched = merchant.isKillswitched,
                    merchantFormattedDelivery = merchant.merchantFormattedDelivery,
                    merchantName = merchant.name,
                    franchiseId = merchant.franchiseId,
                    itemInstructionsEnabled = menuData.value.features["ITEM_INSTRUCTIONS"]?.enabled == true,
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
        } ?: error("Merchant data is null")
    }

    /**
     * Load complete menu content
     * @param locationId The location ID to load menu for
     */
    fun loadMenuContent(locationId: String = getLocationId()) {
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // Use timing function for load menu content
                val menuContent = Madera.trackAsyncSpan("menu_load", 4) {
                    menuRepository.fetchMenu(locationId)
                }

                updateMenuData(menuContent)
                updateMenuState(menuContent)

                // Update header count
                if (relatedLocationsIsNotEmpty) headerHighlightCounter.incrementAndCheck()

                // The header state only follows menuData while something collects menuHeaderState,
                // so without a subscriber this may still be the initial empty MerchantHeaderState.
                menuAnalyticsService.onScreenShown(menuContent, menuHeaderState.value)


                // Landing navigation is emitted at most once per view model, so later reloads of
                // the menu leave the flag set and skip it.
                getLandingPageId()?.let { menuId ->
                    if (!hasFiredLandingPageNavigation) {
                        hasFiredLandingPageNavigation = true
                        _menuAction.update {
                            MenuAction.ShowMenuLanding(menuId)
                        }
                    }
                }
            } catch (exception: CancellationException) {
                // Cancellation must propagate rather than be reported as a menu load error.
                throw exception
            } catch (exception: Throwable) {
                // On any other failure the screen goes to Error and the menu data is reset to an
                // empty MenuData, which the header flow then maps as well.
                favorLog.e(exception, "Error loading menu content: $exception")
                // Handle error
                _menuState.update { MenuState.Error }
                _menuData.update { MenuData() }
            }
        }
    }
}
