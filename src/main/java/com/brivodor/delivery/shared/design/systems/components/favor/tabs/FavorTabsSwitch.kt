/*
 * Draws a rounded, pill-shaped switch with a row of equal-width tabs, a coloured indicator that
 * slides behind the selected tab, and thin separators between tabs. The Row measures its own width
 * into containerWidth. Dividing that width by the tab count gives the indicator width, and
 * multiplying it by the selected index gives the indicator offset. The selected index is passed
 * down as a lambda, so the indicator, each tab's text colour and each separator read it
 * themselves. Tab text colour and separator visibility animate toward the selection. The indicator
 * jumps into place on its first placement and slides after that.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.tabs.model.SwitchTab
import com.brivodor.delivery.shared.design.systems.components.favor.tabs.model.SwitchTabDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

import kotlinx.collections.immutable.ImmutableList

@Composable
fun FavorTabsSwitch(
    tabs: ImmutableList<SwitchTab>,
    onClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    selectedTabIndex: () -> Int = { 0 },
    indicatorColor: Color = Theme.colors.bluePrimary,
    selectedTextColor: Color = Theme.colors.backgroundPrimary,
    backgroundColor: Color = Theme.colors.foregroundTint,
    unselectedTextColor: Color = Theme.colors.foregroundPrimary,
    textStyle: TextStyle = Theme.typography.title,
    reserveIconSpace: Boolean = false,
) {
    // Fewer than two tabs throw IllegalArgumentException during composition.
    require(tabs.size >= 2) { "FavorTabsSwitch must have at least 2 tabs" }

    val containerShape = RoundedCornerShape(29.dp)
    val density = LocalDensity.current
    // Holds 0.dp until the Row is first laid out, and the indicator stays hidden while the width
    // is zero.
    var containerWidth by remember { mutableStateOf(0.dp) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = backgroundColor,
                shape = containerShape,
            ),
    ) {
        // The indicator is emitted before the Row so it paints underneath the tab content. Its
        // 4.dp padding matches the Row's padding, so both start at the same inset. For example, a
        // 300.dp measured width with 3 tabs gives a 100.dp indicator.
        SelectedTabIndicator(
            tabWidth = containerWidth / tabs.size,
            selectedIndex = selectedTabIndex,
            shape = containerShape,
            color = indicatorColor,
            modifier = Modifier.padding(4.dp),
        )

        Row(
            modifier = Modifier
                .padding(4.dp)
                .fillMaxSize()
                .clip(containerShape)
                .onGloballyPositioned {
                    // The size is measured inside the 4.dp padding and converted from pixels to
                    // dp. Writing this state recomposes the indicator with the new tab width
                    // whenever the layout size changes.
                    containerWidth = with(density) { it.size.width.toDp() }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Only the gaps between tabs get a separator, so n tabs produce n-1 separators, and
            // separator i sits between tab i and tab i+1.
            tabs.forEachIndexed { index, tab ->
                TabItem(
                    tab = tab,
                    isSelected = { index == selectedTabIndex() },
                    shape = containerShape,
                    onClick = { onClick(index) },
                    selectedColor = selectedTextColor,
                    unselectedColor = unselectedTextColor,
                    style = textStyle,
                    modifier = Modifier
                        .weight(1f)
                        .testId("tab_$index"),
                    reserveIconSpace = reserveIconSpace,
                )

                // The last tab has no right-hand neighbour, so nothing is drawn after it.
                if (index != tabs.lastIndex) {
                    TabBarSeparator(
                        index = index,
                        selectedTabIndex = selectedTabIndex,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

@Composable
private fun IconSlot(
    icon: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The slot keeps its fixed size even when icon is null, which holds space for a missing icon.
    Box(
        modifier = modifier.size(SwitchTabDefaults.ICON_SLOT_SIZE),
        contentAlignment = Alignment.Center,
    ) {
        icon?.invoke()
    }
}

@Composable
private fun TabItem(
    tab: SwitchTab,
    isSelected: () -> Boolean,
    shape: Shape,
    onClick: () -> Unit,
    selectedColor: Color,
    unselectedColor: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
    reserveIconSpace: Boolean = false,
) {
    // The text colour cross-fades with the default tween whenever the selection toggles for this
    // tab.
    val animatedColor by animateColorAsState(
        targetValue = if (!isSelected()) unselectedColor else selectedColor,
        animationSpec = tween(),
        label = "TabTextColorAnimation",
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(
                6.dp,
                Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With reserveIconSpace set, an empty slot is kept on both sides, so titles line up
            // across tabs whether or not they have icons.
            if (reserveIconSpace || tab.leadingIcon != null) {
                IconSlot(icon = tab.leadingIcon)
            }
            Text(
                text = tab.title.asString(),
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testId("switch_tab_text"),
                color = animatedColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
            if (reserveIconSpace || tab.trailingIcon != null) {
                IconSlot(icon = tab.trailingIcon)
            }
        }
    }
}

@Composable
private fun SelectedTabIndicator(
    tabWidth: Dp,
    selectedIndex: () -> Int,
    shape: Shape,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The index is read once here, and the same value drives both the effect key and the
    // visibility check below.
    val selectedTabIndex = selectedIndex()
    val animatableOffset = remember { Animatable(0f) }
    // Tracks whether the offset has ever been set, so the first placement can snap instead of
    // animating from zero.
    var didInitialPosition by remember { mutableStateOf(false) }
    val density = LocalDensity.current

    LaunchedEffect(selectedTabIndex, tabWidth) {
        // A negative index or an unmeasured width leaves the offset unchanged and keeps the
        // indicator hidden.
        if (selectedTabIndex < 0 || tabWidth == 0.dp) return@LaunchedEffect
        // The offset in pixels is tabWidth times index. For example, a 100.dp tab width with index
        // 2 gives 200.dp, converted using the current density.
        val targetOffsetPx = with(density) { (tabWidth * selectedTabIndex).toPx() }
        // The first placement jumps straight to the target; later changes animate.
        if (!didInitialPosition) {
            animatableOffset.snapTo(targetOffsetPx)
            didInitialPosition = true
        } else {
            animatableOffset.animateTo(
                targetValue = targetOffsetPx,
                animationSpec = tween(),
            )
        }
    }

    // The indicator stays undrawn until the first snap has happened, so it never appears briefly
    // at offset 0 before moving to the selected tab.
    if (selectedTabIndex < 0 || !didInitialPosition) return

    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(tabWidth)
            .offset { IntOffset(animatableOffset.value.toInt(), 0) }
            .background(
                color = color,
                shape = shape,
            ),
    )
}

@Composable
fun TabBarSeparator(
    index: Int,
    selectedTabIndex: () -> Int,
    modifier: Modifier = Modifier,
) {
    val selected = selectedTabIndex()
    // A separator is hidden when it touches the selected tab on either side. For example, with
    // selected = 1, separators 0 and 1 fade out and all others stay visible.
    val targetAlpha = if (index == selected || index == selected - 1) 0f else 1f
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(),
        label = "tabSeparatorAlphaAnimation",
    )

    Box(
        modifier = modifier
            .size(
                width = 1.dp,
                height = 20.dp,
            )
            .graphicsLayer { this.alpha = alpha }
            .background(Theme.colors.foregroundDisabled),
    )
}
