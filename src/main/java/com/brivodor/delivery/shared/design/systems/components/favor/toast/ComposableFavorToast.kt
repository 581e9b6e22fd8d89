/*
 * Shows a pill-shaped message that slides in from the top or bottom edge, stays for a set time and
 * can be swiped away. FavorToast pairs the styled pill from FavorToastContent with FavorToastHost,
 * which owns visibility and gestures. The host keeps a MutableTransitionState for visibility and
 * an Animatable for the drag offset. Three paths close the toast by setting targetState to false:
 * the timeout, requestToDismiss, or a drag past the threshold. Once the exit animation settles
 * hidden, onDismiss runs.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.toast

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset

import com.brivodor.delivery.shared.design.systems.components.favor.toast.EntryType.SlideDown
import com.brivodor.delivery.shared.design.systems.components.favor.toast.EntryType.SlideUp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX

import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Sends the styling arguments to FavorToastContent and the timing and dismiss arguments to
 * FavorToastHost. It passes no requestToDismiss, so this toast closes only by timeout or swipe,
 * and with a length of -1 only by swipe.
 */
@Composable
fun FavorToast(
    msg: String,
    toastLength: Long = 3500,
    textColor: Color = Theme.typography.title.color,
    backgroundColor: Color = Theme.colors.backgroundRaised,
    entryType: EntryType = EntryType.SlideUp,
    onDismiss: (() -> Unit)? = null,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null
) = FavorToastHost(
    toastLength = toastLength,
    entryType = entryType,
    onDismiss = onDismiss
) { FavorToastContent(msg, textColor, backgroundColor, leadingIcon = leadingIcon, trailingIcon = trailingIcon) }

/**
 * RoundedCornerShape(50) uses 50 percent corners, which gives fully round ends. The shadow is
 * applied before the clip so it is drawn outside the clipped shape.
 */
@Composable
fun FavorToastContent(
    msg: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null
) =
    Box(
        modifier =
        modifier
            .shadow(elevation = space8, shape = RoundedCornerShape(50))
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .padding(horizontal = space16, vertical = space8)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingIcon?.let { Icon(painterResource(it), null, tint = Color.Unspecified) }
            // Both spacers are added whether or not an icon is given, so the text always has 8
            // units of padding on each side inside the pill.
            Spacer(modifier = Modifier.width(space8))
            Text(
                text = msg,
                style = Theme.typography.title.copy(color = textColor)
            )
            Spacer(modifier = Modifier.width(space8))
            trailingIcon?.let { Icon(painterResource(it), null, tint = Color.Unspecified) }
        }
    }

@Composable
fun FavorToastHost(
    modifier: Modifier = Modifier,
    toastLength: Long = 3500,
    entryType: EntryType = EntryType.SlideUp,
    requestToDismiss: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Starting at false with a target of true makes AnimatedVisibility play the enter transition
    // on first composition. remember keeps this state across recompositions.
    val state = remember { MutableTransitionState(false).apply { targetState = true } }
    // Vertical drag offset in pixels. Zero is the resting position.
    val animatable = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // A length of -1 keeps the toast until it is dismissed
    LaunchedEffect(toastLength) {
        if (toastLength != -1L) {
            // The effect is keyed on toastLength, so a changed length restarts the full wait from
            // zero.
            delay(toastLength)
            state.targetState = false
        }
    }

    LaunchedEffect(requestToDismiss) {
        // Only a true value acts. Setting it back to false never sets targetState back to true, so
        // it does not re-show the toast.
        if (requestToDismiss) {
            state.targetState = false
        }
    }

    LaunchedEffect(state) {
        // currentState becomes false only after the exit animation finishes. The extra targetState
        // check skips the first emission, which is false while the enter animation is still
        // running toward true.
        snapshotFlow { state.currentState }
            .collect {
                if (!it && !state.targetState) {
                    onDismiss?.invoke()
                }
            }
    }

    val (enterTransition, exitTransition) = getAnimationConfig(entryType)
    // The toast rests on the edge it enters from: top for SlideDown, bottom for SlideUp.
    val alignment = when (entryType) {
        SlideDown -> Alignment.TopCenter
        SlideUp -> Alignment.BottomCenter
    }

    AnimatedVisibility(
        visibleState = state,
        modifier = Modifier.padding(space4),
        enter = enterTransition,
        exit = exitTransition
    ) {
        Theme {
            Box(modifier = Modifier.fillMaxSize().padding(space16)) {
                Box(
                    modifier = modifier
                        .align(alignment)
                        .offset {
                            // The offset is read inside the lambda during layout, so drag updates
                            // move the toast without recomposing it.
                            IntOffset(x = 0, y = animatable.value.roundToInt())
                        }
                        .pointerInput(Unit) {
                            detectVerticalDragGestures(
                                onVerticalDrag = { _, dragAmount ->
                                    val dragOffset = animatable.value + dragAmount
                                    with(CoroutineScopeX) {
                                        scope.launch {
                                            when (entryType) {
                                                // Clamping lets the toast move only toward its own
                                                // edge. For example, with SlideUp at 30, a drag of
                                                // -50 gives -20, which is coerced to 0.
                                                SlideDown -> animatable.snapTo(dragOffset.coerceAtMost(0f))
                                                SlideUp -> animatable.snapTo(dragOffset.coerceAtLeast(0f))
                                            }
                                        }
                                    }
                                },
                                onDragEnd = {
                                    with(CoroutineScopeX) {
                                        scope.launch {
                                            val shouldDismiss = when (entryType) {
                                                // The threshold is 90 pixels. With SlideUp, a
                                                // release at 120 dismisses the toast, while a
                                                // release at 60 animates back to 0 over 200 ms.
                                                SlideDown -> animatable.value <= -90
                                                SlideUp -> animatable.value >= 90
                                            }
                                            if (shouldDismiss) {
                                                // The animatable is not reset, so the exit slide
                                                // starts from the dragged position.
                                                state.targetState = false
                                            } else {
                                                animatable.animateTo(0f, tween(200, easing = LinearOutSlowInEasing))
                                            }
                                        }
                                    }
                                }
                            )
                        }
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Each slide moves the full toast height plus 5 pixels, so the toast starts or ends fully past its
 * edge. For example, a 48 pixel toast using SlideUp enters from 53 pixels below its resting place.
 * Both directions take 1000 ms.
 */
private fun getAnimationConfig(animationType: EntryType): Pair<EnterTransition, ExitTransition> {
    val enterTransition = when (animationType) {
        SlideDown -> slideInVertically(animationSpec = tween(1000)) { -it - 5 }
        SlideUp -> slideInVertically(animationSpec = tween(1000)) { it + 5 }
    }

    val exitTransition = when (animationType) {
        SlideDown -> slideOutVertically(animationSpec = tween(1000)) { -it - 5 }
        SlideUp -> slideOutVertically(animationSpec = tween(1000)) { it + 5 }
    }

    return Pair(enterTransition, exitTransition)
}
