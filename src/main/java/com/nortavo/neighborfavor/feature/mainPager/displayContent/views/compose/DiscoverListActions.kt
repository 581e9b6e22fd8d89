/*
 * Declares the set of callbacks the discover list calls for impressions, end of list, item clicks,
 * filter impressions, error retries and loyalty taps. discoverListActions builds an implementation
 * from plain lambdas. It holds no state of its own, and each method forwards its arguments
 * unchanged to the matching lambda.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

interface DiscoverListActions {
    fun onImpression(item: DisplayRowContent, horizontalPosition: Int)
    fun onEndOfTheListReached()
    fun onDiscoverItemClick(item: DiscoverClickActionData)
    fun onFilterImpression(filterName: String, horizontalPosition: Int, isCuisineFilter: Boolean)
    fun onErrorAction()
    fun onLoyaltyCardClicked()
}

/**
 * The parameters are ordered differently from the interface methods, so pass them by name to avoid
 * mixing up the two lambdas of type () -> Unit.
 */
fun discoverListActions(
    onEndOfTheListReached: () -> Unit,
    onImpression: (DisplayRowContent, Int) -> Unit,
    onDiscoverItemClick: (DiscoverClickActionData) -> Unit,
    onErrorAction: () -> Unit,
    onLoyaltyCardClicked: () -> Unit,
    onFilterImpression: (String, Int, Boolean) -> Unit,
) = object : DiscoverListActions {
    override fun onEndOfTheListReached() = onEndOfTheListReached.invoke()
    override fun onImpression(item: DisplayRowContent, horizontalPosition: Int) =
        onImpression.invoke(item, horizontalPosition)

    override fun onDiscoverItemClick(item: DiscoverClickActionData) =
        onDiscoverItemClick.invoke(item)

    override fun onErrorAction() = onErrorAction.invoke()
    override fun onLoyaltyCardClicked() = onLoyaltyCardClicked.invoke()
    override fun onFilterImpression(
        filterName: String,
        horizontalPosition: Int,
        isCuisineFilter: Boolean
    ) = onFilterImpression.invoke(filterName, horizontalPosition, isCuisineFilter)
}
