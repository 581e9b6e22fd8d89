/*
 * Provides a shimmer placeholder modifier that can first clip the element to an inset rounded
 * shape. The two-inset overload expands horizontal and vertical insets into the four-edge form.
 * The four-edge form decides whether any shape parameter was given and, if so, clips before the
 * shimmer is applied. A helper exposes the default shimmer theme as a composition-local value.
 */
package com.brivodor.delivery.shared.tools.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.shimmer

/**
 * The horizontal inset feeds both start and end, and the vertical inset feeds both top and bottom.
 * With all defaults, nothing is clipped.
 */
fun Modifier.shimmer(
    enabled: Boolean = true,
    cornerRadius: Dp = Dp.Unspecified,
    insetHorizontal: Dp = Dp.Unspecified,
    insetVertical: Dp = Dp.Unspecified
): Modifier = shimmer(
    enabled = enabled,
    cornerRadius = cornerRadius,
    insetStart = insetHorizontal,
    insetTop = insetVertical,
    insetEnd = insetHorizontal,
    insetBottom = insetVertical
)

// True when at least one shape parameter is specified (not NaN).
private fun hasShapeParameters(
    cornerRadius: Dp,
    insetStart: Dp,
    insetTop: Dp,
    insetEnd: Dp,
    insetBottom: Dp,
): Boolean = cornerRadius.value.isNaN().not() ||
        insetStart.value.isNaN().not() ||
        insetTop.value.isNaN().not() ||
        insetEnd.value.isNaN().not() ||
        insetBottom.value.isNaN().not()

fun Modifier.shimmer(
    enabled: Boolean,
    cornerRadius: Dp,
    insetStart: Dp,
    insetTop: Dp,
    insetEnd: Dp,
    insetBottom: Dp,
): Modifier {
    // When disabled, the receiver is returned untouched, with no clip and no shimmer.
    if (enabled.not()) {
        return this
    }

    return composed {
        var modifier = this

        // Dp.Unspecified has a NaN value. Once any one parameter is set, the unset ones become
        // 0.dp, so passing only cornerRadius = 8.dp clips the full bounds with 8dp corners.
        if (hasShapeParameters(cornerRadius, insetStart, insetTop, insetEnd, insetBottom)) {
            val shape = InsetRoundedCornerShape(
                cornerRadius = if (cornerRadius.value.isNaN()) 0.dp else cornerRadius,
                insetStart = if (insetStart.value.isNaN()) 0.dp else insetStart,
                insetTop = if (insetTop.value.isNaN()) 0.dp else insetTop,
                insetEnd = if (insetEnd.value.isNaN()) 0.dp else insetEnd,
                insetBottom = if (insetBottom.value.isNaN()) 0.dp else insetBottom
            )

            // The clip is placed before the shimmer in the chain, so the effect is drawn only
            // inside the shape.
            modifier = modifier.clip(shape = shape)
        }

        // The explicitly imported library shimmer takes priority over this package's overloads, so
        // this call does not recurse.
        modifier.shimmer()
    }
}

/**
 * This is composable because the default theme reads design-system colors during composition. The
 * result is meant to be passed to a CompositionLocalProvider.
 */
@Composable
fun shimmerThemeProvider(
    theme: ShimmerTheme = ShimmerDefaults.theme,
): ProvidedValue<ShimmerTheme> = LocalShimmerTheme.provides(theme)
