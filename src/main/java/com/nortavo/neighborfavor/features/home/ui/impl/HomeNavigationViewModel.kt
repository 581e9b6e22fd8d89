/*
 * Holds home navigation state as a StateFlow of ScreenState: the selected tab, the fixed four-tab
 * list, a back handler flag and the status bar color. The starting tab comes from
 * SavedStateHandle, which prefers a saved "key_tab_index" and otherwise falls back to the
 * "key_destination" code. Every selection writes its index back to the handle. A back press away
 * from tab 0 returns to tab 0. On tab 0 it disables the back handler and schedules re-enabling
 * after 3000 ms, and each such press restarts that timer.
 */
package com.nortavo.neighborfavor.features.home.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.home.ui.impl.data.NavigationBarTab
import com.nortavo.neighborfavor.features.home.ui.impl.data.ScreenState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet

@HiltViewModel
class HomeNavigationViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    private val dispatchers: DispatcherProvider
) : ViewModel() {
    /**
     * Built by getDefaultScreenState, which reads SavedStateHandle during construction.
     */
    private val _screenState = MutableStateFlow(getDefaultScreenState())
    internal val screenState = _screenState.asStateFlow()

    /**
     * A single reusable trigger: each call restarts a 3000 ms countdown to enableBackHandler on
     * the main dispatcher, inside viewModelScope, so a pending run ends when the view model is
     * cleared.
     */
    private val backPressedReset = viewModelScope.launchDelayedCancelable(
        loopTime = 3000,
        mainDispatcher = dispatchers.main,
        action = ::enableBackHandler
    )

    private fun getDefaultScreenState(): ScreenState {
        val tabs = getTabsList()

        // Return saved state if available
        var tabIndex: Int? = stateHandle["key_tab_index"]
        // A saved index takes precedence over the destination, so the last selection is restored
        // when the handle already holds one.
        if (tabIndex != null) return ScreenState(tabIndex, tabs)

        // Return based on initial destination
        val destination: Int? = stateHandle["key_destination"]
        // A missing destination counts as 0, which gives tab 0.
        tabIndex = getTabIndexFromDestination(destination ?: 0)
        return ScreenState(tabIndex, tabs)
    }

    /**
     * List order defines tab positions 0 to 3, and getTabIndexFromDestination returns indices into
     * it.
     */
    private fun getTabsList() = persistentListOf(
        NavigationBarTab(
            title = R.string.home_discover.stringModel(),
            icon = R.drawable.home_favor_inactive
        ),
        NavigationBarTab(
            title = R.string.home_heb.stringModel(),
            icon = R.drawable.home_heb_inactive,
            colorStyle = NavigationBarTab.ColorStyle.HEB
        ),
        NavigationBarTab(
            title = R.string.home_search.stringModel(),
            icon = R.drawable.home_magnifying_glass_inactive
        ),
        NavigationBarTab(
            title = R.string.home_orders.stringModel(),
            icon = R.drawable.home_bag_inactive
        )
    )

    /**
     * The receiver is computed before the update, so it reflects the old selection. For example,
     * with tab 1 current, selecting 1 returns false and selecting 2 returns true. Either way the
     * back handler is re-enabled.
     */
    fun onTabSelected(index: Int): Boolean = with(isIndexTabSelected(index)) {
        _screenState.updateAndGet { state ->
            state.copy(selectedTabPosition = index, isBackHandlerEnabled = true)
        }
        stateHandle["key_tab_index"] = index
        return@with !this  // Return true when tab is newly selected
    }

    private fun isIndexTabSelected(index: Int) = screenState.value.selectedTabPosition == index

    fun onBackPressed() {
        // Select the first tab if it isn't selected
        if (!isIndexTabSelected(0)) {
            // Going through onTabSelected also sets isBackHandlerEnabled back to true.
            onTabSelected(0)
            return
        }

        // The flag stays off for a press on tab 0 until the delayed reset fires or any tab is
        // selected.
        _screenState.updateAndGet { state ->
            state.copy(isBackHandlerEnabled = false)
        }
        backPressedReset.invoke()
    }

    internal fun enableBackHandler() {
        _screenState.updateAndGet { state ->
            state.copy(isBackHandlerEnabled = true)
        }
    }

    fun setStatusBarColor(color: Int) {
        _screenState.updateAndGet { state ->
            state.copy(statusBarColor = color)
        }
    }

    /**
     * Translates external destination codes into positions in getTabsList. For example, 3 gives 1,
     * 1 gives 2, and an unknown code such as 7 gives 0.
     */
    fun getTabIndexFromDestination(destination: Int) = when (destination) {
        0 -> 0
        3 -> 1
        1 -> 2
        2 -> 3
        else -> 0
    }
}

// Each call cancels the previously scheduled run and schedules action again after loopTime ms.
private fun CoroutineScope.launchDelayedCancelable(
    loopTime: Long,
    mainDispatcher: CoroutineContext,
    action: () -> Unit,
): () -> Unit {
    // Shared by every invocation of the returned lambda, so it always refers to the most recent
    // launch.
    var job: Job? = null
    return {
        job?.cancel()
        job = launch(mainDispatcher) {
            // Cancelling during the delay skips action, so only the latest trigger ever runs it.
            delay(loopTime)
            action()
        }
    }
}
