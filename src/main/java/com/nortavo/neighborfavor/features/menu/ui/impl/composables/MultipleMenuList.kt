/*
 * Renders a horizontal, scrollable row of sub-menu cards from MenuData and reports taps through
 * onClick with the tapped sub-menu's id. A card counts as selected when its id equals
 * menuData.selectedMenuId. Its border, background and text colors all come from two flags: whether
 * it is selected and whether the sub-menu is available. Under the name, each card shows a time
 * range parsed from the start and end timestamps, or an all-day string when either timestamp is
 * missing.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun MultipleMenuList(
    menuData: MenuData,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    // A null menu or null subMenus leaves list null, so the row is drawn with no items.
    val list = menuData.menu?.subMenus

    LazyRow(
        Modifier.testId("Multi_menu_card_list").padding(start = space16, end = space16)
    ) {
        list?.let {
            // Items are addressed by index, so the card order is the order of subMenus.
            items(list.size) {
                val cardItem = list[it]
                val isSelected = cardItem.id == menuData.selectedMenuId
                val cornerRadius = RoundedCornerShape(space8)
                val border = borderStroke(isSelected, cardItem)
                val cardBackgroundColor = cardBackgroundColor(isSelected, cardItem)

                // The caller's modifier is applied to every card, not to the row. Clipping before
                // clickable keeps the touch ripple inside the rounded corners, and widthIn caps
                // each card at 200dp.
                Card(
                    modifier = modifier
                        .padding(top = space20, end = space8, bottom = space20)
                        .clip(RoundedCornerShape(space8))
                        .widthIn(space0, 200.dp)
                        .clickable {
                            // Reports the sub-menu id, not the index. Selection only changes if
                            // the caller feeds that id back in as selectedMenuId.
                            onClick(cardItem.id)
                        }.testId("Multi_menu_card"),
                    shape = cornerRadius,
                    colors = cardBackgroundColor,
                    border = border
                ) {
                    CardContent(cardItem, isSelected)
                }
            }
        }
    }
}

@Composable
private fun CardContent(menu: SubMenu, isSelected: Boolean) {
    Column(
        modifier = Modifier.padding(space16),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testId("Submenu Card: ${menu.name}"),
            text = menu.name ?: "",
            style = Theme.typography.h5.copy(
                color = textStyle(isSelected, menu.isAvailable),
                fontWeight = FontWeight.ExtraBold
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = formatAvailableTime(
                menu.startTime,
                menu.endTime,
                menu.isAvailable,
                LocalContext.current
            ),
            style = Theme.typography.caption.copy(
                color = textStyle(
                    isSelected,
                    menu.isAvailable
                )
            ),
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
private fun borderStroke(isSelected: Boolean, cardItem: SubMenu) =
    if (isSelected && !cardItem.isAvailable) {
        BorderStroke(space1, Theme.colors.bluePrimary)
    } else {
        null
    }

@Composable
private fun cardBackgroundColor(
    isSelected: Boolean,
    cardItem: SubMenu
) = if (isSelected && !cardItem.isAvailable) {
    // The selected-and-unavailable case must be tested before the plain isSelected branch.
    // Otherwise it would get the full bluePrimary fill.
    CardDefaults.cardColors(containerColor = Theme.colors.blueTint25)
} else if (isSelected) {
    CardDefaults.cardColors(
        containerColor = Theme.colors.bluePrimary
    )
} else {
    CardDefaults.cardColors(containerColor = Theme.colors.foregroundTint)
}

// Unavailable menus show the weekday of their start time as well.
private fun formatAvailableTime(
    startTime: String?,
    endTime: String?,
    isAvailable: Boolean,
    context: Context
): String {
    if (startTime != null && endTime != null) {
        val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
        val dayTimeFormatter = DateTimeFormatter.ofPattern("EEE h:mm a")
        // Timestamps must match this pattern exactly, with no offset or fractional seconds. A
        // mismatch makes LocalDateTime.parse throw, and nothing here catches it.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        val startDateTime = LocalDateTime.parse(startTime, dateFormatter)
        val endDateTime = LocalDateTime.parse(endTime, dateFormatter)
        val availableTime: String
        // An available menu shows only the clock time, for example 09:30 becomes "9:30 AM". An
        // unavailable one adds the weekday abbreviation, as in "Fri 9:30 AM", using the default
        // locale's text.
        if (isAvailable) {
            availableTime = timeFormatter.format(startDateTime.toLocalTime())

        } else {
            availableTime = dayTimeFormatter.format(startDateTime)
        }
        // The end is always shown as a time of day only, even when it falls on a different day
        // from the start.
        val formattedEndTime = timeFormatter.format(endDateTime.toLocalTime())
        return context.getString(R.string.formatted_time_range, availableTime, formattedEndTime)
    }

    // If either timestamp is null, this string is returned whatever the value of isAvailable.
    return context.getString(R.string.available_all_day)
}

@Composable
private fun textStyle(isSelected: Boolean, isAvailable: Boolean): Color {
    // The text color pairs with the background chosen above. Unselected and unavailable gives
    // disabled, selected and unavailable gives secondary on the blue tint, selected and available
    // gives white on bluePrimary, and any other card gives primary.
    return if (!isSelected && !isAvailable) {
        Theme.colors.foregroundDisabled
    } else if (isSelected && !isAvailable) {
        Theme.colors.foregroundSecondary
    } else if (isSelected) {
        Theme.colors.alwaysWhite
    } else {
        Theme.colors.foregroundPrimary
    }
}
