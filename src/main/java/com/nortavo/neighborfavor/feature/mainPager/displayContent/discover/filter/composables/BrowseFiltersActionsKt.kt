/*
 * Builds an anonymous BrowseFiltersActions from three function parameters whose types match the
 * interface's methods. The returned object holds no state of its own, and each override is a
 * single expression call that passes its arguments unchanged.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

fun browseFiltersActions(
  onScrollyImpression: (item: DisplayRowContent, horizontalPosition: Int) -> Unit,
  onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
  onDiscoverLoyaltyClick: () -> Unit,
): BrowseFiltersActions = object : BrowseFiltersActions {
  override fun onScrollyImpression(
    item: DisplayRowContent,
    horizontalPosition: Int,
  ) = onScrollyImpression(item, horizontalPosition)

  override fun onDiscoverItemClick(item: DiscoverClickActionData) = onDiscoverItemClick(item)

  override fun onDiscoverLoyaltyClick() = onDiscoverLoyaltyClick()
}
