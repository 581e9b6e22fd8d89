/*
 * Draws a selectable, clickable chip whose container and content colors follow its enabled and
 * selected state. The public FavorChip passes its arguments to SelectableChip. SelectableChip
 * picks the content color, and ChipSurface picks the container color and draws the clickable
 * Surface. ChipContent lays out the optional leading icon, label and trailing icon inside that
 * Surface. All colors come from one ChipColors value, and disabled takes priority over unselected.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space40

/**
 * 选择或过滤相关内容
 *
 * @param modifier 修饰符
 * @param selected 是否选中
 * @param enabled 是否可用
 * @param onClick 点击事件
 * @param label 标签
 * @param height 高度
 * @param shape 形状
 * @param colors 颜色
 * @param style 文字样式
 * @param leadingIcon 左侧图标
 * @param trailingIcon 右侧图标
 */
@Composable
fun FavorChip(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    height: Dp = space40,
    shape: Shape = RoundedCornerShape(space20),
    colors: ChipColors = FavorChipDefaults.chipColors(),
    style: TextStyle = FavorChipDefaults.textStyle(),
    label: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: (Boolean) -> Unit,
) {
    // Selection is forced to false when disabled, so selected=true with enabled=false draws as
    // unselected. The callback receives the caller's selected value from before the click, not a
    // toggled one; a caller holding true gets true and must invert it itself.
    SelectableChip(
        selected = selected && enabled,
        onClick = { onClick(selected) },
        enabled = enabled,
        style = style,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        shape = shape,
        modifier = modifier,
        colors = colors,
        height = height,
    )
}

/**
 * Puts the optional slots in a row that is at least the given height, with 4 dp gaps between
 * slots.
 */
@Suppress("ModifierNotUsedAtRoot", "ModifierReused")
@Composable
private fun ChipContent(
    style: TextStyle,
    labelColor: Color,
    leadingColor: Color,
    trailingColor: Color,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // The side padding shrinks from 12 dp to 10 dp on the sides where an icon is present.
    Row(
        modifier
            .defaultMinSize(minHeight = height)
            .padding(
                PaddingValues(
                    start = if (leadingIcon != null) space10 else space12,
                    end = if (trailingIcon != null) space10 else space12
                )
            ),
        horizontalArrangement = Arrangement.spacedBy(space4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon?.let {
            // The leading icon reads this color through LocalContentColor, so an icon that takes
            // its tint from the local content color follows the chip state.
            CompositionLocalProvider(LocalContentColor provides leadingColor) { it() }
        }
        label?.let {
            // Only the label also receives the text style; the icons get the color alone.
            CompositionLocalProvider(
                LocalContentColor provides labelColor,
                LocalTextStyle provides style
            ) { it() }
        }
        trailingIcon?.let {
            // The trailing icon gets the same kind of color scope as the leading one.
            CompositionLocalProvider(LocalContentColor provides trailingColor) { it() }
        }
    }
}

/**
 * Chooses the content color and hands it to all three slots.
 */
@Composable
private fun SelectableChip(
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean,
    style: TextStyle,
    label: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    shape: Shape,
    modifier: Modifier = Modifier,
    colors: ChipColors = FavorChipDefaults.chipColors(),
    height: Dp = space40,
) {
    // The checks run in order, so a disabled chip uses the disabled color whatever its selection.
    val contentColor = when {
        !enabled -> colors.contentColorDisabled
        !selected -> colors.contentColorUnselected
        else -> colors.contentColor
    }
    // The modifier passed on here already carries the Button role in its semantics.
    ChipSurface(
        selected = selected,
        shape = shape,
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        colors = colors,
        enabled = enabled
    ) {
        ChipContent(
            style = style,
            labelColor = contentColor,
            leadingColor = contentColor,
            trailingColor = contentColor,
            label = label,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            height = height
        )
    }
}

/**
 * Chooses the container color and draws the clickable, selectable Surface that holds the content.
 */
@Composable
private fun ChipSurface(
    selected: Boolean,
    shape: Shape,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ChipColors = FavorChipDefaults.chipColors(),
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // This follows the same disabled, then unselected, then selected order as the content color.
    val containerColor = when {
        !enabled -> colors.containerColorDisabled
        !selected -> colors.containerColorUnselected
        else -> colors.containerColor
    }
    // Clearing the minimum interactive size keeps Material from enlarging the chip's touch area,
    // so a height such as 32 dp stays at 32 dp.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        Surface(
            selected = selected,
            onClick = onClick,
            modifier = modifier.semantics { role = Role.Button },
            enabled = enabled,
            shape = shape,
            color = containerColor,
            content = content
        )
    }
}

/**
 * This is the reduced side padding used next to an icon.
 */
private val space10 = 10.dp
