/*
 * Fetches pre-ask ETAs for merchant ids by splitting them into batches of twenty, requesting every
 * batch from the repository concurrently, and merging the results into an immutable map from
 * merchant id to ETA text. Because the requests run inside coroutineScope, a failure in any batch
 * cancels the others and is rethrown to the caller.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.use.cases

import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepository
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class EtasUseCaseImpl(private val discoverRepository: DiscoverRepository) : EtasUseCase {
  companion object {
    const val BATCH_SIZE = 20
  }

  override suspend fun fetchPreAskEtas(merchantIds: List<String>): ImmutableMap<String, String> {
    // An empty list returns at once without calling the repository.
    if (merchantIds.isEmpty()) {
      return persistentMapOf()
    }

    // If the repository returns an id more than once, associate keeps the last entry.
    return fetchMerchantEtas(merchantIds)
      .associate { it.merchantId to it.preAskEta }
      .toPersistentMap()
  }

  private suspend fun fetchMerchantEtas(merchantList: List<String>): List<PreAskEta> =
    coroutineScope {
      merchantList
        .chunked(BATCH_SIZE)
        .map { batches -> async { discoverRepository.getPreAskEta(batches) } }
        .awaitAll()
        .flatten()
    }
}
