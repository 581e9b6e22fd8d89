/*
 * Renders one section's filter bar: a fixed list chip that opens the section's subcategory list,
 * then a snapping, horizontally scrolling row of term chips. The chosen pill sets selection in two
 * places: on the chip whose id matches it, and on the top-level chip whose id equals its
 * topLevelId, which then shows the pill's name. Tapping a term chip scrolls it into view and
 * passes the pill up through onClickTerm.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import com.brivodor.delivery.shared.design.systems.components.favor.chip.FavorChip
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditionalPadding
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.ui.impl.R

@Composable
fun SubCategoriesRow(
    section: FilterableSection,
    pill: FilterPill?,
    onClickSubcategoryList: (FilterableSection) -> Unit,
    onClickTerm: (FilterPill) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One list state is shared by the LazyRow, its snap fling behavior and the click handler's
    // scroll, so all three must use this same instance.
    val lazyTermsListState = rememberLazyListState()
    // Click handlers are not suspend functions, so scroll animations launch in this
    // composition-bound scope and are cancelled when the row leaves composition.
    val lazyTermsListScope = rememberCoroutineScope()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = space16),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Highlighted whenever any pill is chosen, whether it is a top-level term or a nested
        // filter.
        SubSubCategoryListChip(
            selected = pill != null,
            onClick = { onClickSubcategoryList(section) },
        )
        // After a fling, SnapPosition.End aligns an item with the row's end, and the end content
        // padding keeps the last chip off the edge.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyTermsListState,
            contentPadding = PaddingValues(end = space16),
            flingBehavior = rememberSnapFlingBehavior(
                lazyListState = lazyTermsListState,
                snapPosition = SnapPosition.End,
            ),
        ) {
            // Items are keyed by pill id so item state follows each pill when the list changes,
            // and LazyRow rejects duplicate keys.
            itemsIndexed(
                section.filterPills,
                key = { _, item -> item.id },
            ) { index, item ->
                val isThisChipActive = item.id == pill?.id
                // A top-level chip shows the name of the selected nested filter beneath it
                val isParentTermActive = item.id == pill?.topLevelId
                // Example: if pill is a nested filter with topLevelId 7 and name "Vegan", the chip
                // with id 7 is selected and labelled "Vegan". With pill null, every chip is
                // unselected and shows its own name.
                SubCategoryChip(
                    pill = item,
                    text = if(isParentTermActive) pill?.name else item.name,
                    isSelected = isThisChipActive || isParentTermActive,
                ) { updatedCategory ->
                    with(CoroutineScopeX) {
                        lazyTermsListScope.launch {
                            // The scroll runs asynchronously, so onClickTerm is not delayed. The
                            // index is the item's position in filterPills when it was composed.
                            lazyTermsListState.animateScrollToItem(index)
                        }
                    }
                    onClickTerm(updatedCategory)
                }
                // The spacer sits inside each item, so the gap after the last chip adds to the end
                // content padding.
                Spacer(Modifier.size(space8))
            }
        }
    }
}

@Composable
fun SubCategoryChip(pill: FilterPill, text: String?, isSelected: Boolean, onClick: (FilterPill) -> Unit) {
    // Clearing the color means this style does not fix the label's color, while the font stays
    // bold.
    val boldBody = Theme.typography.bodyBold.copy(color = Color.Unspecified)
    FavorChip(
        modifier = Modifier
            .animateContentSize()
            .height(dimensionResource(R.dimen.space_40)),
        selected = isSelected,
        height = space40,
        style = boldBody,
        label = {
            Text(
                text ?: "",
                // Without a trailing caret the text gets the end padding instead
                Modifier
                    .testId("SubCategory_Term_Chip_Text")
                    .conditionalPadding(pill.nestedFilters.isEmpty(), end = space8),
            )
        },
        trailingIcon = {
            if (pill.nestedFilters.isNotEmpty()) {
                // The caret appears only on terms that have nested filters.
                Icon(ImageVector.vectorResource(R.drawable.caret_down_small), "caret_down")
            }
        },
        onClick = { onClick(pill) },
    )
}

@Composable
private fun SubSubCategoryListChip(
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // The start padding indents the whole bar, and the end padding separates this chip from the
    // scrolling term row.
    FavorChip(
        modifier = Modifier
            .padding(start = space24, end = space8)
            .height(dimensionResource(R.dimen.space_40)),
        selected = selected,
        onClick = { onClick() },
        leadingIcon = { Icon(ImageVector.vectorResource(R.drawable.filters_list), "ListIcon") },
        height = space40
    )
}
