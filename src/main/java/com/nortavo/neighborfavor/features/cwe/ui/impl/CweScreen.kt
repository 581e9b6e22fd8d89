/*
 * Builds the main screen: a map under a draggable bottom sheet, with a floating top bar,
 * call-to-action buttons, a promo toast, dialogs and error feedback layered above it in one Box.
 * All content comes from the CweUiState and CweMapUiState passed in, and user input leaves only
 * through the onAction and onEvent callbacks. The screen measures its own size, the top bar and
 * the sheet drag handle, and uses those sizes to derive the sheet's peek and content heights. A
 * multi-merchant takeover offer is cached so it can animate out, collapses the sheet when it
 * appears and changes the peek height. AutoReAdjustBottomSheet moves the sheet to a default
 * position per stage and tags those moves so that only user drags are reported as user
 * positioning.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.snap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.components.favor.tabs.FavorTabsSwitch
import com.brivodor.delivery.shared.design.systems.components.favor.tabs.model.SwitchTab
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToast
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.Space16
import com.brivodor.delivery.shared.design.systems.theme.Space8
import com.brivodor.delivery.shared.design.systems.theme.Space4
import com.brivodor.delivery.shared.design.systems.theme.Size48
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetPosition
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.cwe.ui.components.states.CweUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.AlertDialog
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.BottomSheetContent
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.CtaButtons
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.MapAutoFocusButton
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.EditTipWarningDialog
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.ErrorDialog
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.MapLoadingOverlay
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.MmoTakeover
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.mmoTakeoverTopInset
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.mmoVisibleTakeoverHeight
import com.nortavo.neighborfavor.features.cwe.ui.impl.components.NotificationPermissionDialog
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.CweMap
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.CweMapUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweUiExceptions
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

/**
 * Top inset reserved for the top bar; it is subtracted from the sheet content height and used as
 * the map's top padding.
 */
private val ScreenTopPadding = 64.dp
/**
 * Default sheet peek when no takeover applies; it is also the map's fixed bottom padding and the
 * fallback when the screen size is not yet known.
 */
private val BottomSheetPeekHeight = 385.dp

/**
 * Inside the root Box the children draw in order: the scaffold with map and sheet, the optional
 * loader, the top bar, the CTA buttons, the toast and the dialogs, with later ones above earlier
 * ones.
 */
@Suppress("unused")
@Composable
internal fun CweScreen(
    state: CweUiState,
    promoCodeApplied: Boolean,
    mapState: CweMapUiState,
    onAction: (CweAction) -> Unit = {},
    onEvent: (CweEvent) -> Unit = {}
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // Width and height are kept as plain dp floats so rememberSaveable can store them; they start
    // from the window container size and are replaced by the measured root size once the Box below
    // is laid out.
    var width by rememberSaveable { mutableFloatStateOf(with(density) { windowInfo.containerSize.width.toDp().value }) }
    var height by rememberSaveable { mutableFloatStateOf(with(density) { windowInfo.containerSize.height.toDp().value }) }
    // Measured heights start at 0 dp until their composables report a size, so the values derived
    // from them are first computed without the top bar or the drag handle.
    var topBarHeight by remember { mutableStateOf(0.dp) }
    var bottomSheetHeight by remember { mutableStateOf(0.dp) }
    // Saveable, so it survives recreation; nothing here resets it, which lets mmoSheetPeekTarget
    // keep the takeover peek after the offer is gone.
    var hasShownTakeover by rememberSaveable { mutableStateOf(false) }

    val scaffoldState = rememberBottomSheetScaffoldState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Height given to the sheet content: the whole screen below the top bar and top padding, e.g.
    // 800 − 56 − 64 = 680 dp; it animates as the top bar height arrives.
    val animatedPeek by animateDpAsState(
        targetValue = height.dp - topBarHeight - ScreenTopPadding,
    )

    // Holds the last non-null offer so it can still be drawn while its exit animation runs after
    // state.mmoTakeover becomes null.
    val lastTakeover = remember { mutableStateOf<MultiMerchantOrderOfferDto?>(null) }
    // A new offer refreshes the cache at once; a removal clears it only after
    // TAKEOVER_HIDE_DELAY_MS. An offer arriving during that delay restarts the effect and cancels
    // the pending clear.
    LaunchedEffect(state.mmoTakeover) {
        if (state.mmoTakeover != null) {
            lastTakeover.value = state.mmoTakeover
            hasShownTakeover = true
        } else {
            delay(TAKEOVER_HIDE_DELAY_MS)
            lastTakeover.value = null
        }
    }
    // True while loading, while an offer is present and during the hide delay, so the stage-driven
    // sheet adjustment stays paused until the offer has fully left.
    val takeoverInProgress = isTakeoverInProgress(state, lastTakeover.value != null)

    val takeoverPeekHeight = takeoverPeekHeightFor(width.dp, height.dp, mmoTakeoverTopInset())
    // Uses the settled sheet value, not the position during a drag.
    val isSheetAtPartiallyExpanded = scaffoldState.bottomSheetState.currentValue == SheetValue.PartiallyExpanded
    // Chooses between the takeover peek and the default peek; the precedence is in
    // mmoSheetPeekTarget.
    val sheetPeek = mmoSheetPeekTarget(
        isTakeoverActive = takeoverInProgress,
        stageWantsExpanded = getDefaultSheetValueByStage(state.stage) == SheetValue.Expanded,
        isSheetAtPartiallyExpanded = isSheetAtPartiallyExpanded,
        takeoverPeekHeight = takeoverPeekHeight,
        hasShownTakeover = hasShownTakeover
    )
    // The spec is picked from the current state on each composition: with no offer the peek eases
    // over 300 ms, with an offer and a partially expanded sheet over 400 ms, and with an offer
    // while the sheet is in any other state it jumps at once.
    val animatedSheetPeek by animateDpAsState(
        targetValue = sheetPeek,
        animationSpec = when {
            state.mmoTakeover == null -> tween(durationMillis = 300)
            isSheetAtPartiallyExpanded -> tween(durationMillis = 400)
            else -> snap()
        },
        label = "sheetPeek"
    )

    // Extra bottom space for the sheet content: the target peek (not the animated one) minus twice
    // the measured drag handle height, floored at 0 dp; e.g. a 385 dp peek and a 20 dp handle give
    // 345 dp, and a handle taller than half the peek gives 0.
    val overlayBottomPadding = (sheetPeek - bottomSheetHeight * 2).coerceAtLeast(0.dp)

    // Called on every composition; its keyed effects decide when the sheet actually moves.
    AutoReAdjustBottomSheet(
        state = state,
        scaffoldState = scaffoldState,
        isTakeoverInProgress = takeoverInProgress,
        onActionHandler = onAction
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testId("cwe-screen-root")
            .onGloballyPositioned {
                // The measured root size replaces the initial window-based size and feeds the peek
                // calculations above; it is written again on each layout pass.
                width = with(density) { it.size.width.toDp().value }
                height = with(density) { it.size.height.toDp().value }
            }
    ) {
        BottomSheetScaffold(
            sheetContent = {
                CweBottomSheetContent(
                    requiredHeight = animatedPeek,
                    peekHeight = overlayBottomPadding,
                    state = state,
                    onAction = onAction,
                    onEvent = onEvent,
                    modifier = Modifier.imePadding()
                )
            },
            scaffoldState = scaffoldState,
            sheetPeekHeight = animatedSheetPeek,
            sheetDragHandle = {
                BottomSheetDefaults.DragHandle(
                    modifier = Modifier.onGloballyPositioned {
                        // This height is doubled and subtracted in overlayBottomPadding.
                        bottomSheetHeight = with(density) { it.size.height.toDp() }
                    },
                    width = 48.dp,
                    height = 4.dp,
                    color = Theme.colors.foregroundTint
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { innerPadding ->
            Box(modifier = Modifier.consumeWindowInsets(innerPadding)) {
                // The map padding uses the fixed default peek rather than the animated one, so the
                // map keeps the same padding while the sheet peek changes.
                CweMap(
                    state = mapState,
                    mapMode = state.mapMode,
                    values = PaddingValues(
                        top = ScreenTopPadding,
                        bottom = BottomSheetPeekHeight
                    ),
                    onEvent = onEvent,
                    onAction = onAction
                )
                // Sits 16 dp above the default peek height at the bottom end of the map.
                MapAutoFocusButton(
                    mapMode = state.mapMode,
                    onActionHandler = onAction,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(start = Space16, end = Space16, bottom = BottomSheetPeekHeight + Space16)
                )
                // Dims the map from the start of loading until the offer goes away; it fades out
                // over 250 ms, ahead of the 400 ms takeover exit.
                AnimatedVisibility(
                    visible = state.isTakeoverLoading || state.mmoTakeover != null,
                    enter = fadeIn(),
                    exit = fadeOut(animationSpec = tween(durationMillis = 250))
                ) {
                    MapLoadingOverlay(
                        modifier = Modifier.matchParentSize()
                    )
                }
                // The offer card slides by a quarter of its own height while fading, 400 ms each
                // way; during the exit it is drawn from the cached lastTakeover because
                // state.mmoTakeover is already null.
                AnimatedVisibility(
                    visible = state.mmoTakeover != null,
                    enter = fadeIn(animationSpec = tween(durationMillis = 400)) + slideInVertically(animationSpec = tween(durationMillis = 400)) { it / 4 },
                    exit = slideOutVertically(animationSpec = tween(durationMillis = 400)) { it / 4 } + fadeOut(
                        animationSpec = tween(durationMillis = 400)
                    )
                ) {
                    (state.mmoTakeover ?: lastTakeover.value)?.let { takeover ->
                        MmoTakeover(
                            mmoOffer = takeover,
                            effectiveOffsetY = topBarHeight,
                            onActionHandler = onAction,
                            onEventHandler = onEvent
                        )
                    }
                }
            }
        }
        // Drawn after the scaffold in the same Box, so it covers the map and sheet, while the top
        // bar and later children still draw above it.
        if (state.isFullScreenLoading) {
            FullScreenLoader()
        }
        // Its measured height feeds topBarHeight, which shrinks the sheet content height and
        // offsets the takeover card.
        TopBar(
            showNotification = state.hasUnreadSupportMessage,
            takeoverActive = state.mmoTakeover != null,
            modifier = Modifier.onGloballyPositioned {
                topBarHeight = with(density) { it.size.height.toDp() }
            },
            onAction = onAction
        )

        // Anchored to the bottom centre above the sheet; the list is converted to an immutable
        // list for the component.
        CtaButtons(
            ctaItems = state.ctaItems.toImmutableList(),
            onActionHandler = onAction,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
        // Visible for as long as promoCodeApplied stays true.
        if (promoCodeApplied) {
            FavorToast(
                msg = stringResource(R.string.cwe_promo_code_applied),
                leadingIcon = R.drawable.cwe_green_circle_checkmark
            )
        }

        CweDialogs(state = state, onAction = onAction)

        // The error stays in state until the receiver of onAction clears it; the dialog button
        // sends OnDismissErrorDialog.
        ErrorHandler(
            state = snackbarHostState,
            error = state.error,
            onAction = onAction
        )
    }
}

/**
 * Floating row with a close button at the start and a help button at the end; while a takeover is
 * active both buttons animate over 250 ms to a half-transparent white fill, navy content and no
 * shadow, and otherwise they use the themed background, foreground and an 8 dp shadow.
 */
@Composable
private fun TopBar(
    showNotification: Boolean,
    takeoverActive: Boolean,
    modifier: Modifier = Modifier,
    onAction: (CweAction) -> Unit = {}
) {
    val topBarContainerColor = animateColorAsState(
        targetValue = if (takeoverActive) Theme.colors.alwaysWhite.copy(alpha = 0.5f) else Theme.colors.backgroundPrimary,
        animationSpec = tween(durationMillis = 250),
        label = "topBarContainerColor"
    )
    val topBarContentColor = animateColorAsState(
        targetValue = if (takeoverActive) Theme.colors.alwaysNavy else Theme.colors.foregroundPrimary,
        animationSpec = tween(durationMillis = 250),
        label = "topBarIconColor"
    )
    val topBarShadowElevation = animateDpAsState(
        targetValue = if (takeoverActive) 0.dp else Space8,
        animationSpec = tween(durationMillis = 250),
        label = "topBarShadowElevation"
    )

    // The row itself stays transparent and respects the safe drawing insets, so only the two
    // circular buttons show over the map.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .safeDrawingPadding()
            .padding(start = Space16, end = Space16, bottom = Space4)
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = { onAction(CweAction.OnCloseClicked) },
            modifier = Modifier
                .size(Size48)
                .shadow(
                    elevation = topBarShadowElevation.value,
                    shape = CircleShape
                )
                .align(Alignment.Top),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = topBarContainerColor.value,
                contentColor = topBarContentColor.value
            )
        ) {
            cweCloseIcon()
        }
        // The weighted spacer pushes the help button to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Built from a Box rather than an IconButton, so the fill, shadow and click come from the
        // modifiers here; the image is tinted with the same animated content color as the close
        // icon.
        Box(
            modifier = Modifier
                .size(Size48)
                .shadow(
                    elevation = topBarShadowElevation.value,
                    shape = CircleShape
                )
                .clickable { onAction(CweAction.OnHelpClicked) }
                .align(Alignment.Top)
                .background(
                    color = topBarContainerColor.value,
                    shape = CircleShape
                )
        ) {
            // Switches to the notification variant of the help icon when there is an unread
            // support message.
            Image(
                painter = painterResource(id = if (showNotification) R.drawable.cwe_ic_help_notification else R.drawable.cwe_ic_help),
                contentDescription = stringResource(R.string.cwe_help_button),
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(color = topBarContentColor.value)
            )
        }
    }
}

/**
 * Close glyph of the top bar; it takes its tint from the surrounding IconButton content color.
 */
@Composable
private fun cweCloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.cwe_ic_close),
        contentDescription = stringResource(R.string.cwe_close_button),
    )
}

/**
 * Small red dot drawn after a tab title while that favor needs attention.
 */
private fun getAttentionDotContent(): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(Space8)
            .background(color = Theme.colors.redPrimary, shape = CircleShape)
    )
}

/**
 * Column forced to requiredHeight, the animated space below the top bar, whatever constraints the
 * sheet gives it; peekHeight is only forwarded to BottomSheetContent as heightFix.
 */
@Composable
private fun CweBottomSheetContent(
    requiredHeight: Dp,
    peekHeight: Dp,
    state: CweUiState,
    onAction: (CweAction) -> Unit,
    onEvent: (CweEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .requiredHeight(requiredHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val selectedIndex = state.tabSelectedIndex
        // Tabs appear only when a tab index is set and at least one favor tab exists; a null index
        // hides the switch even when tabs exist.
        if (selectedIndex != null && state.favorTabs.isNotEmpty()) {
            // Each tab shows the uppercased merchant name and, when flagged, the red attention
            // dot.
            val tabs = state.favorTabs
                .map { tab ->
                    SwitchTab(
                        title = tab.merchantName.uppercase().stringModel(),
                        trailingIcon = if (tab.hasAttentionDot) {
                            getAttentionDotContent()
                        } else null
                    )
                }
                .toImmutableList()
            // A click only sends OnFavorTabSelected; the selected tab shown follows
            // state.tabSelectedIndex once new state arrives.
            FavorTabsSwitch(
                tabs = tabs,
                onClick = { onAction(CweAction.OnFavorTabSelected(index = it)) },
                modifier = Modifier
                    .testId("cwe-mmo-toggle")
                    .fillMaxWidth()
                    .padding(
                        horizontal = Space16,
                        vertical = Space8
                    ),
                selectedTabIndex = { selectedIndex },
                Theme.colors.backgroundPrimary,
                Theme.colors.foregroundPrimary,
                Theme.colors.backgroundRecessed,
                Theme.colors.foregroundSecondaryOpaque,
                Theme.typography.h6.copy(fontWeight = FontWeight.ExtraBold),
                true
            )
        }

        BottomSheetContent(
            state = state,
            heightFix = peekHeight,
            onActionHandler = onAction,
            onEventHandler = onEvent,
        )
    }
}

/**
 * Shows FavorLoader with the Loading event and a default progress of 0.7.
 */
@Composable
private fun FullScreenLoader(progress: Float = 0.7f) {
    FavorLoader(
        loadingEvent = LoadingEvent.Loading,
        modifier = Modifier.clickable(enabled = false) {},
        progress = progress)
}

/**
 * Maps state.error to feedback: promo-code, pay and extra-tip exceptions show a dialog with the
 * exception message, a failed re-order shows a snackbar, and any other error, including null,
 * shows nothing.
 */
@Composable
private fun ErrorHandler(
    state: SnackbarHostState,
    error: Throwable?,
    onAction: (CweAction) -> Unit
) {
    // An exception without a message shows no dialog.
    if (error is CweUiExceptions.CwePromoCodeException || error is CweUiExceptions.CwePayException || error is CweUiExceptions.CweExtraTipException) {
        error.message?.let { message ->
            ErrorDialog(body = message, onButtonClick = { onAction(CweAction.OnDismissErrorDialog) })
        }
    } else if (error is CweUiExceptions.CweReOrderFailedException) {
        // The snackbar text comes from the exception's string model, not its message.
        ShowSnackBar(
            state = state,
            message = error.stringModel.asString()
        )
    }
}

/**
 * Keyed on the text, so a snackbar is requested once per distinct message; recomposing with the
 * same message does not show it again, while a new message cancels the pending showSnackbar call
 * and starts another.
 */
@Composable
private fun ShowSnackBar(state: SnackbarHostState, message: String) {
    LaunchedEffect(message) {
        state.showSnackbar(message = message)
    }
}

/**
 * Equal to the takeover exit animation duration, so the cached offer is dropped just as the card
 * finishes sliding out.
 */
private const val TAKEOVER_HIDE_DELAY_MS = 400L

/**
 * Peek that leaves exactly the takeover's visible height free above the sheet: screen height minus
 * that height, floored at 0 dp; e.g. an 800 dp screen and a 520 dp visible takeover give 280 dp.
 * While either dimension is still 0 it falls back to the default peek.
 */
private fun takeoverPeekHeightFor(screenWidth: Dp, screenHeight: Dp, topInset: Dp): Dp =
    if (screenHeight > 0.dp && screenWidth > 0.dp) {
        val visibleHeight = mmoVisibleTakeoverHeight(screenWidth, topInset)
        (screenHeight - visibleHeight).coerceAtLeast(0.dp)
    } else {
        BottomSheetPeekHeight
    }

/**
 * Precedence: an active takeover always uses the takeover peek; after a takeover has been shown
 * once, a stage that prefers Expanded with the sheet resting partially expanded keeps that peek
 * too; every other case uses the default 385 dp.
 */
private fun mmoSheetPeekTarget(
    isTakeoverActive: Boolean,
    stageWantsExpanded: Boolean,
    isSheetAtPartiallyExpanded: Boolean,
    takeoverPeekHeight: Dp,
    hasShownTakeover: Boolean
): Dp = when {
    isTakeoverActive -> takeoverPeekHeight
    stageWantsExpanded && isSheetAtPartiallyExpanded && hasShownTakeover -> takeoverPeekHeight
    else -> BottomSheetPeekHeight
}

/**
 * The cached flag covers the hide delay after the offer is cleared.
 */
private fun isTakeoverInProgress(state: CweUiState, isTakeoverCached: Boolean): Boolean =
    state.isTakeoverLoading || state.mmoTakeover != null || isTakeoverCached

/**
 * Moves the sheet automatically and reports its positions; the shared isProgrammaticChange flag
 * marks moves started here so that the next settled value change is treated as automatic rather
 * than the user's.
 */
@Composable
private fun AutoReAdjustBottomSheet(
    state: CweUiState,
    scaffoldState: BottomSheetScaffoldState,
    isTakeoverInProgress: Boolean,
    onActionHandler: (CweAction) -> Unit = {},
) {
    val isProgrammaticChange = remember { mutableStateOf(false) }

    // Keyed on presence rather than on the offer, so replacing one offer with another does not
    // re-run it; an appearing offer collapses the sheet.
    LaunchedEffect(state.mmoTakeover != null) {
        if (state.mmoTakeover != null) adjustSheet(
            target = SheetValue.PartiallyExpanded,
            position = BottomSheetPosition.COLLAPSED,
            isProgrammaticChange = isProgrammaticChange,
            onActionHandler = onActionHandler,
            scaffoldState = scaffoldState
        )
    }
    // Runs when the stage changes or the takeover phase starts or ends; while a takeover is in
    // progress nothing moves, and once it ends the sheet goes to the stage's default position.
    LaunchedEffect(state.stage, isTakeoverInProgress) {
        if (!isTakeoverInProgress) {
            val sheetValue = getDefaultSheetValueByStage(state.stage)
            adjustSheet(
                target = sheetValue,
                position = if (sheetValue == SheetValue.Expanded) BottomSheetPosition.EXPANDED else BottomSheetPosition.COLLAPSED,
                isProgrammaticChange = isProgrammaticChange,
                onActionHandler = onActionHandler,
                scaffoldState = scaffoldState
            )
        }
    }
    // Starts at the initial value so the first launch of the effect below returns early.
    val lastSheetValue = remember { mutableStateOf(scaffoldState.bottomSheetState.currentValue) }
    // Re-runs only when the settled sheet value changes, not during a drag; the initial value is
    // not treated as a change.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.currentValue == lastSheetValue.value) return@LaunchedEffect
        lastSheetValue.value = scaffoldState.bottomSheetState.currentValue
        // Each settled change is handled once, either swallowed as programmatic or sent as a user
        // position.
        handleBottomSheetStateChange(
            currentValue = scaffoldState.bottomSheetState.currentValue,
            isProgrammaticChange = isProgrammaticChange,
            onActionHandler = onActionHandler
        )
    }
}

/**
 * Does nothing when the sheet is already at the target, so no flag is set and no action is sent.
 * Otherwise it sets the flag and sends OnBottomSheetAutoAdjusted before the suspending animation
 * starts; the call returns when the animation ends or the effect is cancelled.
 */
private suspend fun adjustSheet(
    target: SheetValue,
    position: BottomSheetPosition,
    isProgrammaticChange: MutableState<Boolean>,
    onActionHandler: (CweAction) -> Unit,
    scaffoldState: BottomSheetScaffoldState
) {
    if (scaffoldState.bottomSheetState.currentValue == target) return
    isProgrammaticChange.value = true
    onActionHandler(CweAction.OnBottomSheetAutoAdjusted(position))
    // Only Expanded and PartiallyExpanded move the sheet; the callers here pass only those two, as
    // getDefaultSheetValueByStage never returns Hidden.
    when (target) {
        SheetValue.Expanded -> scaffoldState.bottomSheetState.expand()
        SheetValue.PartiallyExpanded -> scaffoldState.bottomSheetState.partialExpand()
        else -> Unit
    }
}

/**
 * The first settled change after a programmatic move only clears the flag; any other change to
 * Expanded or PartiallyExpanded is reported as user positioning, and Hidden is never reported.
 */
private fun handleBottomSheetStateChange(
    currentValue: SheetValue,
    isProgrammaticChange: MutableState<Boolean>,
    onActionHandler: (CweAction) -> Unit
) {
    if (isProgrammaticChange.value) {
        isProgrammaticChange.value = false
    } else {
        val position = when (currentValue) {
            SheetValue.Expanded -> BottomSheetPosition.EXPANDED
            SheetValue.PartiallyExpanded -> BottomSheetPosition.COLLAPSED
            SheetValue.Hidden -> null
        }
        if (position != null) {
            onActionHandler(CweAction.OnBottomSheetPositionedByUser(position))
        }
    }
}

/**
 * Stages below 1.5 and from 2.5 up prefer Expanded; only the range from 1.5 up to but excluding
 * 2.5 prefers PartiallyExpanded. E.g. 1.0 and 3.0 give Expanded, while 1.5 and 2.0 give
 * PartiallyExpanded.
 */
private fun getDefaultSheetValueByStage(stage: Float): SheetValue {
    return when {
        stage < 1.5f -> SheetValue.Expanded
        stage >= 2.5f -> SheetValue.Expanded
        else -> SheetValue.PartiallyExpanded
    }
}


/**
 * Each of the three optional state fields shows its own dialog independently, so more than one can
 * be composed at the same time; each button only sends an action, and a dialog stays until its
 * state field is cleared.
 */
@Composable
private fun CweDialogs(
    state: CweUiState,
    onAction: (CweAction) -> Unit
) {
    // A missing title or body is shown as empty text.
    state.alertDialog?.let { dialog ->
        AlertDialog(
            title = dialog.title.orEmpty(),
            body = dialog.body.orEmpty(),
            onDismiss = { onAction(CweAction.OnDismissAlertDialog) }
        )
    }

    // The title and body are string models resolved during composition.
    state.notificationPermissionWarning?.let { warning ->
        NotificationPermissionDialog(
            title = warning.title.asString(),
            body = warning.body.asString(),
            onDismiss = { onAction(CweAction.OnDismissNotificationPermissionWarning) },
            onSettingsClick = { onAction(CweAction.OnEnableNotificationsClicked) },
            modifier = Modifier.testId("cwe-notification-permission-dialog")
        )
    }
    state.editTipWarning?.let { warning ->
        EditTipWarningDialog(
            editTipWarning = warning,
            onPrimaryClick = { onAction(CweAction.OnTipWarningConfirmed) },
            onSecondaryClick = { onAction(CweAction.OnTipWarningDismissed) }
        )
    }
}
