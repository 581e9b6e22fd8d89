/*
 * Renders the cart screen and connects it to MenuCartViewModel. CartRootView creates one
 * LazyListState and shares it between the app bar, which derives its scroll flag from it, and the
 * item list that scrolls it. MainContent collects three view-model streams: uiState picks the
 * loader state and, on success, the content; dialogStream shows an optional dialog;
 * cartEventStream is handed to a collector along with the toast host, the draft callback and the
 * loyalty-toast flag. CartScreenRootView uses a ConstraintLayout to place the scrolling order list
 * above an optional trial banner, a gradient strip and the checkout button, and owns the promo
 * picker's visibility. OrderLazyColumn builds the list rows and the item-limit dialog, and user
 * actions travel back up as lambdas that call the view model or navigate.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.components.favor.toast.EntryType
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToast
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.design.systems.components.QuantityPickerStyle
import com.nortavo.neighborfavor.design.systems.components.menuItems.CustomMenuItem
import com.nortavo.neighborfavor.design.systems.components.menuItems.MenuItem
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState
import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState
import com.nortavo.neighborfavor.features.cart.ui.api.CarouselAddOnItems
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.features.cart.ui.impl.getPromotion
import com.nortavo.neighborfavor.features.loyalty.ui.components.FavorGoldTrialBanner
import com.nortavo.neighborfavor.features.menu.ui.api.ShowBannerAlerts
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.post.mmo.ui.components.MmoTimer
import com.nortavo.neighborfavor.features.promo.components.PromoPicker
import com.nortavo.neighborfavor.features.promo.components.PromoPickerCell
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchCard
import com.nortavo.neighborfavor.tools.navigation.destinations.ItemModificationDestination
import com.nortavo.neighborfavor.features.cart.ui.impl.R.string
import kotlinx.collections.immutable.toImmutableList

/**
 * Connects the view model to the cart UI and turns each UI callback into a view-model call or a
 * navigation call. It also hosts the two toast layers over the content. The view model comes from
 * hiltViewModel by default, so it is scoped to the current navigation entry or activity rather
 * than to this composable.
 */
@Composable
private fun MainContent(
    state: LazyListState,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToLoyaltyLanding: () -> Unit,
    onNavigateToEditItem: (MenuItemUiModel) -> Unit,
    onDraftCommitted: () -> Unit,
    modifier: Modifier = Modifier,
    model: MenuCartViewModel = hiltViewModel(),
    onBannerWarningClick: (Warning) -> Unit,
) {
    // The scope is tied to this composition and is cancelled when MainContent leaves it. The toast
    // host built on it is remembered, so every recomposition uses the same host.
    val scope = rememberCoroutineScope()
    val toastHostState = remember { FavorToastHostState(scope) }
    // The MutableState object itself is kept so that it can be handed to the event collector
    // below. The delegated variable on the next line reads the same state, so a change made
    // through the collector's reference recomposes the gold toast check.
    val loyaltyToastTriggerState = remember { mutableStateOf(false) }
    var loyaltyToastTrigger by loyaltyToastTriggerState
    // Remembered so that the loader gets one stable LoaderErrorState, holding an error title, a
    // generic retry message and an OK label, instead of a new instance on every recomposition.
    val loaderErrorState =
        remember {
            LoaderErrorState(
                stringModel(string.error),
                stringModel(string.generic_error_try_again),
                stringModel(string.dialog_ok),
            )
        }

    // Keyed on Unit, so the collection starts once when MainContent enters composition and runs
    // until it leaves. The collect call suspends for that whole time and is never restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        model.cartEventStream.collect(CartEventCollector(toastHostState, onDraftCommitted, loyaltyToastTriggerState))
    }

    // A null value means no dialog. When a dialog is present, its only button asks the view model
    // to refresh.
    val dialogState by model.dialogStream.collectAsStateWithLifecycle()
    dialogState?.let { dialog ->
        FavorDialog(
            title = dialog.title.asString(),
            body = dialog.body.asString(),
            primaryButton = {
                DialogButton(
                    onClick = { model.refresh() },
                ) {
                    // The call-to-action text is uppercased at render time, so the string model
                    // can stay in normal case.
                    DialogButtonText(
                        dialog.primaryCta.asString().uppercase(),
                        fontWeight = FontWeight.ExtraBold,
                    )
                }
            },
        )
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val viewState by model.uiState.collectAsStateWithLifecycle()
    // Runs once, with whatever state exists at first composition, and does not rerun when
    // viewState changes. If that state is not ViewSuccess, the safe cast yields null, and null is
    // not Disabled, so the impression event is still sent. Only a success state whose cell is
    // Disabled suppresses it.
    LaunchedEffect(Unit) {
        val promoCellState = (viewState as? FavorCartViewState.ViewSuccess)?.cartUiState?.promoPickerCellState
        if (promoCellState !is PromoPickerCellState.Disabled) model.sendPromoPickerCellImpressionEvent()
    }

    // Children draw in declaration order: first the loader and content, then the gold toast, then
    // the bottom toast host on top.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The when is exhaustive over the three view states. Error shows the remembered error
        // texts, and tapping the loader's button triggers a refresh.
        FavorLoader(
            loadingEvent =
                when (viewState) {
                    is FavorCartViewState.ViewSuccess -> LoadingEvent.Success
                    is FavorCartViewState.ViewError -> LoadingEvent.Error(loaderErrorState)
                    is FavorCartViewState.ViewLoading -> LoadingEvent.Loading
                },
            modifier = Modifier.fillMaxSize(),
            onButtonTap = { model.refresh() },
        ) {
            // The content is built only from a ViewSuccess. For any other state the labelled
            // return leaves the slot empty.
            val success = viewState as? FavorCartViewState.ViewSuccess ?: return@FavorLoader
            // Every lambda here is a thin adapter. The add-on lambdas below re-read the locationId
            // from viewState when they are clicked, while the checkout and add-on-more paths use
            // the maxCartSize captured in success.
            CartScreenRootView(
                success = success,
                state = state,
                onRemoveClick = { id, removeWidget ->
                    model.removeItem(id, removeWidget)
                },
                onNavigateToEditItem = { cartEntry -> onNavigateToEditItem(cartEntry) },
                onIncrementItem = { model.incrementItem(it) },
                onDecrementItem = { model.decrementItem(it) },
                onBannersClick = {
                    model.sendFreeTrialBannerAnalyticsEvent()
                    onNavigateToLoyaltyLanding()
                },
                onBannerWarningClick = onBannerWarningClick,
                onAddOnItemClicked = { cartEntry, position ->
                    model.sendItemClickedAnalyticsEvent(cartEntry, position)
                    onNavigate(
                        ItemModificationDestination(
                            locationId = (viewState as FavorCartViewState.ViewSuccess).locationId,
                            itemId = cartEntry.id,
                            isAddOn = true,
                            menuElement = null,
                        ),
                    )
                },
                onAddOnMoreClicked = { cartEntry, position ->
                    if (cartEntry.hasOptions) {
                        // An add-on with options needs customising first, so it goes through the
                        // same analytics event and item-modification navigation as a plain add-on
                        // click.
                        model.sendItemClickedAnalyticsEvent(cartEntry, position)
                        onNavigate(
                            ItemModificationDestination(
                                locationId = (viewState as FavorCartViewState.ViewSuccess).locationId,
                                itemId = cartEntry.id,
                                isAddOn = true,
                                menuElement = null,
                            ),
                        )
                    } else {
                        // An add-on without options is handled by the view model directly, with
                        // the current maxCartSize, so no navigation happens on this path.
                        model.onAddOnMoreClicked(
                            cartEntry,
                            position,
                            success.cartUiState.maxCartSize,
                        )
                    }
                },
                onPromotionSelected = { model.onPromotionSelected(it) },
                onPromoOpened = { model.sendPromoOpenedEvent() },
                onPromoDismissed = { model.sendPromoPickerDismissedEvent() },
                onFavorButtonClick = {
                    model.checkItemLimitAndProceed(success.cartUiState.maxCartSize) { model.onReviewOrderClicked() }
                },
                punchCardContent = {
                    val cartUiState = (viewState as FavorCartViewState.ViewSuccess).cartUiState
                    if (cartUiState.showPunchCard) {
                        // The punch card appears only when showPunchCard is set. The card is
                        // padded on three sides, with no bottom padding, so it sits flush against
                        // the next list item.
                        PunchCard(
                            title = cartUiState.punchCardTitle,
                            body = cartUiState.punchCardSubtitle,
                            modifier = Modifier.padding(start = space16, top = space16, end = space16),
                        )
                    }
                },
            )
        }

        // Nothing in this file resets the flag, so the gold toast stays composed for as long as
        // the shared state holds true.
        if (loyaltyToastTrigger) {
            FavorToast(
                msg = stringResource(R.string.loyalty_gold_toast_text),
                textColor = Theme.colors.alwaysWhite,
                backgroundColor = colorResource(R.color.loyalty_gold_secondary),
                leadingIcon = R.drawable.favor_gold_star_group,
                entryType = EntryType.SlideDown,
            )
        }

        // Pinned to the bottom centre with 16 dp of bottom padding, and uses the bottom enter and
        // exit animations. Being the last child, it draws above the loader content.
        FavorToastHost2(
            state = toastHostState,
            modifier =
                Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.BottomCenter),
            enterTransition = FavorToastHostDefaults.bottomEnterAnimation(),
            exitTransition = FavorToastHostDefaults.bottomExitAnimation(),
        )
    }
}

/**
 * Public entry point for the screen. It owns the list scroll state so that the app bar and the
 * list observe the same scrolling.
 */
@Composable
fun CartRootView(
    onBackPressed: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToLoyaltyLanding: () -> Unit,
    onNavigateToEditItem: (MenuItemUiModel) -> Unit,
    onBannerWarningClick: (Warning) -> Unit,
    onDraftCommitted: () -> Unit,
    offer: MmoOffer?,
    modifier: Modifier = Modifier,
) {
    // Passed down to the LazyColumn and also read here, so the app bar reacts to scrolling that
    // happens inside MainContent.
    val state = rememberLazyListState()
    val showTopShadow by remember {
        // derivedStateOf recomposes readers only when the Boolean flips, not on every scrolled
        // pixel. For example, index 0 at offset 0 gives false; index 0 at offset 12 gives true;
        // index 3 at offset 0 gives true.
        derivedStateOf { state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > 0 }
    }
    Box(modifier = modifier) {
        // The Scaffold's innerPadding is applied to MainContent, so the list starts below the top
        // bar instead of under it.
        Scaffold(
            topBar = { CartAppBar(onBackPressed, offer, showTopShadow) },
        ) { innerPadding ->
            MainContent(
                state = state,
                onNavigate = onNavigate,
                onNavigateToLoyaltyLanding = onNavigateToLoyaltyLanding,
                onNavigateToEditItem = onNavigateToEditItem,
                onDraftCommitted = onDraftCommitted,
                onBannerWarningClick = onBannerWarningClick,
                modifier =
                    Modifier
                        .padding(innerPadding),
            )
        }
    }
}

/**
 * The title slot shows the timer when an offer exists. Otherwise it uses an AnimatedVisibility
 * that fades with showTopShadow. The normal and scrolled container colors are the same, so the bar
 * keeps its color while the list scrolls.
 */
@Composable
private fun CartAppBar(
    onBackPressed: () -> Unit,
    offer: MmoOffer?,
    showTopShadow: Boolean,
) {
    CenterAlignedTopAppBar(
        title = {
            offer?.let { MmoTimer(it) }
                ?: AnimatedVisibility(
                    visible = showTopShadow,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                }
        },
        navigationIcon = { TopAppBarNavigationIcon(onClick = onBackPressed) },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = Theme.colors.backgroundPrimary, // The background color when content is not scrolled
                scrolledContainerColor = Theme.colors.backgroundPrimary, // The background color when content is scrolled
            ),
    )
}

@Composable
private fun TopAppBarNavigationIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = { onClick() }, modifier = modifier) {
    }
}

/**
 * Lays out the success state. The promo picker is placed outside the ConstraintLayout, and its
 * visibility is local UI state rather than view-model state.
 */
@Composable
internal fun CartScreenRootView(
    success: FavorCartViewState.ViewSuccess,
    state: LazyListState,
    onRemoveClick: (String, Boolean) -> Unit,
    onNavigateToEditItem: (MenuItemUiModel) -> Unit,
    onIncrementItem: (String) -> Unit,
    onDecrementItem: (String) -> Unit,
    onBannersClick: () -> Unit,
    onBannerWarningClick: (Warning) -> Unit,
    onAddOnItemClicked: (MenuItemUiModel, Int) -> Unit,
    onAddOnMoreClicked: (MenuItemUiModel, Int) -> Unit,
    onFavorButtonClick: () -> Unit,
    onPromotionSelected: (String) -> Unit,
    onPromoOpened: () -> Unit,
    onPromoDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    punchCardContent: @Composable () -> Unit,
) {
    // Set by the promo cell and cleared on select or dismiss. Because it lives in remember, it
    // resets to hidden if this composable leaves composition.
    var showPromoPicker by remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier =
            modifier
                .fillMaxHeight()
                .fillMaxWidth(),
    ) {
        // Four references in total; the one named title is attached to the whole order list, not
        // to a title text.
        val (title, divider, banner, button) = createRefs()
        // Whether the trial banner exists decides what the list's bottom is linked to and whether
        // the button is linked back to the list.
        val existFreeTrialBanner = success.bannerSlotConfig is BannerSlotConfig.FreeTrialBanner
        // OrderLazyColumn's onBannersClick receives onBannerWarningClick, which handles alert
        // rows. This composable's own onBannersClick is used only by the trial banner below.
        OrderLazyColumn(
            success = success,
            state = state,
            onPromoPickerOpened = {
                onPromoOpened()
                showPromoPicker = true
            },
            onBannersClick = onBannerWarningClick,
            onEditClick = onNavigateToEditItem,
            onIncrementItem = onIncrementItem,
            onDecrementItem = onDecrementItem,
            onRemoveClick = onRemoveClick,
            onAddOnItemClicked = onAddOnItemClicked,
            onAddOnMoreClicked = onAddOnMoreClicked,
            modifier = Modifier.constrainAs(title) {
                // The list runs from the parent top down to the banner top if a trial banner
                // exists, or to the button top if not.
                top.linkTo(parent.top)
                bottom.linkTo(if (existFreeTrialBanner) banner.top else button.top)
                // fillToConstraints gives the list exactly the height between its two anchors, so
                // it scrolls inside that space instead of pushing the button off screen.
                height = Dimension.fillToConstraints
            },
            punchCardContent = punchCardContent,
        )

        // The trial banner is anchored above the gradient divider, which is anchored above the
        // button. That chain puts the banner directly under the list.
        when (val bannerConfig = success.bannerSlotConfig) {
            is BannerSlotConfig.FreeTrialBanner -> FavorGoldTrialBanner(
                bannerConfig.config.trial,
                Modifier.clickable(onClick = { onBannersClick() })
                    .constrainAs(banner) { bottom.linkTo(divider.top) }
                    .testId("favor_gold_trial_banner"))
            is BannerSlotConfig.GoldSavingsBanner,
            is BannerSlotConfig.BlueSavingsBanner ->
                {
                }
            is BannerSlotConfig.None -> {}
        }

        // Fades the list content out above the checkout button
        Box(
            modifier =
                Modifier
                    .constrainAs(divider) { bottom.linkTo(button.top) }
                    .height(space16)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Theme.colors.backgroundPrimary,
                            ),
                        ),
                    ),
        )

        // The checkout text comes from the view state as a string model and is resolved in
        // composition.
        val buttonText = success.checkoutCtaText.asString()
        // The checkout button is disabled while the cart has no items. An empty list leaves it
        // greyed out, even though its click lambda still exists.
        val enabledButton = success.cartUiState.cartItems.isNotEmpty()
        FavorButton(
            text = buttonText,
            onClick = onFavorButtonClick,
            modifier =
                Modifier
                    .constrainAs(button) {
                        // Without a banner, the button's top is also linked to the list bottom,
                        // forming a two-way constraint between them. With a banner, the button is
                        // pinned only to the parent bottom, and the chain through the divider and
                        // banner connects it to the list.
                        if (!existFreeTrialBanner) top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth()
                    .padding(space16)
                    .testId("Favor_Button"),
            enabled = enabledButton,
        )
    }

    // A null selected promotion falls back to PromoType.NONE.type, so the picker always receives a
    // non-null ID.
    val selectedPromo = success.cartUiState.selectedPromotionId ?: PromoType.NONE.type
    // On select, the ID is forwarded before the picker hides. On dismiss, the picker hides first
    // and then the dismissal event is sent.
    PromoPicker(
        selectedPromotionId = selectedPromo,
        isVisible = showPromoPicker,
        promoPickerCellState = success.cartUiState.promoPickerCellState,
        onPromoSelected = { promoId ->
            onPromotionSelected(promoId)
            showPromoPicker = false
        },
        onDismiss = {
            showPromoPicker = false
            onPromoDismissed()
        },
    )
}

/**
 * Builds the scrollable cart in a fixed order: title, punch card, alerts, separator, items, promo
 * cell, subtotal, add-on carousel. It also owns the item-limit dialog flag.
 */
@Composable
internal fun OrderLazyColumn(
    success: FavorCartViewState.ViewSuccess,
    state: LazyListState,
    onPromoPickerOpened: () -> Unit,
    onBannersClick: (Warning) -> Unit,
    onEditClick: (MenuItemUiModel) -> Unit,
    onIncrementItem: (String) -> Unit,
    onDecrementItem: (String) -> Unit,
    onRemoveClick: (String, Boolean) -> Unit,
    onAddOnItemClicked: (MenuItemUiModel, Int) -> Unit,
    onAddOnMoreClicked: (MenuItemUiModel, Int) -> Unit,
    modifier: Modifier = Modifier,
    punchCardContent: @Composable () -> Unit,
) {
    // Set to true when the item count in the title is tapped, and cleared by the dialog's dismiss.
    var showItemLimit by remember { mutableStateOf(false) }
    // Only a SmallItem label carries smallItemLimit. For any other label, or null, itemLabel is
    // null and the dialog never shows, even if the flag is set.
    val itemLabel = success.cartUiState.orderItemsLabel as? CartUiState.OrderItemsLabel.SmallItem

    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        // Each item block is its own list entry, so the header rows scroll away together with the
        // cart items.
        item {
            CartTitle(
                merchantName = success.merchantName,
                orderItemsLabel = success.cartUiState.orderItemsLabel,
                eta = success.eta,
                onClick = { showItemLimit = true },
                modifier = Modifier.padding(horizontal = space16),
            )
        }

        // The punch card always takes a list slot, even when its content emits nothing.
        item { punchCardContent() }

        item {
            // Each of the three alert groups goes through getPromotion with a callback that
            // forwards the clicked warning, and is then converted to an immutable list before
            // being passed in.
            ShowBannerAlerts(
                getPromotion(success.alerts.warnings) { onBannersClick(it) }
                    .toImmutableList(),
                getPromotion(success.alerts.promos) { onBannersClick(it) }
                    .toImmutableList(),
                getPromotion(success.alerts.priority) { onBannersClick(it) }
                    .toImmutableList(),
                Modifier.padding(top = space16),
                success.isMerchantPremium,
            )
        }

        item { ItemSeparator() }

        // Keyed by item ID, so row state follows an item when the list changes. IDs must be
        // unique, because LazyColumn throws on duplicate keys.
        items(
            items = success.cartUiState.cartItems,
            key = { cartItem -> cartItem.id },
        ) { cartItem ->
            CartItemRow(
                model = cartItem,
                cartEntryId = cartItem.id,
                isCustomEditable = true,
                onIncrement = onIncrementItem,
                onDecrement = onDecrementItem,
                onRemove = onRemoveClick,
                onEdit = { onEditClick(it) },
            )
        }

        // The promo cell and its separator share one list item, so both are left out together when
        // the cell state is Disabled.
        if (success.cartUiState.promoPickerCellState !is PromoPickerCellState.Disabled) {
            item {
                PromoPickerCell(
                    state = success.cartUiState.promoPickerCellState,
                    onClick = onPromoPickerOpened,
                )
                ItemSeparator(Modifier.padding(horizontal = space16))
            }
        }

        // The subtotal row exists only when a subtotal is present.
        success.subtotal?.let {
            item { SimplifierComponent(it) }
        }

        // The add-on carousel is added only when there is at least one recommended add-on.
        if (success.recommendedAddOns.items.isNotEmpty()) {
            item {
                CarouselAddOnItems(success.recommendedAddOns, onAddOnItemClicked, onAddOnMoreClicked)
            }
        }
    }

    // Both conditions must hold: the title was tapped, and the label is a SmallItem with a limit
    // to show.
    if (showItemLimit && itemLabel != null) {
        ItemLimitDialog(
            maxCartSize = success.cartUiState.maxCartSize,
            smallItemLimit = itemLabel.smallItemLimit,
            onDismiss = { showItemLimit = false },
        )
    }
}

/**
 * The title is formatted with maxCartSize; the body takes smallItemLimit and then maxCartSize, in
 * that argument order. The button and an outside dismiss both call onDismiss.
 */
@Composable
private fun ItemLimitDialog(
    maxCartSize: Int,
    smallItemLimit: Int,
    onDismiss: () -> Unit,
) {
    FavorDialog(
        title = stringResource(string.dialog_title_heb_item_limit, maxCartSize),
        body = stringResource(string.dialog_body_heb_item_limit, smallItemLimit, maxCartSize),
        primaryButton = {
            PrimaryDialogButton(
                text = stringResource(string.dialog_button_heb_item_limit),
                onClick = onDismiss,
            )
        },
        onDismissRequest = onDismiss,
    )
}

@Composable
internal fun CartTitle(
    merchantName: String,
    orderItemsLabel: CartUiState.OrderItemsLabel?,
    eta: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The heading is uppercased at render time and limited to one line, with an ellipsis at 40
        // sp.
        Text(
            text = stringResource(string.order_details).uppercase(),
            modifier = Modifier.testId("cart_toolbar_title"),
            style =
                Theme.typography.antonTitle.copy(
                    fontSize = 40.sp,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Row(
            modifier = Modifier.padding(top = space4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets a long merchant name shrink and ellipsize so the
            // bullet and count stay visible, without stretching a short name across the row.
            Text(
                text = merchantName,
                modifier = Modifier.weight(1f, fill = false),
                style = Theme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = "•",
                modifier = Modifier.padding(horizontal = 4.dp),
                style = Theme.typography.body,
            )

            // The click passed here is the one that sets the item-limit flag in OrderLazyColumn.
            OrderItemsCount(orderItemsLabel, eta, onClick)
        }
    }
}

/**
 * Chooses the row widget from isCustomEditable and model.isCustom. The Boolean given to onRemove
 * is the removeWidget flag that MainContent passes on to the view model.
 */
@Composable
internal fun CartItemRow(
    model: MenuItemUiModel,
    cartEntryId: String,
    isCustomEditable: Boolean,
    onIncrement: (String) -> Unit,
    onDecrement: (String) -> Unit,
    onRemove: (String, Boolean) -> Unit,
    onEdit: (MenuItemUiModel) -> Unit,
) {
    if (isCustomEditable) {
        // Non-custom items get a quantity picker with decrement and increment; custom items get a
        // single remove action.
        if (!model.isCustom) {
            MenuItem(
                model,
                { onEdit(model) },
                {
                    // Decrementing never reaches zero. With quantity 3, it calls onDecrement; with
                    // quantity 1, the same tap removes the entry with removeWidget false.
                    if (model.quantity > 1) {
                        onDecrement(cartEntryId)
                    } else {
                        onRemove(cartEntryId, false)
                    }
                },
                { onIncrement(cartEntryId) },
                style = QuantityPickerStyle.ELEVATED,
            )
        } else {
            // Custom items are always removed with removeWidget true, and the row has a minimum
            // height of 70 dp.
            CustomMenuItem(model, { onEdit(model) }, { onRemove(cartEntryId, true) }, Modifier.fillMaxWidth().heightIn(70.dp))
        }
    } else {
        // Reached only when isCustomEditable is false, which the caller in this file never passes.
        // Here removeWidget follows model.isCustom.
        CustomMenuItem(model, { onEdit(model) }, { onRemove(cartEntryId, model.isCustom) }, Modifier.fillMaxWidth().heightIn(70.dp))
    }
}

/**
 * A full-width 1 dp line in the foreground tint color. Callers add their own padding to inset it.
 */
@Composable
internal fun ItemSeparator(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Theme.colors.foregroundTint),
    )
}
