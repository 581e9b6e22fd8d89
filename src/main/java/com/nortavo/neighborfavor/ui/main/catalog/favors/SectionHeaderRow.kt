/*
 * Draws a section header: a full-width column with a title from a string resource above a thin
 * divider. Callers set only the space above the title through topPadding, which defaults to
 * space24. The side and bottom padding stay fixed at space16.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.annotation.StringRes

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24

/**
 * A section header row: title + divider.
 */
@Composable
internal fun SectionHeaderRow(
  @StringRes titleRes: Int,
  modifier: Modifier = Modifier,
  topPadding: Dp = space24,
) {
  // fillMaxWidth is added to the caller's modifier, so the header spans the width even when no
  // modifier is passed.
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The bottom space16 is the gap between the title and the divider.
    Text(
      text = stringResource(titleRes),
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = space16,
          top = topPadding,
          end = space16,
          bottom = space16,
        ),
      color = Theme.colors.foregroundSecondary,
      style = Theme.typography.h5,
    )

    // The divider is inset by space16 on both sides, matching the title's start and end padding.
    Divider(
      modifier = Modifier.padding(horizontal = space16),
      color = TuxedoTheme.colors.foregroundTint,
      thickness = space1,
    )
  }
}
