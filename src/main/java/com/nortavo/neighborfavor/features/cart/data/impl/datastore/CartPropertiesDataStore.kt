/*
 * Persists per-cart property records as one map inside a single DataStore, keyed by a string
 * derived from each CartKey. Every write runs through updateData as a read-modify-write of the
 * whole map. Reads map the shared data flow down to one entry, falling back to default
 * CartProperties. Creating the store launches a pass on the app scope that drops entries older
 * than 30 days. Failures are logged instead of thrown, and the save and expiry paths rethrow
 * cancellation.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import androidx.datastore.core.DataStore
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class CartPropertiesDataStore(
    private val mapper: CartPropertiesMapper,
    dataStoreProvider: CartPropertiesDataStoreProvider,
    appScope: AppScope,
) {

    private val dataStore: DataStore<CartPropertiesDtoMap> = dataStoreProvider.dataStore

    init {
        with(CoroutineScopeX) {
            appScope.launch {
                removeExpiredEntries()
            }
        }
    }

    /**
     * Clean up expired cart properties entries (older than 30 days).
     * Runs automatically when this store is created.
     */
    private suspend fun removeExpiredEntries() {
        runCatching {
            dataStore.updateData { current ->
                val now = System.currentTimeMillis()

                val filteredProperties = current.properties.filterValues { properties ->
                    val age = now - (properties.updatedAt ?: 0L)
                    // The bound is inclusive: an entry exactly 30 days old is kept, while one a
                    // millisecond older is removed.
                    age <= 30.days.inWholeMilliseconds
                }

                // Logs only when something was pruned: with 5 stored entries and 3 kept,
                // removedCount is 2.
                if (filteredProperties.size < current.properties.size) {
                    val removedCount = current.properties.size - filteredProperties.size
                    Madera.d(TAG, "Removed $removedCount expired cart properties (older than 30 days)")
                }

                CartPropertiesDtoMap(properties = filteredProperties)
            }
        }.onFailure { throwable ->
            // Cancellation is propagated instead of being logged
            if (throwable is CancellationException) throw throwable
            Madera.e(TAG, "Error removing expired cart properties", throwable)
        }
    }

    suspend fun saveCartProperties(cartKey: CartKey, properties: CartProperties) {
        runCatching {
            dataStore.updateData { current ->
                val updatedMap = current.properties.toMutableMap()
                // Replaces any earlier entry under the same key and leaves other carts' entries
                // untouched.
                updatedMap[cartKey.toKey()] = mapper.toDto(properties)
                CartPropertiesDtoMap(properties = updatedMap)
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            Madera.e(TAG, "Error saving cart properties for ${cartKey.toKey()}", throwable)
        }
    }

    fun getCartPropertiesStream(cartKey: CartKey): Flow<CartProperties> {
        return dataStore.data
            .catch { throwable ->
                Madera.e(TAG, "Error reading cart properties for ${cartKey.toKey()}", throwable)
                // A read error yields one empty map, so subscribers get default CartProperties
                // instead of an exception. The upstream data flow then ends, so no later changes
                // are seen.
                emit(CartPropertiesDtoMap())
            }
            .map { propertiesMap ->
                propertiesMap.properties[cartKey.toKey()]?.let { dto ->
                    mapper.toDomain(dto)
                } ?: CartProperties()
            }
            .distinctUntilChanged()
    }

    suspend fun clearAll() {
        runCatching {
            // Writes an empty map, which wipes every cart's entry.
            dataStore.updateData { CartPropertiesDtoMap() }
        }.onFailure { throwable ->
            Madera.e(TAG, "Error clearing all cart properties", throwable)
        }
    }

    suspend fun clearFor(cartKey: CartKey) {
        runCatching {
            dataStore.updateData { current ->
                val updatedMap = current.properties.toMutableMap()
                // Removing a key that is absent changes nothing, but the unchanged map is still
                // written.
                updatedMap.remove(cartKey.toKey())
                CartPropertiesDtoMap(properties = updatedMap)
            }
        }.onFailure { throwable ->
            Madera.e(TAG, "Error clearing cart properties for ${cartKey.toKey()}", throwable)
        }
    }

    /**
     * Known ids are used as they are, Custom names get a "custom:" prefix and cart ids get
     * "cart:". For example, Custom named "x" maps to "custom:x".
     */
    private fun CartKey.toKey(): String {
        return when (this) {
            is CartKey.ByMerchant -> when (val id = merchantId) {
                is MerchantId.Known -> id.id
                is MerchantId.Custom -> "custom:${id.name}"
            }
            is CartKey.ByCart -> "cart:$cartId"
        }
    }

    companion object {
        private const val TAG = "CartPropertiesDataStore"
    }
}
