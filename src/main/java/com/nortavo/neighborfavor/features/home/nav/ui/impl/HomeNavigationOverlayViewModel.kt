/*
 * Holds the home screen overlay's state and turns user taps into analytics calls plus one-shot
 * navigation events. One MutableStateFlow of HomeScreenState carries the selected tab, the
 * transparency of each tab's top bar and the back-handler flag, and tab changes also update
 * homeAlertUiModel. Click handlers run in viewModelScope, report the current tab's screen name to
 * homeNavSegmentManager, and then emit on a SharedFlow that the UI collects. A back press on the
 * favor tab turns the back handler off, and a restartable delayed job turns it back on after 3000
 * ms.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavPromoNotifications
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider.HomeNavTab
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider.HomeNavTab.HEB
import com.nortavo.neighborfavor.features.home.nav.ui.api.ToolbarNavigationProvider
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManager
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays.HomeScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

class HomeNavigationOverlayViewModel(
    private val stateHandle: SavedStateHandle,
    private val navigationProvider: ToolbarNavigationProvider,
    private val homeNavPromoNotifications: HomeNavPromoNotifications,
    private val homeNavSegmentManager: HomeNavSegmentManager,
    dispatchers: DispatcherProvider,
    homeAlertStateFactory: HomeAlertUiModel.Factory
) : ViewModel() {

    /**
     * Declared before the init block, which subscribes to its locationAlertTaps, so it must
     * already be built when init runs.
     */
    val homeAlertUiModel: HomeAlertUiModel = homeAlertStateFactory.create(viewModelScope)

    private val _homeScreenState = MutableStateFlow(defaultHomeScreenState())
    val homeScreenState: StateFlow<HomeScreenState> = _homeScreenState.asStateFlow()

    /**
     * With no replay and no buffer, emit waits until every active collector has received the
     * event, and an event emitted while nothing collects is dropped.
     */
    private val _overlayNavigationEvents = MutableSharedFlow<OverlayNavigationEvent>()
    internal val overlayNavigationEvents: SharedFlow<OverlayNavigationEvent> = _overlayNavigationEvents.asSharedFlow()

    // Re-enables the back handler after a delay
    private val backPressedReset: () -> Unit

    init {
        // Built once, so every call shares one timer: each back press restarts a 3000 ms countdown
        // on dispatchers.main, and the handler is re-enabled only 3000 ms after the last press.
        backPressedReset = viewModelScope.launchDelayedCancelable(
            3000,
            dispatchers.main,
            ::enableBackHandler
        )
        // A location-alert tap emits the same saved-address navigation event as onLocationClick,
        // but without the analytics call.
        homeAlertUiModel.locationAlertTaps
            .onEach { _overlayNavigationEvents.emit(OverlayNavigationEvent.NavigateToAddress(navigationProvider.getSavedAddressIntent(false))) }
            .launchIn(viewModelScope)
    }

    /**
     * Selectors call this before they change state, so it names the tab being left, not the one
     * being opened.
     */
    private fun getCurrentScreenName(): String = when (_homeScreenState.value.homeNavTab) {
        HEB -> "H-E-B Tab"
        FAVOR -> "Discover"
    }

    /**
     * Picks the tab from the saved "key_destination" value: 3 gives HEB, while a missing value, 0
     * or anything else (7, for example) gives FAVOR. The promo flag is read only once, when the
     * ViewModel is created.
     */
    private fun defaultHomeScreenState(): HomeScreenState = HomeScreenState(
        homeNavTab = when (stateHandle.get<Int>("key_destination") ?: 0) {
            0 -> FAVOR
            3 -> HEB
            else -> FAVOR
        },
        showPromoNotification = homeNavPromoNotifications.hasPendingPromos()
    )

    /**
     * onBackPressed passes false, so a return to the favor tab by back press is not reported as a
     * tab click.
     */
    fun selectFavorTab(shouldTrackSelection: Boolean = true) {
        if (shouldTrackSelection) {
            homeNavSegmentManager.onFavorTabClicked(getCurrentScreenName())
        }
        _homeScreenState.update {
            it.copy(
                homeNavTab = FAVOR,
                isBackHandlerEnabled = true
            )
        }
        homeAlertUiModel.setScreen(FAVOR)
    }

    fun selectHebTab() {
        homeNavSegmentManager.onHebTabClicked(getCurrentScreenName())
        _homeScreenState.update {
            it.copy(
                homeNavTab = HEB,
                isBackHandlerEnabled = true
            )
        }
        homeAlertUiModel.setScreen(HEB)
    }

    /**
     * Each tab keeps its own transparency flag, so a scroll on one tab does not change the other
     * tab's bar.
     */
    fun onTopAppBarBackgroundChange(isTransparentBackground: Boolean, screen: HomeNavTab) {
        when (screen) {
            FAVOR -> setIsFavorTopAppBarTransparent(isTransparentBackground)
            HEB -> setIsHebTopAppBarTransparent(isTransparentBackground)
        }
    }

    /**
     * The current value is compared first, so repeated callbacks with an unchanged value create no
     * new state copy.
     */
    private fun setIsHebTopAppBarTransparent(isTransparentBackground: Boolean) {
        if (homeScreenState.value.isHebTopAppBarTransparent != isTransparentBackground) {
            _homeScreenState.update {
                it.copy(isHebTopAppBarTransparent = isTransparentBackground)
            }
        }
    }

    private fun setIsFavorTopAppBarTransparent(isTransparentBackground: Boolean) {
        if (homeScreenState.value.isFavorTopAppBarTransparent != isTransparentBackground) {
            _homeScreenState.update {
                it.copy(isFavorTopAppBarTransparent = isTransparentBackground)
            }
        }
    }

    /**
     * For example, back on HEB switches to FAVOR with the handler enabled; a second back press
     * turns the handler off and schedules it to come back on 3000 ms later.
     */
    fun onBackPressed() {
        if (_homeScreenState.value.isFavorTab()) {
            _homeScreenState.update {
                it.copy(isBackHandlerEnabled = false)
            }
            backPressedReset()
        } else {
            selectFavorTab(false)
        }
    }

    private fun enableBackHandler() {
        _homeScreenState.update {
            it.copy(isBackHandlerEnabled = true)
        }
    }

    /**
     * Analytics is reported before the emit in the same coroutine, and the returned Job belongs to
     * that coroutine.
     */
    fun onLocationClick(): Job = with(CoroutineScopeX) {
        viewModelScope.launch {
            homeNavSegmentManager.onLocationClicked(getCurrentScreenName())
            _overlayNavigationEvents.emit(
                OverlayNavigationEvent.NavigateToAddress(navigationProvider.getSavedAddressIntent(false))
            )
        }
    }

    fun onProfileClick(): Job = with(CoroutineScopeX) {
        viewModelScope.launch {
            homeNavSegmentManager.onProfileClicked(getCurrentScreenName())
            _overlayNavigationEvents.emit(OverlayNavigationEvent.NavigateToProfile(navigationProvider.profileIntent))
        }
    }

    fun onPromotionsClick(): Job = with(CoroutineScopeX) {
        viewModelScope.launch {
            homeNavSegmentManager.onPromotionsCenterClicked(getCurrentScreenName())
            _overlayNavigationEvents.emit(OverlayNavigationEvent.NavigateToPromotions(navigationProvider.promotionsIntent))
        }
    }

    fun onSearchClick(): Job = with(CoroutineScopeX) {
        viewModelScope.launch {
            homeNavSegmentManager.onSearchClicked(getCurrentScreenName())
            _overlayNavigationEvents.emit(OverlayNavigationEvent.NavigateToSearch)
        }
    }

    fun onOrdersClick(): Job = with(CoroutineScopeX) {
        viewModelScope.launch {
            homeNavSegmentManager.onOrdersClicked(getCurrentScreenName())
            _overlayNavigationEvents.emit(OverlayNavigationEvent.NavigateToOrders)
        }
    }

    companion object
}

// Each call cancels the previously scheduled run and schedules block again after the delay.
private fun CoroutineScope.launchDelayedCancelable(delay: Long, context: CoroutineContext, block: () -> Unit): () -> Unit {
  // Held by the returned lambda, so each call to launchDelayedCancelable gets its own timer.
  var job: Job? = null
  return {
    // The earlier run is cancelled before the new launch, so calls at 0 s and 2 s with a 3000 ms
    // delay run block once, at 5 s.
    job?.cancel()
    job = with(CoroutineScopeX) {
      launch(context) {
        delay(delay)
        block()
      }
    }
  }
}
