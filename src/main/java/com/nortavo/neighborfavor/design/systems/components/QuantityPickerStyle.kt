/*
 * Maps each quantity picker style to a color and tint configuration read from the current theme.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.Theme

enum class QuantityPickerStyle {
    PRIMARY,
    ELEVATED;

    /**
     * Being composable lets it read Theme.colors, so it can only be called during composition.
     */
    @Composable
    fun config(): QuantityPickerConfig {
        return when (this) {
            PRIMARY -> QuantityPickerConfig(
                backgroundColor = Theme.colors.bluePrimary,
                contentColor = Theme.colors.backgroundPrimary,
                useTint = true
            )
            // Unlike PRIMARY, it pairs a raised background with foreground content and turns
            // tinting off.
            ELEVATED -> QuantityPickerConfig(
                backgroundColor = Theme.colors.backgroundRaised,
                contentColor = Theme.colors.foregroundPrimary,
                useTint = false
            )
        }
    }
}
