/*
 * Describes a badge dot. By default it is red, uses theme spacing for its size and stroke, and
 * sits at the bottom end.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2

data class NotificationDot(
    val color: Color = Color.Red,
    val size: Dp = space16,
    val position: NotificationDotPosition = NotificationDotPosition.BottomEnd,
    val strokeSize: Dp = space2,
)
