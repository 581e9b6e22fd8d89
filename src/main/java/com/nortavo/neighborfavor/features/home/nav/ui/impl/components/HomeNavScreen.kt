/*
 * Renders the home navigation screen as a themed scaffold. It has a tab top bar, a bottom bar over
 * a dark gradient, and the current tab's fragment with alerts layered above it and a toast host
 * pinned to the bottom. HomeNavScreen collects the view model's screen state and passes it, with
 * the view model's handlers, down to HomeNavContent, which keeps no state of its own beyond alert
 * lifecycle hooks. Overlay navigation events from the view model start a new activity with
 * slide-right animations. The back handler may show an exit toast before handing off to the view
 * model, and the single toast state is shared by that handler and the toast box, so the exit toast
 * appears in the same host.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.components.favor.toast.SimpleToast
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditionalPadding
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.base.activity.extensions.activity
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel
import com.nortavo.neighborfavor.features.home.nav.ui.impl.R
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays.DiscoverBottomBar
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays.DiscoverTopBar
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays.HomeScreenState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Extra gap under the top bar on the HEB tab; the same value offsets the alerts so they line up
 * with the taller bar.
 */
private val HEB_TOP_BAR_EXTRA_BOTTOM_PADDING = space8

@Composable
fun HomeNavScreen(
    provider: HomeNavScreenFragmentsProvider,
    modifier: Modifier = Modifier,
    model: HomeNavigationOverlayViewModel = viewModel<HomeNavigationOverlayViewModel>(),
) {
    val context = LocalContext.current
    val homeState by model.homeScreenState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the back handler and the toast box share one host state across recompositions.
    val toastState = remember { FavorToastHostState(coroutineScope) }

    ObserveAsEvents(flow = model.overlayNavigationEvents) { event ->
        val activity = context.activity ?: return@ObserveAsEvents
        val intent = event.deferredIntent.buildIntent(context).apply {
            // The exit-animation extra travels with the intent so the started activity receives
            // which exit animation was requested.
            putExtra(EXTRA_EXIT_ANIMATION, EXIT_ANIMATION_SLIDE_RIGHT)
        }
        // The slideRight enter and exit resources become a custom animation, whose bundle is
        // handed to startActivity.
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                ActivityTransitionData.slideRight.enterResId,
                ActivityTransitionData.slideRight.exitResId,
            )
        activity.startActivity(intent, options.toBundle())
    }

    // Back is intercepted only while the state enables it; the toast is shown only on the favor
    // tab, but onExit runs either way.
    ToastBackHandler(
        toastState = toastState,
        enabled = homeState.isBackHandlerEnabled,
        showFavorExitToast = homeState.isFavorTab(),
        onExit = model::onBackPressed,
    )

    HomeNavContent(
        state = homeState,
        toastState = toastState,
        provider = provider,
        homeAlertUiModel = model.homeAlertUiModel,
        modifier = modifier,
        onLocationClick = model::onLocationClick,
        onShowFavorFragment = { model.selectFavorTab() },
        onShowHebFragment = model::selectHebTab,
        onProfileClick = model::onProfileClick,
        onPromotionClick = model::onPromotionsClick,
        onSearchClicked = model::onSearchClick,
        onDeliveriesClicked = model::onOrdersClick,
    )
}

@Composable
private fun FavorToastBox(
    toastState: FavorToastHostState,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Content is composed before the toast host, so the later child draws on top and toasts cover
    // the fragment and alerts.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        content()
        FavorToastHost2(
            state = toastState,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(paddingValues),
            enterTransition = FavorToastHostDefaults.bottomEnterAnimation(),
            exitTransition = FavorToastHostDefaults.bottomExitAnimation(),
        )
    }
}

@Composable
private fun HomeNavContent(
    state: HomeScreenState,
    toastState: FavorToastHostState,
    provider: HomeNavScreenFragmentsProvider,
    homeAlertUiModel: HomeAlertUiModel,
    modifier: Modifier = Modifier,
    onLocationClick: () -> Unit = {},
    onShowFavorFragment: () -> Unit = {},
    onShowHebFragment: () -> Unit = {},
    onProfileClick: () -> Unit = {},
    onPromotionClick: () -> Unit = {},
    onSearchClicked: () -> Unit = {},
    onDeliveriesClicked: () -> Unit = {},
) {
    // True only for the HEB tab; it drives both the top bar's extra bottom padding and the alerts'
    // top offset.
    val isStoresView = state.homeNavTab == HomeNavScreenFragmentsProvider.HomeNavTab.HEB

    // Trigger check on resume
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Runs each time the lifecycle reaches resumed, so alerts are rechecked after returning
        // from another activity.
        homeAlertUiModel.onResume()
    }

    // shortcut for when the user switches tabs and we want to trigger the onResume
    // in the HomeAlertUiModel.
    LaunchedEffect(key1 = state.homeNavTab) {
        // Also runs on first composition, so together with the resume effect onResume can fire
        // more than once when the screen first appears.
        homeAlertUiModel.onResume()
    }

    Theme {
        // The scaffold measures both bars and passes the result as paddingValues, which the
        // fragment, alerts and toast host all use to avoid being hidden behind the bars.
        Scaffold(
            modifier = modifier,
            topBar = {
                DiscoverTopBar(
                    homeNavTab = state.homeNavTab,
                    onLocationClick = onLocationClick,
                    onFavorClick = onShowFavorFragment,
                    onHebClick = onShowHebFragment,
                    onProfileClick = onProfileClick,
                    recessed = state.isTopAppBarTransparent().not(),
                    modifier = Modifier
                        .statusBarsPadding()
                        .conditionalPadding(
                            predicate = isStoresView,
                            bottom = HEB_TOP_BAR_EXTRA_BOTTOM_PADDING,
                        ),
                )
            },
            bottomBar = {
                DiscoverBottomBar(
                    modifier = Modifier
                        .applyBottomGradientBackground()
                        .navigationBarsPadding(),
                    showRedDot = state.showPromoNotification,
                    onPromotionsClick = onPromotionClick,
                    onSearchClick = onSearchClicked,
                    onOrdersClick = onDeliveriesClicked,
                )
            },
        ) { paddingValues ->
            FavorToastBox(
                toastState = toastState,
                paddingValues = paddingValues,
            ) {
                // Drawn first so the full-size alerts below sit over the fragment.
                HomeNavFragment(
                    homeNavTab = state.homeNavTab,
                    homeNavScreenFragmentsProvider = provider,
                    values = paddingValues,
                )

                HomeAlerts(
                    alertUiModel = homeAlertUiModel,
                    modifier = Modifier.fillMaxSize(),
                    viewportPadding = paddingValues,
                    topContentOffset = if (isStoresView) {
                        HEB_TOP_BAR_EXTRA_BOTTOM_PADDING
                    } else {
                        space0
                    },
                )
            }
        }
    }
}

@Composable
private fun ToastBackHandler(
    toastState: FavorToastHostState,
    enabled: Boolean = true,
    showFavorExitToast: Boolean = false,
    onExit: () -> Unit,
) {
    // A scope tied to this composable so the suspending show call can be launched from the
    // non-suspending back callback.
    val backHandlerScope = rememberCoroutineScope()
    val exitToast = exitToast()
    BackHandler(enabled = enabled) {
        // The toast is launched rather than awaited, so onExit is called at once without waiting
        // for the toast to finish.
        if (showFavorExitToast) {
            with(CoroutineScopeX) {
                backHandlerScope.launch { toastState.show(toast = exitToast) }
            }
        }
        onExit()
    }
}

/**
 * Built on every composition of the back handler; 3000 milliseconds gives a three-second toast
 * with the press-back text and back-arrow icon.
 */
@Composable
private fun exitToast(): SimpleToast =
    SimpleToast(
        duration = 3000L.toDuration(DurationUnit.MILLISECONDS),
        text = stringModel(value = R.string.home_nav_press_back_to_exit),
        icon = ImageVector.vectorResource(id = R.drawable.home_nav_back_arrow_circle),
        iconTint = { Theme.colors.foregroundPrimary },
    )

private const val EXTRA_EXIT_ANIMATION = "exit_animation"
private const val EXIT_ANIMATION_SLIDE_RIGHT = 3

/**
 * Two colour stops: fully transparent at the top and the given colour at 16% alpha at the bottom.
 */
private fun bottomBarGradient(gradientColor: Color): Array<Pair<Float, Color>> =
    arrayOf(
        0f to Color.Transparent,
        1f to gradientColor.copy(alpha = 0.16f),
    )

/**
 * Draws a gradient behind the bar that also reaches extensionAboveDp above its top edge, fading
 * content into the bar.
 */
private fun Modifier.applyBottomGradientBackground(
    gradientColor: Color = Color.Black,
    extensionAboveDp: Dp = space20,
): Modifier =
    this.drawWithContent {
        // Converted with the current density; for example, an extension of 20 px on a bar 80 px
        // tall gives a gradient from y = -20 to y = 80.
        val extensionAbove = extensionAboveDp.toPx()
        val brush = Brush.verticalGradient(
            colorStops = *bottomBarGradient(gradientColor),
            startY = -extensionAbove,
            endY = size.height,
        )
        // The rectangle starts above the bar's own bounds, so with the example numbers it is 100
        // px tall and draws outside the bar without being clipped here.
        drawRect(
            brush = brush,
            topLeft = Offset(0f, -extensionAbove),
            size = Size(size.width, size.height + extensionAbove),
        )
        // Content is drawn after the gradient so the bar's items stay on top of it.
        drawContent()
    }
