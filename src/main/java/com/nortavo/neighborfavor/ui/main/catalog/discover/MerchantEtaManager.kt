/*
 * Builds the shared id list, the id positions and the groups in the parent EtaManager from a
 * merchant list, and copies cached pre-ask ETAs onto merchants by merchantId.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.EtaManager

class MerchantEtaManager : EtaManager() {

    private var merchantList = ArrayList<Merchant>()

    fun setNewMerchantList(newMerchantList: List<Merchant>) {
        // The caller must pass an actual ArrayList, because this cast throws ClassCastException
        // for any other List type.
        merchantList = newMerchantList as ArrayList<Merchant>
        // Reading this property runs its getter, which rebuilds the ids and groups.
        menuMerchantIds
    }

    private val menuMerchantIds: Unit
        get() {
            merchantIdList.clear()
            for (i in merchantList.indices) {
                val id: String = merchantList[i].merchantId
                merchantIdList.add(id)
                setMerchantIdPosition(id, i)
            }
            createGroups()
        }

    fun setCachedEtas(newMerchantList: List<Merchant>) {
        for (merchant in newMerchantList) {
            merchant.preAskEta = cache[merchant.merchantId]
        }
    }

    companion object

}
