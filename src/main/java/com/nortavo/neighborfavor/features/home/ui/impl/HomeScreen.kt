/*
 * Builds the home screen: a themed Scaffold whose bottom bar lists the tabs from the view model's
 * state and whose content area shows the selected tab, with a toast host laid over it. State comes
 * from HomeNavigationViewModel.screenState and is collected with lifecycle awareness. Tab clicks
 * go out through onTabSelected, not to the model. Back presses go to model.onBackPressed, after a
 * toast on the discover tab. One toast state, created once per composition, is shared by the back
 * handler and the toast box, so toasts queued on back are drawn by that box.
 */
package com.nortavo.neighborfavor.features.home.ui.impl

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.components.favor.toast.SimpleToast
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider
import com.nortavo.neighborfavor.features.home.ui.impl.composables.FragmentInCompose
import com.nortavo.neighborfavor.features.home.ui.impl.data.NavigationBarTab

import kotlinx.collections.immutable.ImmutableList

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
internal fun HomeScreen(
    homeFragmentsProvider: HomeFragmentsProvider,
    model: HomeNavigationViewModel = viewModel(),
    onTabSelected: (Int) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen only reacts to state
    // while it is visible.
    val state by model.screenState.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()
    // Keyless remember keeps a single host state for the life of this composition, tied to the
    // screen's coroutine scope.
    val toastState = remember { FavorToastHostState(scope) }

    // Sits outside the Theme wrapper and outside the Scaffold; it only registers back handling and
    // emits no layout.
    ToastBackHandler(toastState, state.isBackHandlerEnabled, state.isDiscoverTab, model::onBackPressed)
    Theme {
        // Scaffold insets come from the bottom bar, so the content padding keeps the tab content
        // clear of it.
        Scaffold(
            bottomBar = {
                HomeNavigationBar(state.tabs, selectedTab = state.selectedTabPosition, onItemClick = onTabSelected)
            },
            content = { paddingValues ->
                FavorToastBox(
                    toastState,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(state.statusBarColor))
                        .padding(paddingValues)
                        .background(Theme.colors.backgroundPrimary),
                ) {
                    // The same selectedTabPosition that highlights a bar item picks the content
                    // shown here, so bar and content stay in step.
                    FragmentInCompose(
                        position = state.selectedTabPosition,
                        homeFragmentsProvider = homeFragmentsProvider
                    )
                }
            }
        )
    }
}

/**
 * Modifier order matters: statusBarColor paints the whole area first, then padding shrinks it,
 * then backgroundPrimary fills only the inner part, leaving the padded strip in statusBarColor.
 */
@Composable
private fun FavorToastBox(
    state: FavorToastHostState,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Children draw in order, so the toast host, added after content, is drawn above the tab
    // content and pinned full width to the bottom edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        content = {
            content()
            FavorToastHost2(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                enterTransition = FavorToastHostDefaults.bottomEnterAnimation(),
                exitTransition = FavorToastHostDefaults.bottomExitAnimation(),
            )
        }
    )
}

@Composable
private fun ToastBackHandler(
    state: FavorToastHostState,
    backHandlerEnabled: Boolean = true,
    discoverTab: Boolean = false,
    onBack: () -> Unit
) {
    // This scope belongs to ToastBackHandler's composition, so a pending toast coroutine is
    // cancelled when this composable leaves.
    val scope = rememberCoroutineScope()
    val icon = ImageVector.vectorResource(R.drawable.home_back_arrow_circle)
    // On the discover tab a press-back-to-exit toast is shown before delegating to onBack.
    val onBackPressed: () -> Unit = remember(
        state, discoverTab, scope, icon, onBack
    ) {
        {
            // The toast is launched, not awaited, so onBack still runs at once; off the discover
            // tab only onBack runs.
            if (discoverTab) {
                with(CoroutineScopeX) {
                    scope.launch {
                        // The toast stays for 3000 ms before the exit animation.
                        state.show(
                            SimpleToast(
                                duration = 3000.toDuration(DurationUnit.MILLISECONDS),
                                text = stringModel(R.string.home_press_back_to_exit),
                                icon = icon,
                                iconTint = { Theme.colors.foregroundPrimary }
                            )
                        )
                    }
                }
            }
            onBack()
        }
    }
    // When backHandlerEnabled is false, neither the toast nor onBack runs and the back press goes
    // to other handlers. The keyed remember rebuilds the callback whenever discoverTab or onBack
    // changes, so it never acts on stale values.
    BackHandler(
        enabled = backHandlerEnabled,
        onBack = onBackPressed
    )
}

@Composable
internal fun HomeNavigationBar(
    items: ImmutableList<NavigationBarTab>,
    modifier: Modifier = Modifier,
    selectedTab: Int = 0,
    onItemClick: (Int) -> Unit
) {
    NavigationBar(
        modifier = modifier.testId("Navigation_Bar"),
        containerColor = Theme.colors.backgroundPrimary
    ) {
        // The list index is the tab position: with three tabs and selectedTab 1, only the second
        // item is selected, and clicking the third reports 2.
        items.forEachIndexed { index, it ->
            val title = it.title.asString()
            val colors = colors(it.colorStyle)
            // Keyed on onItemClick and index, the click lambda stays the same object across
            // recompositions.
            val onClick = remember(onItemClick, index) {
                { onItemClick(index) }
            }
            NavigationBarItem(
                selected = selectedTab == index,
                onClick = onClick,
                icon = {
                    Icon(
                        painter = painterResource(it.icon),
                        contentDescription = title,
                    )
                },
                label = {
                    Text(
                        text = title,
                        style = Theme.typography.captionBold.copy(color = Color.Unspecified)
                    )
                },
                colors = colors
            )
        }
    }
}

@Composable
private fun colors(style: NavigationBarTab.ColorStyle): NavigationBarItemColors {
    // The when is the return value, so it must cover every ColorStyle; both branches share the
    // disabled unselected colours and differ only in the selected colour, theme blue versus
    // home_heb_red.
    return when(style) {
        NavigationBarTab.ColorStyle.Default -> NavigationBarItemDefaults.colors(
            selectedIconColor = Theme.colors.bluePrimary,
            selectedTextColor = Theme.colors.bluePrimary,
            unselectedIconColor = Theme.colors.foregroundDisabled,
            unselectedTextColor = Theme.colors.foregroundDisabled,
        )
        NavigationBarTab.ColorStyle.HEB -> NavigationBarItemDefaults.colors(
            selectedIconColor = colorResource(R.color.home_heb_red),
            selectedTextColor = colorResource(R.color.home_heb_red),
            unselectedIconColor = Theme.colors.foregroundDisabled,
            unselectedTextColor = Theme.colors.foregroundDisabled,
        )
    }

}
