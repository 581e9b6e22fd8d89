/*
 * Builds a Store5 store the first time it is read. For each key, the store calls the cart service
 * with the key's URL, skip, take and excluded items, then maps the response results to
 * RecommendedAddOns. Results stay in an in-memory cache and expire five minutes after they are
 * written.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import kotlin.time.Duration.Companion.minutes
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

class AddOnStoreProvider(
    private val cartService: LegacyCartService,
    private val menuItemResponseToMenuItemMapper: MenuItemResponseToRecommendedAddOnsMapper
) {
    /**
     * Kotlin's lazy builds the store once, so every caller shares the same store and its cache.
     */
    val store: Store<AddOnsStoreKey, RecommendedAddOns> by lazy {
        // If the key's excludeItems is null, an empty list is sent in its place.
        val fetcher = Fetcher.of<AddOnsStoreKey, RecommendedAddOns> { key ->
            cartService.getRecommendedAddOns(
                key.addOnUrl,
                key.skip,
                key.take,
                key.excludeItems.orEmpty()
            ).results.let { addOnList ->
                menuItemResponseToMenuItemMapper(addOnList)
            }
        }

        StoreBuilder
            .from(fetcher)
            .cachePolicy(
                MemoryPolicy
                    .MemoryPolicyBuilder<AddOnsStoreKey, RecommendedAddOns>()
                    .setExpireAfterWrite(5.minutes)
                    .build()
            )
            .build()
    }
}
