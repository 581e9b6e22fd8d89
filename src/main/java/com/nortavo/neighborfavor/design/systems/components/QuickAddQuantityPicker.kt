/*
 * Compose quantity controls for quick-adding items: a round plus button when nothing is added, and
 * a rounded pill with minus, an animated count and plus once the quantity is above zero.
 * AnimatedQuantityPicker picks between the two from the caller's quantity and animates the swap.
 * The caller owns the quantity; these composables only report taps through onLessClicked and
 * onMoreClicked. In the ELEVATED style, minus at quantity 1 does not decrement right away. It sets
 * local showDelete state, which animates a 0–1 progress that slides in a red confirmation panel,
 * and tapping that panel is what finally calls onLessClicked.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.designsystemscomponents.R

/**
 * Red "delete?" panel drawn over the picker. It is driven entirely by the animated progress and by
 * the picker's measured pixel size, both passed in by QuantityPicker.
 */
@Composable
private fun DeleteConfirmationOverlay(
    progress: Float,
    contentSize: IntSize,
    backgroundColor: Color,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // At progress 0 nothing is composed, so the hidden panel cannot intercept taps on the minus
    // and plus icons underneath.
    if (progress <= 0f) return
    // Converts the measured pixel width to dp so the panel is at least as wide as the picker it
    // covers.
    val width = with(LocalDensity.current) { contentSize.width.toDp() }
    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The opaque base colour is drawn first to hide the picker content, then the red tint is
        // layered over it. The outer clipToBounds hides whatever part of the panel is still
        // translated off to the left.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(min = width)
                .graphicsLayer {
                    // Slides in from the left edge. With a 120px wide picker, progress 0 gives
                    // -120px (fully hidden), 0.5 gives -60px, and 1 gives 0 (fully covering).
                    translationX = -contentSize.width * (1f - progress)
                }
                .background(backgroundColor)
                .background(Theme.colors.redTint08)
                .clickable(onClick = onConfirm),
            contentAlignment = Alignment.Center,
        ) {
            // The label fades in step with the slide, so it is invisible while the panel is mostly
            // off-screen.
            Text(
                text = stringResource(R.string.delete_question_mark),
                modifier = Modifier.graphicsLayer { alpha = progress },
                color = Theme.colors.redPrimary,
                maxLines = 1,
                style = Theme.typography.title,
            )
        }
    }
}

/**
 * Round plus-only button for the zero-quantity case. canIncrement is fixed to true, so it is
 * always enabled.
 */
@Composable
fun AddPicker(
    onMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
    style: QuantityPickerStyle = QuantityPickerStyle.PRIMARY,
) {
    val config = style.config()
    PlusIcon(
        config = config,
        canIncrement = true,
        onClick = onMoreClicked,
        modifier = modifier
            .testId("add_picker")
            .then(
                if (style == QuantityPickerStyle.ELEVATED) {
                    // Only ELEVATED gets an outline; every other style adds an empty Modifier
                    // here.
                    Modifier.border(1.dp, Theme.colors.backgroundRecessed, CircleShape)
                } else {
                    Modifier
                },
            )
            .background(config.backgroundColor, CircleShape),
    )
}

/**
 * Pill with minus, count and plus, plus the delete confirmation used by ELEVATED. showDelete and
 * contentSize live here and are shared between the content, the overlay and the dismiss handler.
 */
@Composable
fun QuantityPicker(
    quantity: Int,
    canIncrement: Boolean,
    onLessClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
    style: QuantityPickerStyle = QuantityPickerStyle.PRIMARY,
) {
    val config = style.config()
    var showDelete by remember { mutableStateOf(false) }
    // Starts at zero and is filled in by onSizeChanged after the first layout. The overlay only
    // reads it once showDelete is set, by which point the size has been measured.
    var contentSize by remember { mutableStateOf(IntSize.Zero) }
    // Animates 200 ms in both directions, so hiding the confirmation also plays the slide out
    // before the overlay returns early at 0.
    val progress by animateFloatAsState(
        targetValue = if (showDelete) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
    )

    // An empty popup is shown only while the confirmation is up. Its dismiss request (an outside
    // tap, which still reaches the content beneath) or a back press hides the confirmation
    // without deleting.
    DeleteConfirmationDismissHandler(showDelete) { showDelete = false }

    // The background and clip share the same 16-radius shape, so the overlay inside is cut to the
    // pill's rounded corners. onSizeChanged comes last and records the clipped box size.
    Box(
        modifier = modifier
            .then(
                if (style == QuantityPickerStyle.ELEVATED) {
                    Modifier.border(
                        1.dp,
                        Theme.colors.backgroundRecessed,
                        RoundedCornerShape(space16),
                    )
                } else {
                    Modifier
                },
            )
            .background(config.backgroundColor, RoundedCornerShape(space16))
            .clip(RoundedCornerShape(space16))
            .onSizeChanged { contentSize = it },
        contentAlignment = Alignment.TopStart,
    ) {
        QuantityPickerContent(
            quantity = quantity,
            config = config,
            style = style,
            onLessClicked = onLessClicked,
            onMoreClicked = onMoreClicked,
            onDeleteRequested = { showDelete = true },
            canIncrement = canIncrement,
        )

        // Drawn after the content so it sits on top, and matchParentSize keeps it from changing
        // the pill's size. On confirm, the confirmation is hidden before onLessClicked runs, so
        // the state is already reset when the caller reacts.
        DeleteConfirmationOverlay(
            progress = progress,
            contentSize = contentSize,
            backgroundColor = config.backgroundColor,
            onConfirm = {
                showDelete = false
                onLessClicked()
            },
            modifier = Modifier.matchParentSize(),
        )
    }
}

/**
 * Chooses between the add button and the full picker from the quantity alone and animates the
 * swap. Both children share the 32 height, so only the width changes.
 */
@Composable
fun AnimatedQuantityPicker(
    quantity: Int,
    canIncrement: Boolean,
    onLessClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    style: QuantityPickerStyle,
    modifier: Modifier = Modifier,
) {
    // Only exactly zero shows the add button; any other value, negative included, shows the full
    // picker.
    val showAddPicker = quantity == 0
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Going to the add button, the picker shrinks toward its end edge while fading out. Going
        // to the picker, it expands from the end edge. Both anchor to the end so the control grows
        // leftward. clip = false lets the outgoing content draw outside the changing bounds.
        AnimatedContent(
            targetState = showAddPicker,
            contentAlignment = Alignment.BottomEnd,
            transitionSpec = {
                if (targetState) {
                    fadeIn(tween(200)) togetherWith
                        (fadeOut(tween(200)) + shrinkHorizontally(tween(200), Alignment.End)) using
                        SizeTransform(clip = false)
                } else {
                    (fadeIn(tween(200)) + expandHorizontally(tween(200), Alignment.End)) togetherWith
                        fadeOut(tween(200)) using
                        SizeTransform(clip = false)
                }
            },
        ) { showAdd ->
            if (showAdd) {
                AddPicker(
                    onMoreClicked = onMoreClicked,
                    modifier = Modifier.size(space32),
                    style = style,
                )
            } else {
                // Only the height is fixed, so the width follows the icons and the count.
                QuantityPicker(
                    quantity = quantity,
                    canIncrement = canIncrement,
                    onLessClicked = onLessClicked,
                    onMoreClicked = onMoreClicked,
                    modifier = Modifier.height(space32),
                    style = style,
                )
            }
        }
    }
}

/**
 * Keeps a minimum width so a single-digit count does not make the pill narrower than the icons'
 * spacing.
 */
@Composable
private fun AnimatedQuantityText(
    quantity: Int,
    config: QuantityPickerConfig,
) = Box(
    modifier = Modifier.widthIn(min = space24),
    contentAlignment = Alignment.Center,
) {
    // An increase slides the new number up from below while the old one leaves upward; a decrease
    // reverses both directions. For example, 2→3 enters from +fullHeight and 3→2 enters from
    // -fullHeight.
    AnimatedContent(
        targetState = quantity,
        transitionSpec = {
            (
                if (targetState > initialState) {
                    (slideInVertically { fullHeight -> fullHeight } + fadeIn()) togetherWith
                        (slideOutVertically { fullHeight -> -fullHeight } + fadeOut())
                } else {
                    (slideInVertically { fullHeight -> -fullHeight } + fadeIn()) togetherWith
                        (slideOutVertically { fullHeight -> fullHeight } + fadeOut())
                }
            ) using SizeTransform(clip = false)
        },
    ) { count ->
        Text(
            text = count.toString(),
            color = config.contentColor,
            maxLines = 1,
            style = Theme.typography.title,
        )
    }
}

/**
 * Composed only while showDelete is true. Once it turns false, both the back handler and the popup
 * leave composition, which stops them from consuming back presses or outside taps.
 */
@Composable
private fun DeleteConfirmationDismissHandler(showDelete: Boolean, onDismiss: () -> Unit) {
    if (showDelete) {
        // The popup is not focusable, so back presses reach the window; this keeps back dismissing.
        BackHandler(onBack = onDismiss)
        // The popup has no content; it exists only for its onDismissRequest callback.
        Popup(
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = false),
        ) {}
    }
}

/**
 * Minus button that turns into a trash icon at quantity 1, crossfading between the two. The click
 * action is decided by the caller, not by which icon is showing.
 */
@Composable
private fun MinusIcon(
    quantity: Int,
    config: QuantityPickerConfig,
    onClick: () -> Unit,
) {
    // Equality with 1 only, so 0 or negative values still show the minus icon.
    val showTrash = quantity == 1
    Box(
        modifier = Modifier
            .padding(space4)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // When config.useTint is false the trash icon gets Color.Unspecified and keeps its own
        // drawable colours; in every other case the icon is tinted with contentColor.
        AnimatedContent(
            targetState = showTrash,
            transitionSpec = {
                fadeIn() togetherWith fadeOut() using SizeTransform(clip = false)
            },
        ) { trash ->
            Icon(
                painter = painterResource(
                    if (trash) R.drawable.ic_trash_red else R.drawable.ic_subtract,
                ),
                contentDescription = null,
                modifier = Modifier.size(space24),
                tint = if (trash && !config.useTint) Color.Unspecified else config.contentColor,
            )
        }
    }
}

/**
 * When canIncrement is false, the click is disabled and the icon switches to the disabled
 * foreground colour. The clip after the padding keeps the ripple a circle inside the 4-dp inset.
 */
@Composable
private fun PlusIcon(
    config: QuantityPickerConfig,
    canIncrement: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .testId("add_icon")
        .padding(space4)
        .clip(CircleShape)
        .clickable(enabled = canIncrement, onClick = onClick),
    contentAlignment = Alignment.Center,
) {
    Icon(
        painter = painterResource(R.drawable.ic_add),
        contentDescription = null,
        modifier = Modifier.size(space24),
        tint = if (canIncrement) config.contentColor else Theme.colors.foregroundDisabled,
    )
}

/**
 * Fixed 32-dp circle that shows a plus at zero and the number otherwise. One onClick is used for
 * both cases, so it never increments or decrements by itself.
 */
@Composable
fun OptionsQuickAddButton(
    quantity: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: QuantityPickerStyle = QuantityPickerStyle.PRIMARY,
) {
    val config = style.config()
    Box(
        modifier = modifier
            .size(space32)
            .then(
                if (style == QuantityPickerStyle.ELEVATED) {
                    Modifier.border(1.dp, Theme.colors.backgroundRecessed, CircleShape)
                } else {
                    Modifier
                },
            )
            .background(config.backgroundColor, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Only exactly zero shows the plus icon; every other value is printed as text.
        if (quantity == 0) {
            Icon(
                painter = painterResource(R.drawable.ic_add),
                contentDescription = null,
                modifier = Modifier.size(space24),
                tint = config.contentColor,
            )
        } else {
            Text(
                text = quantity.toString(),
                color = config.contentColor,
                maxLines = 1,
                style = Theme.typography.title,
            )
        }
    }
}

/**
 * Lays out minus, count and plus in one row and decides whether minus removes directly or asks for
 * confirmation.
 */
@Composable
private fun QuantityPickerContent(
    quantity: Int,
    config: QuantityPickerConfig,
    style: QuantityPickerStyle,
    onLessClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onDeleteRequested: () -> Unit,
    canIncrement: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only ELEVATED at quantity 1 goes through onDeleteRequested. Every other style, and
        // ELEVATED at other quantities, calls onLessClicked straight away, even when the trash
        // icon is showing.
        MinusIcon(
            quantity = quantity,
            config = config,
            onClick = {
                if (style == QuantityPickerStyle.ELEVATED && quantity == 1) {
                    onDeleteRequested()
                } else {
                    onLessClicked()
                }
            },
        )
        AnimatedQuantityText(quantity, config)
        PlusIcon(
            config = config,
            canIncrement = canIncrement,
            onClick = onMoreClicked,
        )
    }
}
