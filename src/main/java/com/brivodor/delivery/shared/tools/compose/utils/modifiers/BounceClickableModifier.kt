/*
 * Makes an element clickable and shrinks it while pressed, then springs it back on release. A
 * remembered press state flows one way: the pointer input handler sets it, animateFloatAsState
 * turns it into an animated scale, and the graphics layer applies that scale. Because the pointer
 * input is keyed on the state, each change restarts the handler, so it alternates between waiting
 * for a press and waiting for a release. The clickable modifier handles the click itself, apart
 * from this tracking.
 */
package com.brivodor.delivery.shared.tools.compose.utils.modifiers

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role

fun Modifier.bounceClickable(
    bouncePercent: Int = 8,
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    val buttonState = remember {
        mutableStateOf(ButtonState.Idle)
    }

    val scale = animateFloatAsState(
        targetValue = if (buttonState.value == ButtonState.Pressed) {
            // With the default bouncePercent of 8 the target is 1 - 0.08 = 0.92, so pressed
            // content draws at 92% size.
            1f - (bouncePercent / 100f)
        } else {
            1f
        }, label = "bounce"
    )

    val layerBlock: GraphicsLayerScope.() -> Unit = remember(scale) {
        // The block reads scale.value when the layer runs rather than capturing a number, so every
        // animation frame updates the layer; it is remembered against the State object.
        return@remember {
            scaleX = scale.value
            scaleY = scale.value

        }
    }
    val modifier = this.graphicsLayer(layerBlock)

    modifier
        .clickable(
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
        .pointerInput(buttonState.value) {
            // Each state change restarts this block: wait for release while pressed, otherwise for the next press
            awaitPointerEventScope {
                if (enabled && buttonState.value == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    buttonState.value = ButtonState.Idle
                } else if (!enabled) {
                    // Only Pressed lowers the target scale, so a disabled element stays at full
                    // size.
                    buttonState.value = ButtonState.Disabled
                } else {
                    // With requireUnconsumed false, a down event already consumed by another
                    // handler still counts as a press.
                    awaitFirstDown(requireUnconsumed = false)
                    buttonState.value = ButtonState.Pressed
                }
            }
        }
}

private enum class ButtonState { Pressed, Idle, Disabled }
