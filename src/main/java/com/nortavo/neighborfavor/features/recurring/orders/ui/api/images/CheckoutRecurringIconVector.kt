package com.nortavo.neighborfavor.features.recurring.orders.ui.api.images

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedCheckoutRecurringIcon: ImageVector? = null

// Repeat arrows shown next to the cadence label at checkout. Built on first access, then cached.
val checkoutRecurringIcon: ImageVector
    get() {
        val current = cachedCheckoutRecurringIcon
        if (current != null) return current
        return ImageVector.Builder(
            name = "CheckoutRecurringIcon",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16.0f,
            viewportHeight = 16.0f,
        ).apply {
            path(fill = SolidColor(Color(0xFF0099E5))) {
                // Upper arrow: a bar from the left running right, with its head at the right end.
                moveTo(2.0f, 7.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(3.0f)
                lineTo(14.0f, 6.0f)
                lineTo(11.0f, 9.0f)
                verticalLineTo(7.0f)
                close()
                // Lower arrow: the mirror image, pointing left.
                moveTo(14.0f, 9.0f)
                verticalLineTo(11.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(13.0f)
                lineTo(2.0f, 10.0f)
                lineTo(5.0f, 7.0f)
                verticalLineTo(9.0f)
                close()
            }
        }.build().also { cachedCheckoutRecurringIcon = it }
    }
