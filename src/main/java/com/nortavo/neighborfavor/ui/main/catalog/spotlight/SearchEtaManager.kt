/*
 * Feeds search result merchants into the EtaManager batching, recording each merchant's id and
 * list index. It later copies cached ETAs onto those merchants.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight

import android.util.Log
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant

class SearchEtaManager : EtaManager() {

    companion object

    private var searchList: ArrayList<Merchant> = ArrayList()

    fun setNewSearchList(newSearchList: MutableList<Merchant>) {
        // The cast only succeeds when the caller passes an ArrayList at runtime.
        searchList = newSearchList as ArrayList<Merchant>

        Log.d("SearchEtaManager", "Number of items in SearchList => ${searchList.size}")
        getMenuMerchantIds()
    }

    /**
     * Fetches all the merchant ids from the menu
     */
    private fun getMenuMerchantIds() {
        merchantIdList.clear()
        // Every merchant is included, and the index is its position in the search list.
        searchList.forEachIndexed { index, searchMerchant ->
            val merchantId = searchMerchant.merchantId
            merchantIdList.add(merchantId)
            setMerchantIdPosition(merchantId, index)
        }
        createGroups()
    }

    fun setCachedEtas(newSearchList: MutableList<Merchant>) {
        // Merchants without a cached ETA get null.
        newSearchList.forEach { merchant ->
            merchant.preAskEta = cache[merchant.merchantId]
        }
    }

}
