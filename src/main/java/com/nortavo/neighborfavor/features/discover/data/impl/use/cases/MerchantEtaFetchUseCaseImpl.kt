/*
 * Splits merchant ids into groups of ten and hands out each group only once: the first request for
 * any member returns the whole group, and later requests for that group return nothing. It also
 * keeps an ETA cache tied to an address's place id. createGroups must run before group lookups,
 * and running it again resets which groups count as handed out.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.use.cases

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase

class MerchantEtaFetchUseCaseImpl : MerchantEtaFetchUseCase {
  private val merchantIdGroups by lazy { mutableListOf<List<String>>() }
  private val merchantIdGroupMap by lazy { mutableMapOf<String, Int>() }
  private val apiCallInvokedForGroup by lazy { mutableListOf<Boolean>() }
  private val cache: MutableMap<String, String?> = mutableMapOf()
  private var cacheAddress: UnqualifiedAddress? = null

  companion object {
    /**
     * The group size is shared by every instance of this class.
     */
    private var batchSize = 10
  }

  override fun createGroups(merchantIds: List<String>) {
    merchantIdGroups.clear()
    merchantIdGroupMap.clear()
    apiCallInvokedForGroup.clear()
    // For example, 25 ids give groups 0 and 1 of ten each and group 2 of five; a repeated id maps
    // to its later group.
    merchantIds.asSequence().chunked(batchSize).forEachIndexed { index, group ->
      merchantIdGroups.add(group)
      group.forEach { merchantIdGroupMap[it] = index }
      apiCallInvokedForGroup.add(false)
    }
  }

  override fun getGroupMerchantIdsList(merchantId: String): List<String> {
    // Quick return for empty merchantId
    if (merchantId.isEmpty()) {
      return emptyList()
    }

    // Find which group this merchant belongs to
    val groupIndex = merchantIdGroupMap[merchantId]
    return when {
      groupIndex == null || groupIndex < 0 || groupIndex >= merchantIdGroups.size -> emptyList()
      // Once a group is claimed, every member returns empty until createGroups runs again.
      apiCallInvokedForGroup[groupIndex] -> emptyList()
      else -> {
        // The group is marked before it is returned, so only the first caller claims it.
        apiCallInvokedForGroup[groupIndex] = true
        merchantIdGroups[groupIndex]
      }
    }
  }

  override fun getGroupMerchantIdsCsv(merchantId: String): String {
    return getGroupMerchantIdsList(merchantId).joinToString(",")
  }

  override fun updateCache(
    preAskEtas: Map<String, String>,
    unqualifiedAddress: UnqualifiedAddress?
  ) {
    val placeId = unqualifiedAddress?.placeId
    // A missing or changed place id clears the cache; the same place id keeps old entries and
    // overwrites matching keys.
    if (placeId == null || cacheAddress?.placeId != placeId) {
      cache.clear()
    }
    cacheAddress = unqualifiedAddress
    cache.putAll(preAskEtas)
  }

  override fun addPreAskToCache(merchantId: String, preAsk: String?) {
    // A null value can be stored, so a null from getPreAskFromCache may mean either a stored null
    // or no entry.
    cache[merchantId] = preAsk
  }

  override fun getPreAskFromCache(merchantId: String): String? {
    return cache[merchantId]
  }
}
