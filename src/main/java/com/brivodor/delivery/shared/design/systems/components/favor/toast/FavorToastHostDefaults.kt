/*
 * Builds the enter and exit transitions for toasts shown at the bottom or top of the screen. Each
 * slide moves by SLIDE_DISPLACEMENT, converted to pixels with the current density. The bottom
 * variants use a positive offset and the top variants use the negated one. Enter transitions pair
 * a fade-in with a spring slide from AnimationSpecs, while exit transitions slide with the default
 * spec and then fade out.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.toast

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.brivodor.delivery.shared.design.systems.theme.AnimationSpecs

object FavorToastHostDefaults {

    @Composable
    fun bottomEnterAnimation(): EnterTransition {
        val density = LocalDensity.current

        return fadeIn() +
                slideInVertically(
                    animationSpec = AnimationSpecs.defaultSpring(),
                    initialOffsetY = remember(density) {
                        { with(density) { SLIDE_DISPLACEMENT.roundToPx() } }
                    },
                )
    }

    @Composable
    fun bottomExitAnimation(): ExitTransition {
        val density = LocalDensity.current

        return slideOutVertically(
            targetOffsetY = remember(density) {
                { with(density) { SLIDE_DISPLACEMENT.roundToPx() } }
            },
        ) + fadeOut()
    }

    @Composable
    fun topEnterAnimation(): EnterTransition {
        val density = LocalDensity.current

        return fadeIn() +
                slideInVertically(
                    animationSpec = AnimationSpecs.defaultSpring(),
                    initialOffsetY = remember(density) {
                        { -with(density) { SLIDE_DISPLACEMENT.roundToPx() } }
                    },
                )
    }

    @Composable
    fun topExitAnimation(): ExitTransition {
        val density = LocalDensity.current

        return slideOutVertically(
            targetOffsetY = remember(density) {
                { -with(density) { SLIDE_DISPLACEMENT.roundToPx() } }
            },
        ) + fadeOut()
    }
}
