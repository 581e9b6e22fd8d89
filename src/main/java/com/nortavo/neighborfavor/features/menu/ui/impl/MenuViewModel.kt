package com.nortavo.neighborfavor.features.menu.ui.impl

import androidx.lifecycle.ViewModel
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository
import com.nortavo.neighborfavor.features.menu.ui.api.AnnouncementState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

// ViewModel behind the menu screen: its dependencies and the state and event
// flows it exposes.
class MenuViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val menuUseCase: MenuUseCase,
    private val menuIntentMapper: MenuIntentMapper,
    private val favorLog: FavorLog,
    private val menuAnalyticsService: MenuAnalyticsService,
    private val menuImpressionsUseCase: MenuImpressionsUseCase,
    private val appScope: AppScope,
    private val punchCardNavigation: PunchCardNavigation,
    private val getCartEstimatesForMenu: GetCartEstimatesForMenuUseCase,
    private val getMmoOfferUseCase: GetMmoOfferUseCase,
    private val menuFeatureFlags: MenuFeatureFlags,
    private val mapCartUseCase: MapCartUseCase,
    private val getAlerts: GetAlertsUseCase,
    private val favorOriginTracker: FavorOriginTracker,
    private val isItemLimitReachedUseCase: IsItemLimitReachedUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val updateCartProperties: UpdateCartPropertiesUseCase,
    private val updateSelectedPromotion: UpdateSelectedPromotionUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val menuHeaderUseCase: MerchantHeaderUseCase,
    private val menuRepository: MenuRepository,
    private val headerHighlightCounter: HeaderHighlightCounterRepository,
    private val params: MenuDestination,
    private val cartKey: CartKey,
    private val isRecurringFlow: Boolean,
    private val cartBinding: MenuCartBinding,
    private val quickAddOptionsEnabled: Boolean,
    private val _menuData: MutableStateFlow<MenuData>,
    private val initialCadenceIdFlow: StateFlow<String>,
    private val menuData: StateFlow<MenuData>,
    private val _menuState: MutableStateFlow<MenuState>,
    private val menuState: StateFlow<MenuState>,
    private val _menuAction: MutableStateFlow<MenuAction>,
    private val menuAction: StateFlow<MenuAction>,
    private val _myAnnouncement: MutableStateFlow<AnnouncementState>,
    private val myAnnouncement: StateFlow<AnnouncementState>,
    private val menuHeaderState: StateFlow<MerchantHeaderState>,
    private val pagerPositions: MutableMap<String, Int>,
    private val _toastStream: Channel<ToastEvent> =
        Channel(capacity = Channel.BUFFERED),
    private val toastStream: Flow<ToastEvent> = _toastStream.receiveAsFlow(),
) : ViewModel() {

    // Kotlin's default lazy is synchronized, so getMmoOfferUseCase runs at most once, on the first
    // read, even if two threads read it together. Its result is then kept for the rest of this
    // ViewModel's life. If mmoOffer is never read, the use case is never called.
    private val mmoOffer by lazy { getMmoOfferUseCase() }

    // This is a plain field rather than one of the state flows, so changing it emits nothing to
    // observers. Like every field here, it lives only in memory. It outlasts a configuration
    // change with the ViewModel but is lost if the process dies. It starts at 0, the top of the
    // list.
    private var heroListPosition: Int = 0

    // This flag starts false for each new ViewModel instance. It is held outside MenuState, so the
    // screen never sees it. Any check against it resets only when a new instance is created.
    private var hasFiredLandingPageNavigation: Boolean = false

    // This starts false, meaning empty, until something sets it. It is kept outside the exposed
    // state flows, so no collector is notified when it changes.
    private var relatedLocationsIsNotEmpty: Boolean = false

    companion object
}
