/*
 * Declares a pre-ask ETA cache keyed by merchant id, together with merchant groups. Once groups
 * are created, a merchant's group can be read back as a list or as a CSV string. The cache can be
 * updated in bulk, which takes an optional address, or one entry at a time.
 */
package com.nortavo.neighborfavor.features.discover.data.api.use.cases

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress

interface MerchantEtaFetchUseCase {
    fun getPreAskFromCache(merchantId: String): String?
    fun createGroups(merchantIds: List<String>)
    fun getGroupMerchantIdsList(merchantId: String): List<String>
    fun getGroupMerchantIdsCsv(merchantId: String): String
    fun updateCache(
        preAskEtas: Map<String, String>,
        unqualifiedAddress: UnqualifiedAddress?,
    )
    fun addPreAskToCache(merchantId: String, preAsk: String?)
}
