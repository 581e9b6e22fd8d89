/*
 * Wraps a BrowseFiltersActions as a plain function value that forwards each discover click action
 * unchanged to onDiscoverItemClick.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

private class FilterDiscoverItemClick(
  private val actions: BrowseFiltersActions
) : (DiscoverClickActionData) -> Unit {
  override fun invoke(clickAction: DiscoverClickActionData) {
    actions.onDiscoverItemClick(clickAction)
  }
}
