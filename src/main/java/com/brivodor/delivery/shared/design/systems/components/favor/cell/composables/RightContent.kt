package com.brivodor.delivery.shared.design.systems.components.favor.cell.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

/**
 * Picks what sits at the cell's right edge from rightOption: null draws nothing, Icon goes to
 * IconContent, and Toggle draws a FavorSwitch. The switch's checked state comes from the caller
 * through isToggleSelected rather than being held here, so a tap changes the shown state only once
 * the caller passes the new value back.
 */
@Composable
fun RightContent(
    rightOption: RightOption?,
    modifier: Modifier = Modifier,
    isToggleSelected: Boolean = false,
    onToggleChanged: ((Boolean) -> Unit)? = null,
    onClickListener: FavorCellClickListener? = null
) {
    when (rightOption) {
        null -> Unit
        is RightOption.Icon -> {
            IconContent(
                icon = rightOption,
                modifier = modifier.testId("favor-cell-right-content-icon"),
                onClickListener = onClickListener
            )
        }

        is RightOption.Toggle -> {
            val enabled = rightOption.isEnabled
            FavorSwitch(
                checked = isToggleSelected,
                onCheckedChange = { checked ->
                    if (rightOption.toggleOnEvent) {
                        // onToggleChanged is called only when toggleOnEvent is true, while the
                        // click listener is told of every change as RIGHT_TOGGLE, with the new
                        // checked value placed in the action's actionData.
                        onToggleChanged?.invoke(checked)
                    }
                    onClickListener?.onFavorCellClicked(
                        rightOption.clickAction.checkedChangeAction(checked),
                        ActionType.RIGHT_TOGGLE
                    )
                },
                modifier = modifier
                    .padding(horizontal = space8)
                    .testId("favor-cell-right-content-toggle"),
                enabled = enabled
            )
        }
    }
}

private fun ClickAction?.checkedChangeAction(selected: Boolean): ClickAction {
    // The checked state travels as actionData. With no clickAction, a fresh ClickAction carrying
    // only the state is sent, so the listener never receives null.
    return this?.copy(actionData = selected) ?: ClickAction(actionData = selected)
}

@Composable
private fun IconContent(
    icon: RightOption.Icon,
    modifier: Modifier = Modifier,
    onClickListener: FavorCellClickListener? = null
) {
    // takeIf turns the lambda into null when the icon has no clickAction, so RightIconText and
    // RightIcon add no clickable modifier and the icon shows no press feedback at all.
    val onLeadingIconClick: (() -> Unit)? = fun() {
        onClickListener?.onFavorCellClicked(icon.clickAction, ActionType.RIGHT_LEADING_ICON)
    }.takeIf { icon.clickAction != null }

    // Non-empty detail text takes priority and is drawn with the optional icon beside it.
    // Otherwise a lone icon is drawn if one is set, and with neither nothing appears. The !! below
    // is reached only inside this branch, where detail is non-null.
    if (icon.detail.isNullOrEmpty().not()) {
        RightIconText(
            modifier = modifier,
            leadingIcon = icon.leadingIcon,
            detail = icon.detail!!,
            detailTextColor = icon.detailColor,
            onClick = onLeadingIconClick,
        )
    } else if (icon.leadingIcon != null) {
        // The lone icon takes the click itself and gets the unbounded ripple that RightIcon sets
        // up.
        RightIcon(
            modifier = modifier,
            icon = icon.leadingIcon,
            onClick = onLeadingIconClick,
        )
    }
}

@Composable
private fun RightIconText(
    leadingIcon: ImageContent?,
    detail: String,
    modifier: Modifier = Modifier,
    detailTextColor: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    val leftMargin = dimensionResource(R.dimen.space_12)
    // The clip is applied before clickable, so the press feedback of the whole text-and-icon row
    // stays inside corners of radius space8.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(space8))
            .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is capped at space_120 wide and held to one line with an ellipsis. Its end
        // padding is used only when no icon follows, so with an icon the text sits directly
        // against it.
        Text(
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.space_120))
                .padding(
                    start = leftMargin,
                    end = (if (leadingIcon == null) leftMargin else 0.dp)
                ).padding(vertical = space8),
            text = detail,
            color = detailTextColor ?: Theme.colors.foregroundSecondary,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            style = Theme.typography.body,
            maxLines = 1
        )
        // This icon gets no onClick because the enclosing Row already handles clicks for the text
        // and the icon together.
        if (leadingIcon != null) {
            RightIcon(
                icon = leadingIcon
            )
        }
    }
}

@Composable
private fun RightIcon(
    icon: ImageContent,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    onClick: (() -> Unit)? = null,
) {
    val imageSize = icon.imageSize
    val size = dimensionResource(imageSize.size)
    // This padding is applied after size and clickable. The touch box therefore keeps the full
    // size, and the image is drawn inset by this amount on every side, a larger inset for LARGE
    // than for SMALL.
    val clickPadding = dimensionResource(
        when (imageSize) {
            ImageSize.LARGE -> R.dimen.space_12
            ImageSize.MEDIUM -> R.dimen.space_4
            ImageSize.SMALL -> R.dimen.space_2
        }
    )
    // This outer spacing is applied before size and clickable. It widens the layout without
    // widening the touch area: LARGE gets none, MEDIUM gets space8 and SMALL gets space12 on each
    // side.
    val horizontalPadding = when (imageSize) {
        ImageSize.LARGE -> 0.dp
        ImageSize.MEDIUM -> space8
        ImageSize.SMALL -> space12
    }

    Image(
        modifier = modifier
            .padding(horizontal = horizontalPadding, vertical = 0.dp)
            .size(width = size, height = size)
            .then(
                if (onClick != null) {
                    // The interaction source is remembered only while onClick is non-null and is
                    // shared with the ripple below.
                    val interactionSource = remember { MutableInteractionSource() }
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = { onClick() }
                    )
                } else {
                    Modifier
                }
            )
            .padding(clickPadding)
            .graphicsLayer {
                // The rotation is set in the graphics layer, so it turns only the drawn image; the
                // layout bounds and the touch area keep their unrotated size.
                rotationZ = icon.rotation
            },
        image = icon,
        scale = scale
    )
}
