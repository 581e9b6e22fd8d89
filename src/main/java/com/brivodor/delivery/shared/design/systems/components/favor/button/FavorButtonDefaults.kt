/*
 * Gathers shared Material 3 button settings for flat elevation, text style, padding, shape and
 * colors, with defaults taken from Theme and space16. Each part is a separate composable so
 * callers can override single parameters.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16

object FavorButtonDefaults {

    /**
     * All four elevation states are zero, so the button shows no shadow when pressed, hovered or
     * focused.
     */
    @Composable
    fun flatButtonElevation() =
        ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        )

    val buttonTextStyle: TextStyle
        /**
         * An unspecified color makes the text take the button's content color. Only the weight is
         * changed from the theme's h5 style.
         */
        @Composable get() = Theme.typography.h5.copy(
            color = Color.Unspecified,
            fontWeight = FontWeight.ExtraBold
        )

    /**
     * Every side defaults to space16, so a call with no arguments gives equal padding on all four
     * edges.
     */
    @Composable
    fun buttonContentPadding(
        startPadding: Dp = space16,
        topPadding: Dp = space16,
        endPadding: Dp = space16,
        bottomPadding: Dp = space16,
    ) = PaddingValues(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding)

    @Composable
    fun buttonShape(radius: Dp = space16) = RoundedCornerShape(radius)

    /**
     * Disabled buttons keep the primary background as text color on a lighter blue tint container.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = Theme.colors.bluePrimary,
        contentColor: Color = Theme.colors.backgroundPrimary,
        disabledContainerColor: Color = Theme.colors.blueTint25,
        disabledContentColor: Color = Theme.colors.backgroundPrimary
    ) = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * Builds on outlined button colors. No disabled container color is passed, so the library
     * default applies.
     */
    @Composable
    fun textButtonColors(
        containerColor: Color = Theme.colors.backgroundPrimary,
        contentColor: Color = Theme.colors.bluePrimary,
        disabledContentColor: Color = Theme.colors.blueTint25,
    ) = ButtonDefaults.outlinedButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor
    )

}
