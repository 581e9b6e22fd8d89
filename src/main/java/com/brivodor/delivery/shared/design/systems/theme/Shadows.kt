/*
 * Four Modifier extensions draw a drop shadow in the theme's shadow colour at set strength levels.
 * Each level pairs a resting blur radius with a smaller pressed radius and a purely downward
 * offset. Each one wraps its work in composed so it can read Theme.colors and keep animation state
 * for every element it is applied to. animateElevation turns the optional interaction source's
 * pressed state into an animated radius. The drawing block is then remembered against that radius
 * and the colour, and handed to dropShadow.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.DropShadowScope
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun Modifier.lowShadow(shape: Shape = RectangleShape, interactionSource: MutableInteractionSource? = null): Modifier =
    composed {
        // Holding the element down shrinks the radius from Space4 to Space2, so the shadow
        // tightens while pressed; the other levels follow the same resting and pressed pairing
        // with their own Space values.
        val elevation = animateElevation(
            interactionSource = interactionSource,
            restingElevation = Space4,
            pressedElevation = Space2,
        )
        val color = Theme.colors.shadow
        // Keyed on elevation and colour, so a new block replaces the old one at every animated
        // radius step or theme colour change; without the keys the block would keep drawing the
        // values it first captured.
        val block: DropShadowScope.() -> Unit = remember(elevation, color) {
            {
                // Dp is converted inside the block because toPx needs the density of the draw
                // scope.
                radius = elevation.toPx()
                this.color = color
                // x stays 0, so the shadow only falls below the shape and never to its sides.
                offset = Offset(
                    x = 0f,
                    y = Space1.toPx(),
                )
            }
        }
        dropShadow(shape, block)
    }

fun Modifier.mediumShadow(shape: Shape = RectangleShape, interactionSource: MutableInteractionSource? = null): Modifier =
    composed {
        val elevation = animateElevation(
            interactionSource = interactionSource,
            restingElevation = Space8,
            pressedElevation = Space4,
        )
        val color = Theme.colors.shadow
        val block: DropShadowScope.() -> Unit = remember(elevation, color) {
            {
                radius = elevation.toPx()
                this.color = color
                offset = Offset(
                    x = 0f,
                    y = Space2.toPx(),
                )
            }
        }
        dropShadow(shape, block)
    }

fun Modifier.highShadow(shape: Shape = RectangleShape, interactionSource: MutableInteractionSource? = null): Modifier =
    composed {
        val elevation = animateElevation(
            interactionSource = interactionSource,
            restingElevation = Space16,
            pressedElevation = Space8,
        )
        val color = Theme.colors.shadow
        val block: DropShadowScope.() -> Unit = remember(elevation, color) {
            {
                radius = elevation.toPx()
                this.color = color
                offset = Offset(
                    x = 0f,
                    y = Space4.toPx(),
                )
            }
        }
        dropShadow(shape, block)
    }

fun Modifier.extraHighShadow(shape: Shape = RectangleShape, interactionSource: MutableInteractionSource? = null): Modifier =
    composed {
        val elevation = animateElevation(
            interactionSource = interactionSource,
            restingElevation = Space32,
            pressedElevation = Space16,
        )
        val color = Theme.colors.shadow
        val block: DropShadowScope.() -> Unit = remember(elevation, color) {
            {
                radius = elevation.toPx()
                this.color = color
                offset = Offset(
                    x = 0f,
                    y = Space8.toPx(),
                )
            }
        }
        dropShadow(shape, block)
    }

// Without an interaction source the shadow stays at its resting elevation.
@Composable
private fun animateElevation(interactionSource: MutableInteractionSource?, restingElevation: Dp, pressedElevation: Dp): Dp {
    // A null source returns before any press-collection or animation state is created.
    val pressed = interactionSource?.collectIsPressedAsState() ?: return restingElevation
    // Example: in lowShadow a press sets the target to Space2 and the radius animates down from
    // Space4, then animates back to Space4 on release.
    return animateDpAsState(
        targetValue = if (pressed.value) pressedElevation else restingElevation,
        label = "shadow-elevation",
    ).value
}
