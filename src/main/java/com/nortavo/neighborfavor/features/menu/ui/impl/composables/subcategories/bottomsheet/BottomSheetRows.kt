/*
 * Draws one filter bottom sheet row: the pill's name in semibold heading type, then a trailing
 * icon. FilterBottomSheetRow lays out the text and passes the pill and the selection flag to
 * SelectedCategoryTrailingIcon, which picks an icon or none.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * The caller's modifier applies only to the outer Column, so it wraps the whole row.
 */
@Composable
internal fun FilterBottomSheetRow(
    category: FilterPill,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all the width the icon leaves, which pushes the icon to
            // the row's end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = space24, vertical = space16)
                    .testId("Filter_Rows_Text"),
                style = Theme.typography.h5.copy(
                    color = Theme.colors.foregroundPrimary,
                    fontWeight = FontWeight.SemiBold
                ),
                text = category.name
            )
            SelectedCategoryTrailingIcon(
                pill = category,
                selected = selected
            )
        }
    }
}

// Check mark for a selected top-level filter, caret when there are nested filters, nothing otherwise.
@Composable
private fun SelectedCategoryTrailingIcon(
    pill: FilterPill,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // The check is tested first, so a selected pill with a topLevelId and several nested filters
    // gets the check. A selected pill with a null topLevelId falls through to the caret test.
    val icon = when {
        selected && pill.topLevelId != null -> {
            ImageVector.vectorResource(R.drawable.ic_checkbox_check_small)
        }

        // One nested filter is not enough for a caret, so such a pill shows no icon.
        pill.nestedFilters.size > 1 -> ImageVector.vectorResource(R.drawable.ic_caret_right_blue)

        else -> null
    }
    // With no icon nothing is emitted, so its end padding disappears too. The null
    // contentDescription marks the icon as decorative.
    if (icon != null) {
        Icon(
            imageVector = icon,
            modifier = modifier
                .padding(end = space16),
            tint = Theme.colors.bluePrimary,
            contentDescription = null
        )
    }
}
