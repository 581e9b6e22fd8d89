/*
 * Shows menu sections as a horizontally scrolling row of circular category items. The caller owns
 * the scroll state, so the scroll position survives recomposition and the caller can read or drive
 * it. Taps and impression reports are turned back into the section objects and passed to the two
 * callbacks.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.shopbyaisle

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.ui.categories.components.CircularCategoriesRow
import com.nortavo.neighborfavor.features.discover.ui.categories.components.CircularCategoryItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection

import kotlinx.collections.immutable.ImmutableList

@Composable
fun ShopByAisleScrollableSection(
    sections: ImmutableList<MenuSection>,
    categoryListState: LazyListState,
    onCategoryClick: (MenuSection) -> Unit,
    onPromotionalCategoryShown: (MenuSection, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom padding is added to the caller's modifier, while horizontal space16 is given as
    // content padding, so the first and last items are inset but can still scroll to the edges.
    CircularCategoriesRow(
        sections,
        modifier
            .padding(bottom = space24)
            .testId("shop_by_aisle_list"),
        PaddingValues(horizontal = space16),
        categoryListState,
        { position ->
            onPromotionalCategoryShown(sections[position], position)
        },
        { it.id },
    ) { category ->
        CircularCategoryItem(
            category.name,
            category.imageUrl,
            maxLines = 2,
            onClick = { onCategoryClick(category) },
        )
    }
}
