/*
 * Draws a square checkbox as a bordered check-mark icon inside a fixed 24dp toggleable box, taking
 * the border and mark colors from the checked flag. The caller owns the state: a tap only reports
 * the requested value through onCheckedChange, and the look changes once the caller passes the new
 * checked value back in.
 */
package com.brivodor.delivery.shared.design.systems.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme

/**
 * Sizes in dp for the outline stroke, the square box, the outline's rounded corners and the inset
 * between outline and check mark.
 */
private val BORDER_WIDTH = 1.dp

private val CHECKBOX_SIZE = 24.dp

private val CORNER_SIZE = 4.dp

private val CHECKBOX_PADDING = 4.dp

@Composable
fun FavorCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {

    val vectorCenter = ImageVector.vectorResource(
        id = R.drawable.ic_checkbox_check_small
    )

    // The check mark blends into the background while unchecked
    val iconColor =
        if (checked) Theme.colors.bluePrimary else Theme.colors.backgroundPrimary

    CompositionLocalProvider(LocalContentColor provides Theme.colors.blueTint08) {
        // The outline color depends only on checked, not on enabled, so a disabled checkbox keeps
        // the same outline as an enabled one.
        val checkboxColor =
            if (checked) Theme.colors.bluePrimary else Theme.colors.foregroundDisabled
        // toggleable calls onCheckedChange with !checked on each tap, ignores taps when enabled is
        // false and exposes Role.Checkbox to accessibility services.
        Box(
            modifier = modifier
                .height(CHECKBOX_SIZE)
                .width(CHECKBOX_SIZE)
                .toggleable(
                    value = checked,
                    enabled = enabled,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // border comes before padding in the chain, so the outline follows the icon's outer
            // edge while the check mark is drawn inset by CHECKBOX_PADDING.
            Icon(
                imageVector = vectorCenter,
                contentDescription = "checkbox",
                modifier = Modifier
                    .background(
                        color = Color.Transparent
                    )
                    .border(
                        width = BORDER_WIDTH,
                        color = checkboxColor,
                        shape = RoundedCornerShape(CornerSize(CORNER_SIZE))
                    )
                    .padding(CHECKBOX_PADDING),
                tint = iconColor
            )
        }
    }
}
