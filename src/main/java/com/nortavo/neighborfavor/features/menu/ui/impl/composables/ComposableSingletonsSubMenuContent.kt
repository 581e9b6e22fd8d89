/*
 * Holds the fixed, parameterless lazy-list items that a sub-menu list needs besides its data rows:
 * spacing, status rows and a header. Each is a top-level lambda with a LazyItemScope receiver, so
 * a list builder can pass it directly as an item's content. Text comes from string resources, and
 * colours and typography come from Theme.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * Vertical padding of space12 on an empty Spacer applies both above and below, so the gap is twice
 * space12.
 */
@Suppress("ktlint:standard:property-naming")
internal val subMenuSpacerItem: @Composable LazyItemScope.() -> Unit =
  {
    Spacer(
      modifier =
        Modifier.padding(vertical = space12),
    )
  }

/**
 * The unavailable notice is drawn through the favor-cell component instead of plain Text. Its
 * title is extra-bold h5 in foregroundPrimary, the bottom border is off, and the cell spans the
 * full width with space8 of side padding.
 */
@Suppress("ktlint:standard:property-naming")
internal val unavailableItem: @Composable LazyItemScope.() -> Unit =
  {
    ComposableFavorCell(
      favorCell =
        FavorCell(
          mainContentOptions =
            MainContentOptions(
              titleOptions =
                TitleOptions(
                  title =
                    stringResource(
                      R.string.currently_unavailable,
                    ),
                  color =
                    Theme.colors.foregroundPrimary,
                  style =
                    Theme.typography.h5,
                  fontWeight =
                    FontWeight.ExtraBold,
                ),
            ),
          bottomBorderType =
            FavorCell.BottomBorderType.NONE,
        ),
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = space8),
    )
  }

/**
 * Its content matches paginationFailItem in the promotion file, but the two are separate values,
 * so changing one does not change the other.
 */
@Suppress("ktlint:standard:property-naming")
internal val subMenuPaginationFailItem: @Composable LazyItemScope.() -> Unit =
  {
    LoadingPaginationFailComponent(
      text =
        stringModel(value = R.string.loading_pagination_fail),
    )
  }

/**
 * It shows the same loading component as loadingItem, but as its own value.
 */
@Suppress("ktlint:standard:property-naming")
internal val subMenuLoadingItem: @Composable LazyItemScope.() -> Unit =
  {
    LoadingItemComponent()
  }

/**
 * The header is padded by space16 on every side, and the explicit fontWeight overrides the weight
 * set in the h5 style.
 */
@Suppress("ktlint:standard:property-naming")
internal val shopTheMenuHeader: @Composable LazyItemScope.() -> Unit =
  {
    Text(
      text =
        stringResource(R.string.shop_the_menu),
      modifier =
        Modifier.padding(all = space16),
      style =
        Theme.typography.h5,
      fontWeight =
        FontWeight.ExtraBold,
    )
  }
