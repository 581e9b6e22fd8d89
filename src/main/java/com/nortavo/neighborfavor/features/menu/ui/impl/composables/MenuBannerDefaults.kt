/*
 * Turns the current Theme palette into a MenuBannerColors bundle that holds a primary color and a
 * second color for each of the blue, green, red and gold banner variants.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.theme.Theme

object MenuBannerDefaults {

    /**
     * Gold has a text color in place of a tint. It takes the theme's primary background color
     * rather than a gold shade.
     */
    data class MenuBannerColors(
        val bluePrimaryColor: Color,
        val blueTintColor: Color,
        val greenPrimaryColor: Color,
        val greenTintColor: Color,
        val redPrimaryColor: Color,
        val redTintColor: Color,
        val goldPrimaryColor: Color,
        val goldTextColor: Color
    )

    val colors: MenuBannerColors
        @Composable get() = menuBannerColors()

    @Composable
    private fun menuBannerColors(): MenuBannerColors = MenuBannerColors(
        bluePrimaryColor = Theme.colors.bluePrimary,
        blueTintColor = Theme.colors.blueTint08,
        greenPrimaryColor = Theme.colors.greenPrimary,
        greenTintColor = Theme.colors.greenTint08,
        redPrimaryColor = Theme.colors.redPrimary,
        redTintColor = Theme.colors.redTint08,
        goldPrimaryColor = Theme.colors.goldPrimary,
        goldTextColor = Theme.colors.backgroundPrimary
    )
}
