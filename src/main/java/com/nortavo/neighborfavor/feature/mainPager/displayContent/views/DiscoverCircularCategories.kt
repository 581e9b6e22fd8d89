/*
 * Shows a horizontal row of circular category items built from CircularCategoriesContent. Each
 * item that becomes visible is reported as an impression together with its index, and a tap
 * becomes a cuisine filter click. The caller may pass in the list state to control or read the
 * scroll position.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.ui.categories.components.CircularCategoriesRow
import com.nortavo.neighborfavor.features.discover.ui.categories.components.CircularCategoryItem

@Composable
fun DiscoverCircularCategories(
    horizontalCategories: CircularCategoriesContent,
    onCarouselCategoryShown: (CircularCategoriesContent, Int) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onCategoryCardClicked: (DiscoverClickActionData.CuisineFilterClickData) -> Unit,
) {
    // The callbacks are wrapped in remember, so a new lambda is built only when its keys change.
    // Items are keyed by category id, so the list keeps track of items by id rather than by
    // position.
    CircularCategoriesRow(
        categories = horizontalCategories.cards,
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            horizontal = space16,
            vertical = space8
        ),
        onItemImpression = remember(horizontalCategories, onCarouselCategoryShown) {
            { index -> onCarouselCategoryShown(horizontalCategories, index) }
        },
        itemKey = remember { CircularCategoriesContent.Category::id },
    ) {
        // An item is marked selected only when selectedId is not blank and equals the item's id. A
        // blank selectedId therefore leaves every item unselected.
        CircularCategoryItem(
            title = it.title.orEmpty(),
            imageUrl = it.imageUrl.orEmpty(),
            selected = horizontalCategories.selectedId.isNotBlank() && it.id == horizontalCategories.selectedId,
            onClick = remember(it, onCategoryCardClicked) {
                {
                    // A category with a null title is still drawn, with empty text, but tapping it
                    // does nothing. A titled item sends its key and id, and stage is always false.
                    if (it.title != null) {
                        onCategoryCardClicked(
                            DiscoverClickActionData.CuisineFilterClickData(
                                key = it.key,
                                cuisineId = it.id,
                                stage = false
                            ),
                        )
                    }
                }
            },
        )
    }
}
