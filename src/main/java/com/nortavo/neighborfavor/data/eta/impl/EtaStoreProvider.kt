/*
 * Builds a Store5 cache that fetches pre-ask ETAs from EtaService for a key's merchants and
 * coordinates and holds the mapped results in memory. The fetcher flattens the key into request
 * parameters and converts each returned DTO to PreAskEta.
 */
package com.nortavo.neighborfavor.data.eta.impl

import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.data.eta.api.toDomain
import com.nortavo.neighborfavor.data.services.eta.api.EtaService
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import kotlin.time.Duration.Companion.minutes
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

public class EtaStoreProvider(private val etaService: EtaService) {
    /**
     * Created on first access and then reused, so every user of this provider instance shares one
     * in-memory cache.
     */
    public val store: Store<EtaStoreKey, List<PreAskEta>> by lazy {
        // Merchant ids [a, b] are sent as the single string "a,b". A cached entry expires five
        // minutes after it is written.
        StoreBuilder.from(
            fetcher = Fetcher.of { key: EtaStoreKey ->
                etaService
                    .fetchPreAskEta(
                        key.merchantIds.joinToString(","),
                        key.contentLatitude,
                        key.contentLongitude,
                    )
                    .map(PreAskEtaDto::toDomain)
            },
        )
            .cachePolicy(
                MemoryPolicy.builder<EtaStoreKey, List<PreAskEta>>()
                    .setExpireAfterWrite(5.minutes)
                    .build(),
            )
            .build()
    }
}
