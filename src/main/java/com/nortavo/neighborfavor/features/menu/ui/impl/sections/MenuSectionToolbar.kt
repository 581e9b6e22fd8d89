/*
 * Draws a menu section's header: a 64dp top bar below the status bar, then an optional
 * sub-category filter row. In the bar, two full-width rows sit on top of each other. One shows the
 * centered title or an MMO countdown, and the other holds section navigation at the start and
 * search at the end. Only the SectionContent state supplies the title and the offer. Every tap
 * goes out through the callbacks.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.ui.api.FilterState
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.SubCategoriesRow
import com.nortavo.neighborfavor.features.post.mmo.ui.components.MmoTimer

/**
 * The search and section navigation callbacks default to no-ops, so taps on those controls do
 * nothing unless the caller passes handlers.
 */
@Composable
fun MenuSectionToolbar(
    menuState: MenuSectionState,
    filterState: FilterState,
    onSubCategoryListClicked: (FilterableSection) -> Unit,
    onFilterPillClicked: (FilterPill) -> Unit,
    onFinishMmo: () -> Unit,
    modifier: Modifier = Modifier,
    onSearchClicked: () -> Unit = {},
    onSectionNavClicked: () -> Unit = {},
) {
    // For any other MenuSectionState this cast gives null, so no timer is shown and the title text
    // is empty.
    val content = menuState as? MenuSectionState.SectionContent
    val sectionName = content?.sectionName ?: ""
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box stacks later children over earlier ones, and both rows share the same width, padding
        // and height, so the icons overlay the title and the title is centered across the full
        // width.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Title or MMO timer
            Row(
                Modifier.fillMaxWidth()
                    .statusBarsPadding()
                    .height(64.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The elvis applies to let's result, which is the non-null Unit returned by Box,
                // so the Text is drawn only when mmoOffer is null.
                content?.mmoOffer?.let {
                    Box(
                        modifier = Modifier.fillMaxSize().padding(top = space12),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        // When the timer expires, it only calls onFinishMmo and clears nothing
                        // here.
                        MmoTimer(mmoOffer = it, onExpired = { onFinishMmo() })
                    }
                } ?: Text(
                    modifier =
                        Modifier.padding(horizontal = space16)
                            .fillMaxWidth()
                            .testId("Section_Content_Title"),
                    text = sectionName,
                    style = Theme.typography.h5,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                )
            }

            // Section navigation and search icons
            Row(
                Modifier.fillMaxWidth()
                    .statusBarsPadding()
                    .height(64.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both controls get the whole menuState, not the cast content, and handle
                // non-content states themselves.
                SectionNavComponent(menuState, onSectionNavClicked)
                // The weighted spacer fills the leftover width, pushing search to the end edge.
                Spacer(modifier = Modifier.weight(1f))
                SearchComponent(menuState, onSearchClicked)
            }
        }

        // The row appears only when a filterable section exists, and the saved filter is passed as
        // the selected pill.
        filterState.filterableSection?.let {
            SubCategoriesRow(
                section = it,
                pill = filterState.currentSavedFilter,
                onClickSubcategoryList = { section -> onSubCategoryListClicked(section) },
                onClickTerm = { pill -> onFilterPillClicked(pill) },
            )
        }
    }
}
