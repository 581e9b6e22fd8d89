/*
 * Builds enter and exit transitions for content at the top or bottom edge. Each one pairs a fade
 * with a vertical slide over the fixed SLIDE_DISPLACEMENT distance, converted to pixels with the
 * current density. Top variants use a negative offset, so content moves in from above and leaves
 * upward. Bottom variants use a positive offset, so content moves in from below and leaves
 * downward.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

import com.brivodor.delivery.shared.design.systems.theme.AnimationSpecs

internal object HomeAlertsHostDefaults {

    @Composable
    fun topEnterAnimation(): EnterTransition {
        val density = LocalDensity.current
        // The height argument is ignored, so the slide distance is the same for any content size.
        // Entering slides use the shared spring spec, while the exit slides keep the default spec.
        return fadeIn() + slideInVertically(AnimationSpecs.defaultSpring()) { height ->
            -with(density) { SLIDE_DISPLACEMENT.roundToPx() }
        }
    }

    @Composable
    fun topExitAnimation(): ExitTransition {
        val density = LocalDensity.current
        return slideOutVertically { height ->
            -with(density) { SLIDE_DISPLACEMENT.roundToPx() }
        } + fadeOut()
    }

    @Composable
    fun bottomEnterAnimation(): EnterTransition {
        val density = LocalDensity.current
        return fadeIn() + slideInVertically(AnimationSpecs.defaultSpring()) { height ->
            with(density) { SLIDE_DISPLACEMENT.roundToPx() }
        }
    }

    @Composable
    fun bottomExitAnimation(): ExitTransition {
        val density = LocalDensity.current
        return slideOutVertically { height ->
            with(density) { SLIDE_DISPLACEMENT.roundToPx() }
        } + fadeOut()
    }
}
