/*
 * Supplies the app's default shimmer theme: the library default, restyled with colors from the
 * design system.
 */
package com.brivodor.delivery.shared.tools.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.BlendMode
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

internal object ShimmerDefaults {

    val theme: ShimmerTheme
        @Composable
        get() {
            // The theme is rebuilt on every read during composition, so it follows the current
            // Theme colors. SrcOver paints the gradient over the content, and the colors run tint,
            // background, tint.
            val defaultTheme = defaultShimmerTheme.copy(
                blendMode = BlendMode.SrcOver,
                shaderColors = listOf(
                    Theme.colors.foregroundTintOpaque,
                    Theme.colors.backgroundPrimary,
                    Theme.colors.foregroundTintOpaque,
                )
            )

            return defaultTheme
        }
}
