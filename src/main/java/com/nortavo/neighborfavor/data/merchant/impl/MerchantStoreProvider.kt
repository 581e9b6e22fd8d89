/*
 * Wraps the merchant service in a Store5 store keyed by merchant id and coordinates, so repeated
 * lookups for the same key can be served from memory instead of a new service call.
 */
package com.nortavo.neighborfavor.data.merchant.impl

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.MerchantService
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantStoreKey
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

class MerchantStoreProvider(private val merchantService: MerchantService) {

    /**
     * Built on first access and then reused, so all callers of this provider share one in-memory
     * cache.
     */
    val store: Store<MerchantStoreKey, MerchantDto> by lazy(::buildMerchantStore)

    private fun buildMerchantStore(): Store<MerchantStoreKey, MerchantDto> {
        // The fetcher keeps only the merchant field of the response; the cache holds at most 25
        // keys, each dropped 15 minutes after it was written.
        return StoreBuilder.from(
            Fetcher.of { key: MerchantStoreKey ->
                merchantService.getMerchantSuspend(
                    key.merchantId,
                    key.lat,
                    key.lng
                ).merchant
            }
        )
            .cachePolicy(
                MemoryPolicy.builder<MerchantStoreKey, MerchantDto>()
                    .setMaxSize(25)
                    .setExpireAfterWrite(15.toDuration(DurationUnit.MINUTES))
                    .build()
            )
            .build()
    }
}
