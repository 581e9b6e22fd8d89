package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

/**
 * Callbacks the discover list raises to its host. horizontalPosition is the item's index within
 * its horizontal row.
 */
interface DiscoverListActions {
    fun onImpression(item: DisplayRowContent, horizontalPosition: Int)
    fun onEndOfTheListReached()
    fun onDiscoverItemClick(item: DiscoverClickActionData)
    fun onFilterImpression(filterName: String, horizontalPosition: Int, isCuisineFilter: Boolean)
    fun onErrorAction()
    fun onLoyaltyCardClicked()
}
