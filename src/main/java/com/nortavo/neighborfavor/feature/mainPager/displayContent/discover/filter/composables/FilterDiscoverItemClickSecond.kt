/*
 * Wraps BrowseFiltersActions as a function value that forwards each discover click action to
 * onDiscoverItemClick, just like FilterDiscoverItemClick.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

private class FilterDiscoverItemClickSecond(
  private val actions: BrowseFiltersActions
) : (DiscoverClickActionData) -> Unit {
  override fun invoke(clickAction: DiscoverClickActionData) {
    actions.onDiscoverItemClick(clickAction)
  }
}
