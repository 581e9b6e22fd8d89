/*
 * Renders a sectioned screen driven by HebViewModel. The public HebScreen collects the view
 * model's state, warning actions and one-off action events, then passes plain values and callbacks
 * to a private stateless HebScreen. That overload stacks a loader, an optional modal error and the
 * discover warning handler inside Theme. HebLoader chooses between loader, error screen and
 * content, and stops window touches while loading; HebContent lays the sections out in a
 * LazyColumn and reports visible items for impressions. One remembered address bar colour is
 * shared by the toolbar, skeleton and content callbacks, so whichever callback writes last decides
 * the toolbar background.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.SimpleErrorScreen
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.components.unpaid.favors.UnpaidFavorsDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction
import com.nortavo.neighborfavor.features.discover.warnings.components.DiscoverWarningActions
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData
import com.nortavo.neighborfavor.features.heb.ui.impl.composables.HebAddressToolbar
import com.nortavo.neighborfavor.features.heb.ui.impl.composables.PosterColorLaunchedEffect
import com.nortavo.neighborfavor.features.heb.ui.impl.composables.Skeleton
import com.nortavo.neighborfavor.features.heb.ui.impl.composables.TopBarBackground
import com.nortavo.neighborfavor.features.heb.ui.impl.composables.hebSections
import com.nortavo.neighborfavor.features.heb.ui.impl.composables.posterPlaceHolder
import com.nortavo.neighborfavor.features.home.ui.api.HomeActivity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * All reads of viewModel happen here, so the private overload below only sees snapshot values and
 * callbacks.
 */
@Composable
fun HebScreen(
    viewModel: HebViewModel,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    onAddressBarColorChanged: (Int) -> Unit = {},
    onShowDiscoverDialog: (DiscoverWarningAction.ShowDialog) -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    val action by viewModel.warningUiModel.actions.collectAsStateWithLifecycle()
    val hebListState = rememberLazyListState()
    // True only when the caller adds no top inset, so the screen draws its own top bar. For
    // example, the default PaddingValues() gives 0.dp and true, while a caller reserving 56.dp at
    // the top gives false.
    val isTopBarVisible = values.calculateTopPadding() == 0.dp
    // Remembered without keys, so it survives recomposition but resets to Unspecified when
    // HebScreen leaves composition. The skeleton and content handlers write it, the Error effect
    // below clears it, and the toolbar reads it.
    val addressBarBackgroundColor = remember { mutableStateOf<Color>(Color.Unspecified) }
    val screenModifier = modifier.testId("Heb_Screen")

    // ScrollToTop animates the same list state that is passed to HebContent, so it moves the
    // visible list. Intent builds the intent with the current context before starting it.
    ObserveAsEvents(viewModel.actionState) {
        when (it) {
            is ActionState.ScrollToTop -> hebListState.animateScrollToItem(0)
            is ActionState.Intent -> context.startActivity(it.intent.buildIntent(context))
        }
    }

    // Keyed on loadingEvent, so this runs again on every event change. Only an Error resets the
    // shared colour and reports it, so the address bar does not keep a content colour behind the
    // error screen.
    LaunchedEffect(state.loadingEvent) {
        if (state.loadingEvent is LoadingEvent.Error) {
            addressBarBackgroundColor.value = Color.Unspecified
            onAddressBarColorChanged(addressBarBackgroundColor.value.toArgb())
        }
    }

    // onErrorAction is remembered per context. It selects tab 0 only when the context chain
    // resolves to a HomeActivity; otherwise the tap does nothing.
    HebScreen(
        state = state,
        onErrorAction = remember(context) {
            { context.getHomeActivity()?.onTabSelected(0) }
        },
        action = action,
        onShowDiscoverDialog = onShowDiscoverDialog,
        modifier = screenModifier,
        isTopBarVisible = isTopBarVisible,
        onActionHandled = viewModel.warningUiModel::consumeAction,
        onModalConfirmed = viewModel::onModalDismissed,
        topBar = { HebAddressToolbar(addressToolbarUiModel = viewModel.addressToolbarUiModel, backgroundColor = addressBarBackgroundColor.value) },
        skeleton = {
            Skeleton(
                values = values,
                onColor = skeletonColorHandler(
                    isTopBarVisible = isTopBarVisible,
                    onAddressBarColorChanged = onAddressBarColorChanged,
                    addressBarBackgroundColor = addressBarBackgroundColor,
                ),
            )
        },
        content = {
            HebContent(
                list = state.content,
                onImpression = impressionHandler(viewModel = viewModel),
                onDiscoverClick = discoverClickHandler(viewModel = viewModel),
                values = values,
                onBackgroundColorChanged = contentColorHandler(
                    onAddressBarColorChanged = onAddressBarColorChanged,
                    addressBarBackgroundColor = addressBarBackgroundColor,
                ),
                state = hebListState,
                map = state.etaMap,
            )
        },
    )
}

/**
 * Box children draw in order: the loader first, then the modal error, then the warning actions on
 * top.
 */
@Composable
@Suppress("LongParameterList")
private fun HebScreen(
    state: ScreenState,
    onErrorAction: () -> Unit,
    action: DiscoverWarningAction,
    onShowDiscoverDialog: (DiscoverWarningAction.ShowDialog) -> Unit,
    modifier: Modifier = Modifier,
    isTopBarVisible: Boolean = true,
    onActionHandled: () -> Unit = {},
    onModalConfirmed: () -> Unit = {},
    topBar: @Composable () -> Unit = {},
    skeleton: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Theme {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier,
        ) {
            HebLoader(
                event = state.loadingEvent,
                onErrorAction = onErrorAction,
                modifier = Modifier.fillMaxSize(),
                hasTopBar = isTopBarVisible,
                topBar = topBar,
            ) {
                // This runs inside the loader's success slot. HebLoader also maps Loading to
                // Success for this slot, so the skeleton or content stays composed during a
                // reload, and isSkeletonLoading alone decides which one shows.
                if (state.isSkeletonLoading) skeleton() else content()
            }

            // The dialog exists only while modalError is non-null. Confirming it calls the view
            // model's onModalDismissed.
            state.modalError?.let { ModalError(error = it, onConfirm = onModalConfirmed) }
            DiscoverWarningActions(
                action = action,
                onConsumeAction = onActionHandled,
                onShowLegacyDialog = onShowDiscoverDialog,
            )
        }
    }
}

/**
 * GenericError shows its title and message with a single OK button wired to onConfirm.
 * UnpaidFavorsError shows the unpaid favors dialog, whose click navigates first and then confirms.
 */
@Composable
private fun ModalError(error: ScreenState.ModalError, modifier: Modifier = Modifier, onConfirm: () -> Unit) {
    when (error) {
        is ScreenState.ModalError.GenericError -> FavorDialog(
            title = error.title.asString(),
            body = error.message.asString(),
            modifier = modifier,
            primaryButton = {
                PrimaryDialogButton(
                    text = stringResource(R.string.heb_ok),
                    onClick = onConfirm,
                )
            },
        )

        is ScreenState.ModalError.UnpaidFavorsError -> {
            val context = LocalContext.current
            // Keyed on context, error and onConfirm, so the lambda never captures a stale intent
            // or callback. It starts the activity before calling onConfirm, so the dismissal is
            // reported after navigation begins.
            val onDismiss = remember(context, error, onConfirm) {
                {
                    context.startActivity(error.unpaidFavorsIntent.buildIntent(context))
                    onConfirm()
                }
            }
            UnpaidFavorsDialog(
                modifier = modifier,
                onClick = onDismiss,
            )
        }
    }
}

/**
 * Only the first element is checked. A Poster further down counts as no poster, and an empty list
 * returns false.
 */
private fun hasPoster(list: ImmutableList<HebSectionContent>): Boolean = list.firstOrNull() is HebSectionContent.Poster

@Composable
private fun HebContent(
    list: ImmutableList<HebSectionContent>,
    onImpression: (ImpressionsData) -> Unit,
    onDiscoverClick: (DiscoverClickActionData) -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    onBackgroundColorChanged: (Color) -> Unit = {},
    state: LazyListState = rememberLazyListState(),
    map: ImmutableMap<String, String> = persistentMapOf(),
) {
    // The effect restarts when the list or the list state changes, so impressions always use the
    // current sections.
    ImpressionLaunchedEffect(list = list, state = state, onImpression = onImpression)

    // Recomputed only when values changes; space0 here means the caller gave no top inset.
    val topPadding = remember(values) { values.calculateTopPadding() }
    val density = LocalDensity.current
    // Converted once per topPadding for the pixel comparisons in rememberShowBackground. For
    // example, 56.dp at density 2.0 gives 112f.
    val topPaddingPx = remember(topPadding) { density.run { topPadding.toPx() } }
    val showBackground = rememberShowBackground(list = list, topPaddingPx = topPaddingPx, state = state)

    // topBarMode is true when the caller supplied a top inset, which is the same condition that
    // draws TopBarBackground below.
    PosterColorLaunchedEffect(
        content = list,
        topBarMode = topPadding != space0,
        showBarBackground = showBackground.value,
        state = state,
        onAddressBarColorChanged = onBackgroundColorChanged,
    )

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier,
    ) {
        // Only bottom content padding is set: the caller's bottom inset plus space16. The top
        // space comes from the poster or the placeholder instead.
        LazyColumn(
            modifier = Modifier
                .testId("Heb_Content")
                .fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                bottom = values.calculateBottomPadding() + space16,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a leading poster, a placeholder as tall as the top padding is inserted so
            // the first section starts below the bar. rememberShowBackground looks for an item
            // keyed poster_place_holder to track this case.
            if (!hasPoster(list = list)) {
                posterPlaceHolder(height = topPadding)
            }

            hebSections(
                sectionContents = list,
                topBarSize = topPadding,
                onImpression = onImpression,
                onDiscoverItemClick = onDiscoverClick,
                etaMap = map,
            )
        }

        // The strip is drawn after the LazyColumn, so it overlays the top of the list. It is
        // skipped entirely when there is no top inset.
        if (topPadding != space0) {
            TopBarBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(topPadding),
                showBackground = showBackground.value,
            )
        }
    }
}

@Composable
private fun HebLoader(event: LoadingEvent, onErrorAction: () -> Unit, modifier: Modifier = Modifier, hasTopBar: Boolean = true, topBar: @Composable () -> Unit = { }, content: @Composable () -> Unit) {
    // Null when no Activity is found in the context chain; every window call below is then
    // skipped.
    val activity = LocalContext.current.getActivity()
    val window = activity?.window

    // Runs again on each event change, so the touch flag follows the latest event rather than
    // accumulating.
    LaunchedEffect(event) {
        if (event is LoadingEvent.Loading) {
            // Block touch input on the window while loading
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    // Leaving composition makes the window touchable again.
    DisposableEffect(window) {
        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
    }

    // Errors reach FavorLoader as Success, so the loader itself never shows them; the error screen
    // is drawn inside the Scaffold below, under the top bar.
    val loaderEvent = if (event is LoadingEvent.Error) LoadingEvent.Success else event

    // Loading becomes Success for the content slot, so existing content stays in place under the
    // loader instead of animating away. Errors pass through unchanged.
    val contentEvent = if (event is LoadingEvent.Loading) LoadingEvent.Success else event

    FavorLoader(
        loadingEvent = loaderEvent,
        modifier = modifier,
        progress = 0.7f,
    ) {
        // Scaffold padding is applied only when hasTopBar is true; otherwise HebContent's own top
        // padding and background strip handle the top area.
        Scaffold(topBar = { if (hasTopBar) topBar() }) { paddingValues ->
            AnimatedContent(
                targetState = contentEvent,
                label = "heb animated content",
                modifier = Modifier.conditional(hasTopBar) { padding(paddingValues) },
            ) {
                // SimpleErrorScreen's button runs onErrorAction, which the public HebScreen routes
                // to tab 0 of HomeActivity.
                when (it) {
                    is LoadingEvent.Error -> SimpleErrorScreen(errorState = it.errorState, onButtonTap = onErrorAction)
                    is LoadingEvent.Success -> content()
                    is LoadingEvent.Loading -> {}
                }
            }
        }
    }
}

/**
 * snapshotFlow emits the visible item keys each time they differ from the previous emission, so
 * scrolling within the same visible set sends nothing to the collector.
 */
@Composable
private fun ImpressionLaunchedEffect(
    list: ImmutableList<HebSectionContent>,
    state: LazyListState = rememberLazyListState(),
    onImpression: (ImpressionsData) -> Unit,
) {
    LaunchedEffect(list, state) {
        snapshotFlow {
            state.layoutInfo.visibleItemsInfo.map { it.key }
        }.collect(impressionCollector(list = list, onImpression = onImpression))
    }
}

/**
 * Reports whether the top bar background should show, derived from the scroll position of the
 * poster or the placeholder.
 */
@Composable
fun rememberShowBackground(list: ImmutableList<HebSectionContent> = persistentListOf(), topPaddingPx: Float = 0f, state: LazyListState = rememberLazyListState()): State<Boolean> {
    // Unlike hasPoster, this takes the first Poster anywhere in the list, not only at index 0.
    val poster = list.filterIsInstance<HebSectionContent.Poster>().firstOrNull()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // frame. The keys rebuild it when the list, padding or list state changes.
    return remember(list, topPaddingPx, state) {
        derivedStateOf {
            // With no top inset there is no bar to back, so the result is false whatever the
            // scroll position.
            if (topPaddingPx == 0f) {
                return@derivedStateOf false
            } else if (poster == null) {
                // Offset below 0 means the placeholder has scrolled partly above the viewport: −10
                // gives true and 0 gives false. If the placeholder is not visible at all,
                // Int.MIN_VALUE makes the result true.
                return@derivedStateOf (state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == "poster_place_holder" }?.offset ?: Int.MIN_VALUE) < 0
            } else {
                // The poster's bottom edge is size + offset. For example, size 600 at offset −500
                // gives 100, which is ≤ 112 and so true. A poster scrolled fully out of view also
                // gives true.
                return@derivedStateOf state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == poster.key }?.let { it.size + it.offset <= topPaddingPx } ?: true
            }
        }
    }
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found; any other context returns
 * null.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Returns null both when no Activity is found and when the Activity is not a HomeActivity.
 */
private fun Context.getHomeActivity(): HomeActivity? = getActivity() as? HomeActivity
