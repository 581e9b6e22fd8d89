package com.nortavo.neighborfavor.features.cart.data.impl

import androidx.collection.LruCache
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import java.time.Instant
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Manages active cart instances for the application using an LRU cache.
 * The cache maintains shared flows for active cart keys so that
 * a single instance of each cart is created and reused.
 * The cache size is fixed to maintain a maximum of 10 entries.
 */
class CartCacheManager {
    private val cartCache = CartCache()

    /**
     * create() builds an entry for any missing key, so get() never returns null and the error is
     * not reached.
     */
    internal fun getCacheEntry(cartKey: CartKey): CacheEntry {
        Madera.d(TAG, "Getting cache entry for $cartKey")
        return cartCache[cartKey] ?: error("CartCache should not return null values")
    }

    /**
     * The flow is kept and only the timestamp is replaced. The put also marks the key as the most
     * recently used.
     */
    internal fun updateTimestamp(cartKey: CartKey) {
        Madera.d(TAG, "Updating timestamp for $cartKey")
        val entry = getCacheEntry(cartKey)
        cartCache.put(cartKey, entry.copy(timestamp = Instant.now()))
    }

    /**
     * The next getCacheEntry for this key creates a new flow. Collectors still holding the old
     * flow no longer receive its updates.
     */
    fun clearEntry(cartKey: CartKey) {
        Madera.d(TAG, "Clearing cache entry for $cartKey")
        cartCache.remove(cartKey)
    }

    fun clearAll() {
        Madera.d(TAG, "Clearing all cart cache entries")
        cartCache.evictAll()
    }

    /**
     * The limit counts entries, ten carts in all. Going past it evicts the least recently used key
     * together with its flow.
     */
    private class CartCache : LruCache<CartKey, CacheEntry>(maxSize = 10) {
        override fun create(key: CartKey): CacheEntry {
            Madera.d(TAG, "Creating new cache entry for $key")
            // With replay = 1 a new collector gets the latest state at once, and with DROP_OLDEST
            // an emit never suspends.
            return CacheEntry(
                flow = MutableSharedFlow(
                    replay = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
                ),
                timestamp = Instant.now(),
            )
        }
    }

    data class CacheEntry(
        val flow: MutableSharedFlow<InternalCartState>,
        val timestamp: Instant,
    )

    companion object {
        private const val TAG = "CartCacheManager"
    }
}
