/*
 * Renders the discover screen's horizontally scrolling row of filter chips, optionally preceded by
 * an animated cuisine chip. FiltersRow keeps a chip animation state in step with
 * showCuisineFilterChip and builds a list with the cuisine entry prepended while that chip is
 * visible, which feeds impression reporting. In the LazyRow, each filter becomes a keyed chip item
 * followed by its own divider item. Dividers are shown only in the nav facelift style, and their
 * line is drawn only when neither neighbouring chip is selected. Every chip click is wrapped as
 * FilterClickData and passed to the single onClick callback.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.components.favor.chip.ChipColors
import com.brivodor.delivery.shared.design.systems.components.favor.chip.FavorChip
import com.brivodor.delivery.shared.design.systems.components.favor.chip.FavorChipDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.brivodor.delivery.shared.tools.compose.utils.conditionalLambda
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.FilterType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun FiltersRow(
    filterContent: FilterContent,
    onShow: (title: String, index: Int) -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = space20),
    isNavFacelift: Boolean = false,
    showCuisineFilterChip: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    onClick: (DiscoverClickActionData) -> Unit
) {

    // The state is created from the flag's current value; later changes to the flag are pushed
    // into it by the LaunchedEffect below.
    val chipAnimationState = rememberChipAnimationState(showCuisineFilterChip)
    // While the cuisine chip is visible, the list gets the CUISINE entry at index 0, so cards [A,
    // B] become [CUISINE, A, B] and an impression at index 1 reports A's title.
    val filters = filterContent.cards.addFilterOffset(chipAnimationState.isVisible())

    // Impressions are reported against the list that includes the cuisine chip offset
    ImpressionLaunchedEffect(items = filters, listState = state) { _, index ->
        onShow(filters[index].title, index)
    }

    // Keyed on the flag, so the effect restarts only when the flag flips and then runs show or
    // hide inside its coroutine.
    LaunchedEffect(showCuisineFilterChip) {
        if (showCuisineFilterChip) {
            chipAnimationState.show()
        } else {
            chipAnimationState.hide()
        }
    }

    LazyRow(
        modifier = modifier,
        state = state,
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = values
    ) {

        // isNextFilterSelected looks at the first card, so the divider after the cuisine chip
        // drops its line when the first filter is selected; with no cards it is false.
        if (chipAnimationState.isVisible()) {
            cuisineChipItem(
                cuisine = filterContent.cuisine,
                chipAnimationState = chipAnimationState,
                isNavFacelift = isNavFacelift,
                isNextFilterSelected = filterContent.cards.firstOrNull()?.isSelected == true,
                onClick = onClick
            )
        }

        filterContent.cards.forEachIndexed { index, filter ->
            val isSelected = filter.isSelected
            // getOrNull returns null past the end, so the last filter always gets false here.
            val isNextFilterSelected = filterContent.cards.getOrNull(index + 1)?.isSelected == true
            // Only filter chips are keyed, so filter keys must be unique within the row, because
            // LazyRow rejects duplicate keys; the cuisine and divider items are unkeyed.
            item(key = filter.key) {
                FilterChip(
                    isNavFacelift = isNavFacelift,
                    chipColors = FavorChipDefaults.chipColors(isNavFacelift = isNavFacelift),
                    filter = filter,
                    modifier = Modifier.conditional(!isNavFacelift) {
                        padding(horizontal = space4)
                    },
                    onClick = onClick
                )
            }

            // A divider item is emitted after every filter, but it is shown only in the facelift
            // style and never after the last card; otherwise the item renders nothing.
            filtersDividerItem(
                isSelected = isSelected,
                isNextFilterSelected = isNextFilterSelected,
                show = isNavFacelift && index != filterContent.cards.lastIndex
            )
        }
    }
}

/**
 * Shows nothing unless show is true. When either adjacent chip is selected, it keeps the same
 * space4 width as a blank spacer, so chip positions don't shift. Otherwise it centres a
 * space1-wide, space24-tall line in that width.
 */
@Composable
private fun FiltersDivider(
    isSelected: Boolean,
    isNextFilterSelected: Boolean,
    modifier: Modifier = Modifier,
    show: Boolean = false
) {
    if (show) {
        if (isSelected || isNextFilterSelected) {
            Spacer(modifier.width(space4))
        } else {
            Box(
                modifier = modifier.width(space4),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .height(space24)
                        .width(space1)
                        .background(Theme.colors.foregroundTint)
                )
            }
        }
    }
}

/**
 * The leading network icon appears only outside the facelift style, and the caret trailing icon
 * appears only for MULTI display types. A click wraps the filter itself in FilterClickData.
 */
@Composable
private fun FilterChip(
    filter: FilterContent.Filter,
    modifier: Modifier = Modifier,
    isNavFacelift: Boolean = false,
    chipColors: ChipColors = FavorChipDefaults.chipColors(),
    onClick: (DiscoverClickActionData) -> Unit
) {
    // Converts the icon's dp size to whole pixels, truncating, so the requested PNG matches the
    // drawn size; for example, 20dp at density 2.0 requests 40 by 40 px.
    val imageSizePx = with(LocalDensity.current) { space20.toPx().toInt() }
    FavorChip(
        modifier = modifier
            .animateContentSize()
            .height(dimensionResource(id = R.dimen.space_38)),
        selected = filter.isSelected,
        height = dimensionResource(id = R.dimen.space_38),
        style = Theme.typography.bodyBold.copy(color = Color.Unspecified),
        colors = chipColors,
        leadingIcon = conditionalLambda(!isNavFacelift) {
            Icon(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(
                            ImageServiceUtil.buildPNG(
                                baseUrl = filter.iconUrl,
                                width = imageSizePx,
                                height = imageSizePx
                            )
                        )
                        .build()
                ),
                contentDescription = filter.title,
                modifier = Modifier.size(space20)
            )
        },
        onClick = { onClick(DiscoverClickActionData.FilterClickData(filter)) },
        trailingIcon = conditionalLambda(filter.displayType == FilterType.MULTI) {
            TrailingIcon()
        },
        label = {
            Text(
                text = filter.displayTitle,
                modifier = Modifier.testId("Filter_Chip_Text")
            )
        }
    )
}

/**
 * Emits one unkeyed item that holds both the cuisine chip and the divider after it inside
 * ChipAnimation, so they appear and disappear together. A click reports the
 * FilterContent.Filter.CUISINE entry rather than the cuisine object.
 */
private fun LazyListScope.cuisineChipItem(
    cuisine: FilterContent.Cuisine,
    chipAnimationState: ChipAnimationState,
    isNavFacelift: Boolean,
    isNextFilterSelected: Boolean,
    onClick: (DiscoverClickActionData) -> Unit
) {
    item {
        ChipAnimation(state = chipAnimationState) {
            CuisineChip(
                cuisine = cuisine,
                chipColors = FavorChipDefaults.chipColors(isNavFacelift = isNavFacelift),
                modifier = Modifier.conditional(!isNavFacelift) {
                    padding(horizontal = space4)
                },
                onClick = {
                    onClick(DiscoverClickActionData.FilterClickData(FilterContent.Filter.CUISINE))
                }
            )

            FiltersDivider(
                isSelected = cuisine.isSelected,
                isNextFilterSelected = isNextFilterSelected,
                show = isNavFacelift
            )
        }
    }
}

/**
 * Wraps a divider in its own lazy item so it scrolls and recomposes apart from the chips on either
 * side.
 */
private fun LazyListScope.filtersDividerItem(
    isSelected: Boolean,
    isNextFilterSelected: Boolean,
    show: Boolean
) {
    item {
        FiltersDivider(
            isSelected = isSelected,
            isNextFilterSelected = isNextFilterSelected,
            show = show
        )
    }
}

/**
 * Unlike FilterChip, it has no leading icon, always shows the caret, and limits its label to one
 * line.
 */
@Composable
private fun CuisineChip(
    cuisine: FilterContent.Cuisine,
    modifier: Modifier = Modifier,
    chipColors: ChipColors = FavorChipDefaults.chipColors(),
    onClick: () -> Unit
) {
    FavorChip(
        modifier = modifier
            .animateContentSize()
            .height(dimensionResource(id = R.dimen.space_38)),
        selected = cuisine.isSelected,
        height = dimensionResource(id = R.dimen.space_38),
        style = Theme.typography.bodyBold.copy(color = Color.Unspecified),
        colors = chipColors,
        onClick = { onClick() },
        trailingIcon = { TrailingIcon() },
        label = {
            Text(
                text = cuisine.displayTitle.asString(),
                maxLines = 1
            )
        }
    )
}

/**
 * The caret is decorative, so its null content description leaves it out of accessibility output.
 */
@Composable
internal fun TrailingIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.caret_down_small),
        contentDescription = null
    )
}

/**
 * Returns a new list and leaves the receiver unchanged; when the flag is false, the result holds
 * the same filters in the same order.
 */
private fun ImmutableList<FilterContent.Filter>.addFilterOffset(
    showCuisineFilterChip: Boolean
): ImmutableList<FilterContent.Filter> {
    return buildList {
        if (showCuisineFilterChip) {
            add(FilterContent.Filter.CUISINE)
        }
    }.plus(this).toImmutableList()
}

/**
 * In the facelift style, both selected and unselected content colours are left unspecified;
 * otherwise the library's default chip colours are used.
 */
@Composable
private fun FavorChipDefaults.chipColors(isNavFacelift: Boolean): ChipColors =
    if (isNavFacelift) {
        chipColors(
            contentColor = Color.Unspecified,
            contentColorUnselected = Color.Unspecified,
        )
    } else {
        chipColors()
    }
