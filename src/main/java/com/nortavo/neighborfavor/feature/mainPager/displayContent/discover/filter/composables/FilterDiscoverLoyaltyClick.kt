/*
 * Turns BrowseFiltersActions into a no-argument function that calls onDiscoverLoyaltyClick each
 * time it runs.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

private class FilterDiscoverLoyaltyClick(
  private val actions: BrowseFiltersActions
) : () -> Unit {
  override fun invoke() {
    actions.onDiscoverLoyaltyClick()
  }
}
