/*
 * Ties search-result merchants to pre-ask ETA values held by merchantEtaFetchUseCase:
 * setNewSearchList groups the merchant ids and fills each merchant from that cache, getPreAskEtas
 * fetches ETAs for the group around one merchant, and updateCache writes fetched values back.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

class SearchEtaRepository(
    private val etasUseCase: EtasUseCase,
    private val merchantEtaFetchUseCase: MerchantEtaFetchUseCase
) {
    suspend fun getPreAskEtas(merchantId: String): ImmutableMap<String, String> {
        val groupList = merchantEtaFetchUseCase.getGroupMerchantIdsList(merchantId)
        // An empty group list skips etasUseCase and returns an empty map.
        return if (groupList.isNotEmpty()) {
            etasUseCase.fetchPreAskEtas(groupList)
        } else {
            persistentMapOf()
        }
    }

    fun updateCache(preAskEtas: Map<String, String?>) {
        for (entry in preAskEtas) {
            // Null values are passed to the cache as they are.
            merchantEtaFetchUseCase.addPreAskToCache(
                entry.key,
                entry.value
            )
        }
    }

    fun setNewSearchList(
        searchList: ImmutableList<MerchantDto>
    ) {
        merchantEtaFetchUseCase.createGroups(searchList.map { it.merchantId })

        // Pre-fill all the merchant ETAs
        for (merchant in searchList) {
            // Mutates each DTO in place, so anyone holding this list sees the cached value.
            merchant.preAskEta =
                merchantEtaFetchUseCase.getPreAskFromCache(merchant.merchantId)
        }
    }
}
