/*
 * Splits merchant ids into batches of ten and hands out each batch's ids once, as a
 * comma-separated string for an ETA request. It also caches the returned ETAs against a single
 * delivery address. Subclasses fill merchantIdList and the positions, then call createGroups.
 * After a batch is handed out, getGroupMerchantIds returns null for any merchant in it until
 * createGroups runs again.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight

import android.text.TextUtils
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress
import com.nortavo.neighborfavor.bl.merchants.PreAskEta
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant

open class EtaManager {

    companion object {
        private var batchSize = 10
    }

    val cache = HashMap<String, String>()
    private var cacheAddress: UnqualifiedAddress? = null
    private val groups = arrayListOf(mutableListOf<String>())

    val merchantIdList: ArrayList<String> = ArrayList()
    private val groupHashMap = HashMap<String, Int>()
    private val merchantIdPosition = HashMap<String, MutableSet<Int>>()
    private val groupApiCall: ArrayList<Boolean> = ArrayList()

    /**
     * With 25 ids, the loop yields groups of 10, 10 and 5, maps each id to group 0, 1 or 2, and
     * flags every group as not yet requested. An empty id list still yields one empty group.
     */
    fun createGroups() {
        groups.clear()
        groupHashMap.clear()
        groupApiCall.clear()
        var currentGroup = mutableListOf<String>()
        var groupNumber = 0
        var countInGroup = 0

        for (merchantId in merchantIdList) {
            if (countInGroup < batchSize) {
                currentGroup.add(merchantId)
                groupHashMap[merchantId] = groupNumber
            } else {
                groups.add(currentGroup.toMutableList())
                currentGroup = mutableListOf()
                groupApiCall.add(groupNumber, false)
                currentGroup.add(merchantId)
                groupNumber++
                groupHashMap[merchantId] = groupNumber
                // The count is reset and then incremented below, so the new group starts at 1 for
                // the id just added.
                countInGroup = 0
            }
            countInGroup++
        }
        groups.add(currentGroup)
        groupApiCall.add(groupNumber, false)
    }

    /**
     * Returns null when the merchant is null, has an empty id, is in no group, or belongs to a
     * group already handed out.
     */
    fun getGroupMerchantIds(merchant: Merchant?): String? {
        merchant?.let { nonNullMerchant ->
            if (!TextUtils.isEmpty(nonNullMerchant.merchantId)) {
                val groupNumber = groupHashMap[nonNullMerchant.merchantId]

                groupNumber?.let {
                    if (!groupApiCall[it]) {
                        var merchantIdStr: String = ""
                        groups[it].forEach { merchantId ->
                            merchantIdStr += "$merchantId,"
                        }
                        groupApiCall[it] = true
                        // Removes the trailing comma, so ids a and b become "a,b".
                        return merchantIdStr.dropLast(1)
                    }
                }
            }
        }
        return null
    }

    /**
     * An id that occurs at several indexes keeps all of them.
     */
    fun setMerchantIdPosition(merchantId: String, position: Int) {
        if (!merchantIdPosition.containsKey(merchantId)) {
            merchantIdPosition[merchantId] = mutableSetOf(position)
        } else {
            merchantIdPosition[merchantId]?.add(position)
        }
    }

    fun getMerchantIdPosition(merchantId: String): MutableSet<Int>? {
        return merchantIdPosition[merchantId]
    }

    /**
     * A null address empties the cache without changing the remembered address. A different
     * placeId drops the old ETAs, while the same place, or a first call, merges new values over
     * existing ones.
     */
    fun updateCache(preAskEtas: List<PreAskEta>, cacheAddress: UnqualifiedAddress?) {
        if (cacheAddress == null) {
            cache.clear()
            return
        }

        if (this.cacheAddress != null && this.cacheAddress?.placeId != cacheAddress.placeId) {
            cache.clear()
        }

        this.cacheAddress = cacheAddress
        preAskEtas.forEach { preAskEta ->
            this.cache[preAskEta.merchantId] = preAskEta.preAskEta
        }
    }
}
