/*
 * Supplies a toast visual that renders its text in title typography through BasicFavorToast, with
 * an optional leading icon and a default two-second duration.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.toast

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * iconTint is a composable lambda, so the color can be read from theme locals during composition.
 */
class SimpleToast(
    override val duration: Duration = 2.seconds,
    private val text: StringModel,
    private val icon: ImageVector? = null,
    private val iconTint: @Composable () -> Color
): FavorToastVisuals {

    @Composable
    override fun Toast() {
        // With no icon, preText gets null and iconTint is never called; the icon has no content
        // description.
        BasicFavorToast(
            text = { Text(text.asString(), style = Theme.typography.title) },
            preText = icon?.let { { Icon(it, null, tint = iconTint()) } }
        )
    }

}
