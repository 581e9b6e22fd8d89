/*
 * Exposes BrowseFiltersActions as a two-argument function value that passes each row and its
 * position straight to onScrollyImpression.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent

private class FilterScrollyImpression(
  private val actions: BrowseFiltersActions
) : (DisplayRowContent, Int) -> Unit {
  override fun invoke(row: DisplayRowContent, position: Int) {
    actions.onScrollyImpression(row, position)
  }
}
