/*
 * Supplies theme-based chip defaults: a ChipColors whose six colors each fall back to a theme
 * color unless the caller overrides them, and the text style for chip labels.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme

object FavorChipDefaults {

    /**
     * By default the unselected and disabled containers share the same tint, so those two states
     * differ only in content color unless a caller overrides it.
     */
    @Composable
    fun chipColors(
        contentColor: Color = Theme.colors.backgroundPrimary,
        contentColorUnselected: Color = Theme.colors.foregroundPrimary,
        contentColorDisabled: Color = Theme.colors.foregroundDisabled,
        containerColor: Color = Theme.colors.bluePrimary,
        containerColorUnselected: Color = Theme.colors.foregroundTint,
        containerColorDisabled: Color = Theme.colors.foregroundTint,
    ): ChipColors = ChipColors(
        contentColor = contentColor,
        contentColorUnselected = contentColorUnselected,
        contentColorDisabled = contentColorDisabled,
        containerColor = containerColor,
        containerColorUnselected = containerColorUnselected,
        containerColorDisabled = containerColorDisabled,
    )

    /**
     * Takes the h5 style with SemiBold weight and an unspecified color, so the label color is not
     * fixed by this style.
     */
    @Composable
    fun textStyle(): TextStyle = Theme.typography.h5.copy(
        color = Color.Unspecified,
        fontWeight = FontWeight.SemiBold
    )
}
