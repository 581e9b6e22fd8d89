/*
 * Declares the three callbacks the browse filters UI reports through: row item impressions with a
 * horizontal position, item clicks, and loyalty clicks.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

interface BrowseFiltersActions {
  fun onScrollyImpression(
    item: DisplayRowContent,
    horizontalPosition: Int,
  )

  fun onDiscoverItemClick(item: DiscoverClickActionData)

  fun onDiscoverLoyaltyClick()
}
