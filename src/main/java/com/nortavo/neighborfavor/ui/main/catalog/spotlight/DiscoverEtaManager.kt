/*
 * Feeds a discover content list into the shared ETA batching of EtaManager and later writes cached
 * ETAs back onto its merchant cards. setNewDiscoverList must run first, because it records the
 * merchant ids, their list positions and the request groups; setCachedEtas then copies whatever
 * values updateCache has stored.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight

import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.cards.MerchantCard
import com.nortavo.neighborfavor.feature.displayContent.content.MerchantDestination

class DiscoverEtaManager : EtaManager() {

    companion object

    private var discoverList: ArrayList<DisplayContentItem> = ArrayList()

    fun setNewDiscoverList(newDiscoverList: List<DisplayContentItem>) {
        // The cast only succeeds when the caller's list is an ArrayList at runtime.
        discoverList = newDiscoverList as ArrayList<DisplayContentItem>
        getMenuMerchantIds()
    }

    /**
     * Fetches all the merchant ids from the discover menu
     */
    private fun getMenuMerchantIds() {
        merchantIdList.clear()

        discoverList.forEachIndexed { index, menuItem ->
            val menuState = menuItem.destination
            // Only merchant destinations are counted, but the recorded index is the item's
            // position in the whole list, so a merchant after one other item is stored at position
            // 1.
            if (menuState is MerchantDestination) {
                val merchantId = menuState.merchant.merchantId
                merchantIdList.add(merchantId)
                setMerchantIdPosition(merchantId, index)
            }
        }
        createGroups()
    }

    fun setCachedEtas(newDiscoverList: List<DisplayContentItem>) {
        newDiscoverList.forEach {
            if (it is MerchantCard) {
                val merchantCard = it
                // A merchant with no cached entry gets null, which replaces any ETA it had before.
                merchantCard.destination.merchant.preAskEta =
                    cache[merchantCard.destination.merchant.merchantId]
            }
        }
    }
}
