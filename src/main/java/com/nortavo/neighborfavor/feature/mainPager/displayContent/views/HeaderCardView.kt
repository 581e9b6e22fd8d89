/*
 * Draws a header row for discover content: a title that fills the available width, followed by a
 * trailing element picked from the item's click action. The row and the trailing button both send
 * the same `item.clickAction` back through `onClick`, and the caller decides what it means.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.HeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

@Composable
fun HeaderCardView(
    item: HeaderContent,
    clickable: Boolean,
    modifier: Modifier = Modifier,
    onClick: (DiscoverClickActionData) -> Unit
) {
    // The whole row becomes tappable only when `clickable` is true; otherwise the caller's
    // modifier is used unchanged. Even with `clickable` false, the reset button below still calls
    // `onClick`.
    val clickableModifier = modifier.run {
        if (clickable) clickable { onClick(item.clickAction) } else this
    }
    Row(
        modifier = clickableModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // `weight(1f)` makes the title take all the width the trailing element leaves, so that
        // element sits at the row's end.
        Text(
            text = item.title.asString(),
            modifier = Modifier
                .padding(horizontal = space24, vertical = space8)
                .weight(1f)
                .testId("Header_Card_Text"),
            style = Theme.typography.h4
        )
        // The click action's type picks the trailing element. A reset action shows a text button,
        // `UnknownAction` shows nothing, and any other action shows a caret icon.
        when (item.clickAction) {
            is DiscoverClickActionData.ResetFilterClickData -> {
                val padding = Modifier.padding(horizontal = space16)
                TextButton(
                    onClick = { onClick(item.clickAction) },
                    modifier = padding,
                    content = {
                        Text(
                            text = "Reset/Show all",
                            style = Theme.typography.body,
                            textAlign = TextAlign.End,
                            fontWeight = FontWeight.Bold
                        )
                    }
                )
            }

            is DiscoverClickActionData.UnknownAction -> {

            }

            else -> {
                val padding = Modifier.padding(horizontal = space16)
                // The title doubles as the icon's content description, and the tint makes the icon
                // follow the theme's primary foreground color.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_caret_right_blue),
                    contentDescription = item.title.asString(),
                    modifier = padding,
                    colorFilter = ColorFilter.tint(Theme.colors.foregroundPrimary)
                )
            }
        }
    }
}
