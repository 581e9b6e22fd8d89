/*
 * Shows a screen of recommended add-on menu items, offered before the user continues to checkout.
 * InterstitialAddOnScreen collects the view model's async state and passes it to FavorLoader,
 * whose content lambda gets an InterstitialState and renders AddOnScaffold. AddOnScaffold places
 * InterstitialAddOnView under a collapsing AddOnTopBar. Lifecycle-bound jobs send a screen-shown
 * analytics event on every start and reload the cart on every resume. Item taps come back up as
 * callbacks, and the screen then either changes the quantity through the view model or navigates
 * to item modification after looking up the item's cart entry id.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.design.systems.components.FooterGradient
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.cart.ui.api.AddOnItem
import com.nortavo.neighborfavor.features.cart.ui.api.InterstitialState
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination

/**
 * Entry composable: wires the view model's state, analytics and cart reloads to the add-on UI, and
 * turns item callbacks into view model calls or navigation through onNavigate.
 */
@Composable
fun InterstitialAddOnScreen(
    onNavigate: (NavigationDestination) -> Unit,
    onCtaClick: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InterstitialAddOnsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the loader only recomposes with
    // values emitted while the screen is visible.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Remembered so the same error model is kept across recompositions instead of being rebuilt
    // each time.
    val errorState = remember {
        LoaderErrorState(
            stringModel(R.string.error_title),
            actionText = stringModel(R.string.error_button_text)
        )
    }

    // Keyed on the lifecycle owner, so the effect restarts only if the owner changes. The two jobs
    // run in the owner's lifecycleScope, so they follow the owner's lifecycle rather than this
    // effect's scope.
    LaunchedEffect(lifeCycleOwner) {
        with(CoroutineScopeX) {
            lifeCycleOwner.lifecycleScope.launch {
                // The block runs again each time the lifecycle reaches STARTED, so the event is
                // sent once per return to the foreground, not once per composition.
                lifeCycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.analyticsEventManager.sendEvent(
                        ScreenShownAnalyticsEvent(AnalyticsScreenId.ADD_ON_INTERSTITIAL.screenId)
                    )
                }
            }
            lifeCycleOwner.lifecycleScope.launch {
                // Runs on every resume, so the cart is fetched again when the user comes back, for
                // example from an ItemModificationDestination opened from this screen.
                lifeCycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.reloadCart()
                }
            }
        }
    }

    // Composition-bound scope for the click handlers, which look up cart entry ids inside a
    // coroutine before they act.
    val scope = rememberCoroutineScope()
    FavorLoader(
        asyncState = state,
        errorState = errorState,
        modifier = modifier
    ) { interstitialState ->
        AddOnScaffold(
            state = interstitialState,
            onBackPressed = onBackPressed,
            onContinueClick = onCtaClick,
            onItemClicked = { item ->
                with(CoroutineScopeX) {
                    scope.launch {
                        // Null when the item has no cart entry; the value is passed to the
                        // destination unchanged.
                        val cartEntryId = viewModel.getCartEntryId(item.id)
                        onNavigate(
                            ItemModificationDestination(
                                locationId = interstitialState.locationId,
                                itemId = item.id,
                                cartEntryId = cartEntryId,
                                menuElement = null,
                            )
                        )
                    }
                }
            },
            onMoreClicked = { item, index ->
                with(CoroutineScopeX) {
                    scope.launch {
                        // Three cases: an item without options, such as a plain drink, only has
                        // its quantity raised; an item with options and no cart entry is recorded
                        // as clicked and opens item modification so options can be chosen; an item
                        // with options that is already in the cart has its quantity raised.
                        if (!item.hasOptions) {
                            // no user options present, just increase the quantity
                            viewModel.onMoreClicked(item, index)
                        } else if (viewModel.getCartEntryId(item.id) == null) {
                            // user options present, but item is not in the cart
                            viewModel.onItemClicked(item, index)
                            // Unlike the onItemClicked path, no cartEntryId is passed here,
                            // because this branch is only reached when the lookup returned null.
                            onNavigate(
                                ItemModificationDestination(
                                    locationId = interstitialState.locationId,
                                    itemId = item.id,
                                    menuElement = null,
                                )
                            )
                        } else {
                            // user options present, and item is in the cart
                            viewModel.onMoreClicked(item, index)
                        }
                    }
                }
            },
            onLessClicked = { item ->
                viewModel.onLessClicked(item, 0)
            },
        )
    }
}

/**
 * Lays out a heading, a two-column grid of recommended items and a full-width continue button
 * pinned to the bottom. Grid item taps call onItemClicked, and the more control calls
 * onMoreClicked with the item's position in recommendedAddOns.items.
 */
@Composable
fun InterstitialAddOnView(
    recommendedAddOns: RecommendedAddOns,
    onItemClicked: (MenuItemUiModel) -> Unit,
    onMoreClicked: (MenuItemUiModel, index: Int) -> Unit,
    onLessClicked: (MenuItemUiModel) -> Unit,
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(space16)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives the Box all the height left over after the button, which keeps the
        // button at the bottom however many items there are.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            Alignment.TopStart
        ) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                val spaceModifier = Modifier.padding(bottom = space16)
                Text(
                    text = stringResource(R.string.recommended_for_you),
                    modifier = spaceModifier,
                    style = Theme.typography.body,
                )
                val lazyListModifier = Modifier
                    .weight(1F)
                    .fillMaxSize()
                // Rows and columns share the same 24-step spacing.
                val verSpace = Arrangement.spacedBy(space24)
                val horSpace = Arrangement.spacedBy(space24)
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = lazyListModifier,
                    verticalArrangement = verSpace,
                    horizontalArrangement = horSpace,
                ) {
                    // index is the item's position in recommendedAddOns.items. For example, the
                    // third item reports 2, and that value is passed through to the view model's
                    // onMoreClicked.
                    itemsIndexed(recommendedAddOns.items,) { index, item ->
                        AddOnItem(
                            menuUiItem = item,
                            onItemClick = onItemClicked,
                            onMoreClicked = {
                                onMoreClicked(item, index)
                            }
                        )
                    }
                }
            }
            // Declared after the content Column, so it is drawn on top of it. This places a
            // space16-high gradient over the bottom edge of the scrolling area.
            FooterGradient(
                modifier = Modifier
                    .height(space16)
                    .align(Alignment.BottomCenter)
            )
        }

        // Always enabled. The label is uppercased in code rather than in the string resource.
        FavorButton(
            text = stringResource(R.string.continue_to_checkout).uppercase(),
            onClick = onContinueClick,
            modifier = Modifier
                .navigationBarsPadding()
                .padding(top = space16)
                .fillMaxWidth(),
            enabled = true
        )
    }
}

/**
 * Forces the light theme and hooks the top bar's exit-until-collapsed behaviour into the
 * Scaffold's nested scroll. Scrolling the content first collapses the medium top bar before the
 * content itself moves.
 */
@Composable
private fun AddOnScaffold(
    state: InterstitialState,
    onBackPressed: () -> Unit,
    onContinueClick: () -> Unit,
    onItemClicked: (item: MenuItemUiModel) -> Unit,
    onMoreClicked: (item: MenuItemUiModel, index: Int) -> Unit,
    onLessClicked: (item: MenuItemUiModel) -> Unit,
) {
    val scrollBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Theme(darkTheme = false) {
        Scaffold(
            Modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
            topBar = { AddOnTopBar(onBackPressed = onBackPressed, scrollBehavior = scrollBehaviour) }
        ) {
            // Applying the Scaffold's content padding keeps the grid from sitting under the top
            // bar.
            InterstitialAddOnView(
                recommendedAddOns = state.recommendedAddOns,
                modifier = Modifier.padding(it),
                onContinueClick = onContinueClick,
                onItemClicked = onItemClicked,
                onMoreClicked = onMoreClicked,
                onLessClicked = onLessClicked,
            )
        }
    }
}

/**
 * The container and scrolled colours are both backgroundPrimary, so the bar keeps one colour while
 * it collapses. The clear icon acts as the back action.
 */
@Composable
private fun AddOnTopBar(onBackPressed: () -> Unit, scrollBehavior: TopAppBarScrollBehavior) {
    val topContainerColor = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = Theme.colors.backgroundPrimary,
        scrolledContainerColor = Theme.colors.backgroundPrimary,
    )
    MediumTopAppBar(
        title = {
            Text(text = stringResource(R.string.add_some_ons))
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = null,
                )
            }
        },
        colors = topContainerColor,
        scrollBehavior = scrollBehavior,
    )
}
