package com.nortavo.neighborfavor.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.data.quote.api.EstimateType

/**
 *  Renders each item of the estimate
 *
 *  @param estimateItem the EstimateItem to be rendered
 *  @param modifier the modifier of this component
 *  @param onTooltipPress callback when tooltip is pressed
 */
@Composable
fun EstimateItemView(
    estimateItem: EstimateItem,
    modifier: Modifier = Modifier,
    onTooltipPress: (information: Announcement?) -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = space16),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // CHARGE rows are semi-bold; the same weight is applied to both the title and the value
        // text.
        val fontWeight = if (estimateItem.type == EstimateType.CHARGE) {
            FontWeight.SemiBold
        } else {
            FontWeight.Normal
        }

        val amount = estimateItem.value?.amount
        // A null amount counts as not negative, so only a negative amount (a credit) turns the
        // title, and a legacy value, green.
        val isNegative = amount != null && amount < 0
        val textColor = if(isNegative) {
            Theme.colors.greenPrimary
        } else {
            Theme.colors.foregroundSecondary
        }

        estimateItem.title?.let {
            Text(
                text = it,
                color = textColor,
                fontWeight = fontWeight,
                style = Theme.typography.body
            )
        }

        estimateItem.announcement?.let {
            EstimateItemTooltip {
                onTooltipPress(it)
            }
        }

        // The weighted spacer takes all free width, pushing the value to the end; SpaceEvenly then
        // has no spare space to spread.
        Spacer(modifier = Modifier.weight(1f))

        // Itemized values take their color from the reduction type, not textColor. A Legacy value
        // of null draws nothing on the right.
        when(val displayValue = estimateItem.displayValue) {
            is DisplayValue.Itemized -> OriginalAndDiscountedValues(
                displayValue.originalValue,
                displayValue.value,
                fontWeight,
                displayValue.type,
            )
            is DisplayValue.Legacy -> displayValue.value?.let {
                EstimateItemValue(it, fontWeight, textColor)
            }
        }
    }
}


/**
 * Displays the original and discounted values
 *
 * @param originalValue the original value of the item
 * @param value the discounted value of the item
 * @param fontWeight the font weight of both values
 * @param type the kind of reduction, which selects the color of the discounted value
 */
@Composable
private fun OriginalAndDiscountedValues(
    originalValue: Sum,
    value: Sum,
    fontWeight: FontWeight,
    type: DisplayValue.Itemized.Type,
) {
    val discountColor = when(type) {
        DisplayValue.Itemized.Type.Discount -> Theme.colors.greenPrimary
        // Gold uses the theme color only in dark theme; light theme uses a fixed literal.
        DisplayValue.Itemized.Type.Gold -> if (Theme.isDarkTheme) {
            Theme.colors.goldPrimary
        } else {
            Color(0xFF9E661C)
        }
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The discounted value comes first, then the original struck through.
        EstimateItemValue(
            value,
            fontWeight,
            discountColor
        )
        Spacer(modifier = Modifier.width(space8))
        EstimateItemValue(
            originalValue,
            fontWeight,
            Theme.colors.foregroundSecondary,
            decoration = TextDecoration.LineThrough
        )
    }
}

/**
 * Displays the information icon at the edge of text
 *
 * @param onClick callback when tooltip is pressed
 */
@Composable
private fun EstimateItemTooltip(onClick: () -> Unit) {
    // Tint Unspecified keeps the drawable's own colors. A null contentDescription means
    // accessibility services skip it.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_info),
        contentDescription = null,
        modifier = Modifier
            .size(
                width = Dp.Unspecified,
                height = space16
            )
            .padding(horizontal = space8)
            .clickable { onClick() },
        tint = Color.Unspecified
    )
}

/**
 * Displays the single text value of the item
 *
 * @param value the value to display
 * @param fontWeight the font weight of value
 * @param color the color of this value
 * @param decoration the decoration of this value
 */
@Composable
private fun EstimateItemValue(
    value: Sum,
    fontWeight: FontWeight,
    color: Color,
    decoration: TextDecoration = TextDecoration.None
) {
    Text(
        text = value.display,
        color = color,
        fontWeight = fontWeight,
        textDecoration = decoration,
        style = Theme.typography.body
    )
}
