/*
 * Renders the Discover screen as a themed Scaffold with an optional address toolbar, over a Box
 * that stacks the browse list, an optional address warning banner, the filter drawer, a loading
 * bar, warning dialogs and at most one toast. Screen data comes from DiscoverViewModel flows
 * collected with collectAsStateWithLifecycle, and user actions return through onDiscoverItemClick,
 * the filterUiModel callbacks and onToastClicked. One SnackbarHostState is created in
 * DiscoverContent and passed down, so warning errors appear in the Scaffold's snackbar host. One
 * BrowseListState is shared by the list and the toast, so scrolling the list dismisses the toast.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.components.favor.toast.EntryType
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.mediumShadow
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.FilterDrawer
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.filterDrawerActions
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states.FilterDrawerState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.BrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.list.state.rememberBrowseListState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.components.showDiscoverDialog
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.AddressWarningBanner
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.calculateTopAddressWarningPadding
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog
import com.nortavo.neighborfavor.features.discover.warnings.components.DiscoverWarningActions
import com.nortavo.neighborfavor.features.home.toolbar.components.AddressToolbar
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchCardRewardFullScreen
import com.nortavo.neighborfavor.model.CellInfoOld
import com.nortavo.neighborfavor.model.SnackbarModel
import com.nortavo.neighborfavor.views.FavorProgressBar
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point for the Discover tab; values is the padding from the enclosing pager, and onError is
 * handed only to the address toolbar.
 */
@Composable
fun DiscoverContent(
    modifier: Modifier = Modifier,
    model: DiscoverViewModel = hiltViewModel(),
    values: PaddingValues = PaddingValues(),
    onError: (String) -> Unit,
) {
    // Created once here and passed through MainContent to DiscoverWarning, so its error messages
    // show in this Scaffold's SnackbarHost.
    val state = remember { SnackbarHostState() }
    // Keyed on values, so the check reruns only when a different PaddingValues arrives; 0.dp top
    // means the caller reserved no space at the top.
    val isTopPaddingZero = remember(values) {
        values.calculateTopPadding() == 0.dp
    }

    Theme {
        Scaffold(
            modifier = modifier.testId("Discover_Home_Screen"),
            topBar = {
                model.addressToolbarUiModel?.let { uiModel ->
                    AddressToolbar(
                        addressToolbarUiModel = uiModel,
                        onError = onError,
                    )
                }
            },
            snackbarHost = {
                SnackbarHost(state, Modifier.padding(getSnackBarPaddings(values)))
            },
        ) { scaffoldPadding ->
            val contentPaddingValues = if (!isTopPaddingZero) {
                // The caller's padding already has a top inset, so the Scaffold padding, including
                // the toolbar area, is not applied again.
                PaddingValues()
            } else {
                // No top inset from the caller, so the content uses the Scaffold padding to stay
                // below the toolbar.
                scaffoldPadding
            }
            MainContent(
                model = model,
                state = state,
                values = values,
                contentPadding = contentPaddingValues,
            )
        }
    }
}

/**
 * Keeps the caller's start, top and end padding but takes the navigation bar height off the
 * bottom. For example, 80dp bottom with a 48dp bar gives 32dp, and a 96dp bar would go negative,
 * so the result is clamped at space0.
 */
@Composable
private fun getSnackBarPaddings(
    values: PaddingValues,
): PaddingValues {
    // getBottom returns pixels, so density is needed to turn the inset into dp before it is
    // subtracted.
    val density = LocalDensity.current
    val navigationBarHeight = with(density) {
        WindowInsets.navigationBars.getBottom(this).toDp()
    }
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = values.calculateStartPadding(layoutDirection),
        top = values.calculateTopPadding(),
        end = values.calculateEndPadding(layoutDirection),
        bottom = (values.calculateBottomPadding() - navigationBarHeight).coerceAtLeast(space0),
    )
}

/**
 * Children of the Box are drawn in order, so the drawer, progress bar, warnings and toast all
 * paint over the list and banner.
 */
@Composable
private fun MainContent(
    model: DiscoverViewModel,
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The screen state is read only for isLoading; the filter drawer state is a separate flow on
    // filterUiModel.
    val ui by model.screenState.collectAsStateWithLifecycle()
    val filterDrawerState by model.filterUiModel.drawerState.collectAsStateWithLifecycle()
    // Shared between DiscoverList and SnackBars; the toast watches its scroll position to dismiss
    // itself.
    val browseListState = rememberBrowseListState()
    Box(modifier) {
        // The list gets the Scaffold-derived padding as a modifier and the caller's values as a
        // separate argument.
        DiscoverList(
            model,
            browseListState,
            Modifier.padding(contentPadding),
            values,
        )
        // The banner's top offset is derived from the same contentPadding the list uses, so both
        // start below the same top edge.
        model.addressWarningBannerUiModel?.let { bannerModel ->
            AddressWarningBanner(
                addressWarningBannerUiModel = bannerModel,
                modifier = Modifier.padding(
                    top = contentPadding.calculateTopAddressWarningPadding()
                )
            )
        }

        // Filter drawer
        if (filterDrawerState !is FilterDrawerState.Hidden) {
            // Composed only while the drawer is not Hidden. Reset and cuisine toggles go through
            // onDiscoverItemClick as click data, while apply, dismiss, staging and
            // option-visibility events go straight to filterUiModel.
            FilterDrawer(
                filtersState = filterDrawerState,
                filterDrawerActions = filterDrawerActions(
                    onApply = model.filterUiModel::onApply,
                    onReset = {
                        model.onDiscoverItemClick(DiscoverClickActionData.ResetFilterClickData)
                    },
                    onCuisineSelected = { key, cuisineId, isChecked ->
                        model.onDiscoverItemClick(
                            DiscoverClickActionData.CuisineFilterClickData(key, cuisineId, isChecked)
                        )
                    },
                    onDismissRequest = model.filterUiModel::dismissFilterDrawer,
                    onOptionStaged = model.filterUiModel::onOptionStaged,
                    onOptionShown = { filterName, firstIndex, lastIndex ->
                        model.filterUiModel.onFilterOptionShown(
                            filterName,
                            firstIndex,
                            lastIndex
                        )
                    },
                )
            )
        }
        // Loading
        FavorProgressBar(visible = ui.isLoading)

        // Discover Warnings
        DiscoverWarning(
            model = model.warningUiModel,
            state = state,
        ) { dialog ->
            model.claimCreditModal(dialog.modalData)()
        }

        // Padded by the caller's values rather than contentPadding, so the toast's placement does
        // not depend on the Scaffold top bar.
        SnackBars(
            flow = model.topSnackbarInfo,
            modifier = Modifier.padding(values),
            state = browseListState,
            onItemClick = model::onDiscoverItemClick,
            onToastClick = model::onToastClicked
        )
    }
}

/**
 * Collects pending warning actions and forwards them to DiscoverWarningActions; an error from
 * there is stored in snackMessage, and the effect below shows it in the shared snackbar host.
 */
@Composable
private fun DiscoverWarning(
    model: WarningUiModel,
    modifier: Modifier = Modifier,
    state: SnackbarHostState = remember { SnackbarHostState() },
    claimOfferDialog: @Composable (DiscoverDialog.ClaimOfferDialog) -> Unit = {},
) {
    val context = LocalContext.current
    val actions by model.actions.collectAsStateWithLifecycle()
    // An empty string means nothing to show. Setting the same text again does not change state, so
    // a repeated identical error is not shown a second time.
    var snackMessage by remember { mutableStateOf("") }
    if (snackMessage.isNotEmpty()) {
        // Keyed on the message, so a new text cancels a pending showSnackbar and starts one for
        // the new text.
        LaunchedEffect(snackMessage) {
            state.showSnackbar(snackMessage)
        }
    }
    // Legacy dialogs are shown through the Android Context, while reward and claim-offer dialogs
    // are composed inline through the content lambdas.
    DiscoverWarningActions(
        onShowLegacyDialog = { action ->
            context.showDiscoverDialog(
                action = action
            )
        },
        action = actions,
        onConsumeAction = model::consumeAction,
        modifier = modifier,
        onError = { snackMessage = it },
        rewardContent = {
            PunchCardRewardDialog(
                onClaim = model::consumeAction
            )
        },
        claimOfferContent = claimOfferDialog,
    )
}

/**
 * Claiming and dismissing both call onClaim, so closing the full-screen reward consumes the
 * warning action just as claiming does.
 */
@Composable
private fun PunchCardRewardDialog(
    modifier: Modifier = Modifier,
    onClaim: () -> Unit,
) {
    PunchCardRewardFullScreen(
        onClaimRewardClick = onClaim,
        onDismissRequest = onClaim,
        modifier = modifier,
        ctaText = stringResource(R.string.punch_claim_btn_discover_text),
    )
}

/**
 * Shows a toast only while the flow holds a non-null SnackbarModel; null removes it.
 */
@Composable
private fun SnackBars(
    flow: StateFlow<SnackbarModel?>,
    modifier: Modifier = Modifier,
    state: BrowseListState = rememberBrowseListState(),
    onItemClick: (DiscoverClickActionData) -> Unit = {},
    onToastClick: (model: ClickAction) -> Unit = {},
) {
    // A lifecycle-aware collection, so the flow is not observed while the screen is below the
    // started state.
    val topSnackbarInfo by flow.collectAsStateWithLifecycle()
    topSnackbarInfo?.let { model ->
        SnackBar(
            model = model,
            modifier = modifier,
            state = state,
            onItemClick = onItemClick,
            onToastClick = onToastClick,
        )
    }
}

/**
 * Holds the dismiss request outside key(model.id), so the flag survives a change of model and is
 * cleared only by the host's onDismiss.
 */
@Composable
private fun SnackBar(
    model: SnackbarModel,
    modifier: Modifier = Modifier,
    state: BrowseListState = rememberBrowseListState(),
    onItemClick: (DiscoverClickActionData) -> Unit = {},
    onToastClick: (model: ClickAction) -> Unit = {},
) {
    // Set true by scrolling or by the Promo and partner dismiss paths, and set back to false in
    // onDismiss once the host has finished dismissing.
    var requestDismiss by remember { mutableStateOf(false) }
    // Dismiss the toast once the list is scrolled
    LaunchedEffect(state) {
        // snapshotFlow emits each time the first visible index changes. Any index above 0 requests
        // dismissal, and scrolling back to 0 does not clear the flag.
        snapshotFlow { state.globalListState.firstVisibleItemIndex }
            .collect { index ->
                if (index > 0) {
                    requestDismiss = true
                }
            }
    }
    // A model with a different id gets a new DiscoverToastHost composition instead of reusing the
    // previous toast's state.
    key(model.id) {
        DiscoverToastHost(
            requestDismiss = requestDismiss,
            model = model,
            onRequestDismissChange = { requestDismiss = it },
            modifier = modifier,
            onItemClick = onItemClick,
            onToastClick = onToastClick,
        )
    }
}

@Composable
private fun DiscoverToastHost(
    requestDismiss: Boolean,
    model: SnackbarModel,
    onRequestDismissChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onItemClick: (DiscoverClickActionData) -> Unit = {},
    onToastClick: (model: ClickAction) -> Unit = {},
) {
    // Every dismissal, whatever the variant or trigger, resets the request flag and reports
    // DismissPromoBanner through onItemClick.
    FavorToastHost(
        modifier = modifier,
        toastLength = -1L,
        entryType = EntryType.SlideUp,
        requestToDismiss = requestDismiss,
        onDismiss = {
            onRequestDismissChange(false)
            onItemClick(DiscoverClickActionData.DismissPromoBanner)
        },
    ) {
        // Called from the toast's content lambda during composition, before the variant is chosen,
        // so every variant logs an impression.
        model.logImpression()
        // Credit, Support and ActiveOrder share the same cell rendering built from cellInfo; Promo
        // and HebPartnerInfo have their own content.
        when (model) {
            is SnackbarModel.Credit -> {
                // The close icon uses dismissClickAction and the cell body uses clickAction; both
                // reach the listener below.
                ToastContent(
                    cellInfo = model.cellInfo,
                    dismissClickAction = model.cellInfo.dismissClickAction,
                    clickAction = model.cellInfo.clickAction,
                    listener = FavorCellClickListener { action, _ ->
                        model.logClick()
                        // The click is logged even when the action is null, but only a non-null
                        // action is forwarded to onToastClick.
                        action?.let(onToastClick)
                    },
                )
            }

            is SnackbarModel.Promo -> {
                // Promo dismissal sets the request flag so the host runs its dismissal and also
                // reports DismissPromoBanner right away. Deep links are wrapped as
                // DeepLinkClickData.
                PromoToastContent(
                    promo = model,
                    dismiss = {
                        onRequestDismissChange(true)
                        onItemClick(DiscoverClickActionData.DismissPromoBanner)
                    },
                    onDeepLinkClick = { url ->
                        onItemClick(DiscoverClickActionData.DeepLinkClickData(destination = url))
                    },
                )
            }

            is SnackbarModel.Support -> {
                // Same rendering and click handling as the Credit branch, fed from this model's
                // cellInfo.
                ToastContent(
                    cellInfo = model.cellInfo,
                    dismissClickAction = model.cellInfo.dismissClickAction,
                    clickAction = model.cellInfo.clickAction,
                    listener = FavorCellClickListener { action, _ ->
                        model.logClick()
                        action?.let(onToastClick)
                    },
                )
            }

            is SnackbarModel.ActiveOrder -> {
                // Same rendering and click handling as the Credit branch, fed from this model's
                // cellInfo.
                ToastContent(
                    cellInfo = model.cellInfo,
                    dismissClickAction = model.cellInfo.dismissClickAction,
                    clickAction = model.cellInfo.clickAction,
                    listener = FavorCellClickListener { action, _ ->
                        model.logClick()
                        action?.let(onToastClick)
                    },
                )
            }

            is SnackbarModel.HebPartnerInfo -> {
                // This toast only requests dismissal; any other actions are handled inside
                // HebPartnerToast.
                HebPartnerToast(
                    snackbarModel = model,
                    onDismissChange = { onRequestDismissChange(true) },
                )
            }
        }
    }
}

/**
 * Maps a CellInfoOld onto the design-system FavorCell and draws it as a rounded, shadowed card
 * with a minimum height.
 */
@Composable
fun ToastContent(
    cellInfo: CellInfoOld,
    dismissClickAction: ClickAction?,
    clickAction: ClickAction?,
    listener: FavorCellClickListener,
) {
    // An icon wins over an image when both are set; with neither, the cell has no left slot.
    val leftOption = when {
        cellInfo.leftIcon != null -> LeftOption.Icon(cellInfo.leftIcon)
        cellInfo.leftImage != null -> LeftOption.Image(cellInfo.leftImage)
        else -> null
    }
    // The right slot is the dismiss icon bound to dismissClickAction, and a tap on the rest of the
    // cell uses clickAction. Title and body are resolved to strings during composition.
    val cell = FavorCell(
        leftOption = leftOption,
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(title = cellInfo.title.asString()),
            bodyOptions = BodyOptions(
                body = cellInfo.body.asString(),
                color = colorResource(id = cellInfo.bodyColorRes)
            ),
        ),
        rightOption = RightOption.Icon(
            leadingIcon = ImageContent.ResourceImageContent(cellInfo.rightIcon),
            clickAction = dismissClickAction
        ),
        bottomBorderType = FavorCell.BottomBorderType.NONE,
        clickAction = clickAction,
    )
    // One shape drives the shadow, the clip and the background, so the card's corners and its
    // shadow match.
    val shape = RoundedCornerShape(space16)
    val modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = dimensionResource(id = R.dimen.size_64))
        .mediumShadow(shape)
        .clip(shape)
        .background(
            color = Theme.colors.backgroundPrimary,
            shape = RoundedCornerShape(space16)
        )
    ComposableFavorCell(
        favorCell = cell,
        modifier = modifier,
        listener = listener,
    )
}
