package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.CreateActiveCartPayload
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.identifier
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStore

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "CartManager"

// Minutes after which a cached cart is considered expired
private const val CART_CACHE_EXPIRY = 15L

/**
 * Single source of truth for Cart data across the application.
 * Manages multiple cart handles identified by [CartKey], providing operations and state.
 *
 * It coordinates between repository, persistence, and cache, ensuring data consistency.
 * It also orchestrates reactive state management with SharedFlows to broadcast state.
 */
class CartManager(
    private val appScope: AppScope,
    internal val cartRepository: CartRepository,
    internal val cacheManager: CartCacheManager,
    internal val cartPropertiesDataStore: CartPropertiesDataStore,
    private val userSessionProvider: UserSessionProvider,
) {
    
    /**
     * Keyed by CartKey, so requests for different keys run independently.
     */
    private val fetchSingleFlight = SingleFlightExecutor<CartKey, Result<Cart>>()

    /**
     * Serialises read-modify-write cycles on persisted cart properties.
     */
    private val propertiesMutex = Mutex()

    init {
        // This starts at construction and runs for the lifetime of appScope. A sign-out clears
        // every cart, including ones not being observed.
        observeAuthenticationState()
    }
    
    /**
     * Retrieves the cart state stream for a given [cartKey].
     * It emits the latest cached state and, if necessary, triggers a background refresh,
     * skipping the stale cached state.
     */
    fun getCartStream(cartKey: CartKey, forceRefresh: Boolean = false): Flow<CartState> {
        val cacheEntry = cacheManager.getCacheEntry(cartKey)
        // An empty replay cache means nothing has been emitted for this key yet. An Error as the
        // last state, or an entry older than the expiry window, also triggers a refetch.
        val needsRefresh = forceRefresh || cacheEntry.flow.replayCache.isEmpty() || needsRefresh(cacheEntry)

        if (needsRefresh) {
            CoroutineScopeX.launch(appScope) {
                // forceUpdate = true makes ByMerchant keys look the cart up by merchant instead of
                // reusing the cached cart id, and ByCart keys fetch their cart by id.
                val result = fetchOrCreateCart(cartKey, forceUpdate = true)
                emitCartState(cacheEntry.flow, result, cartKey)
            }
        }

        return combine(
            cacheEntry.flow.asSharedFlow().dropWhileStale(needsRefresh),
            cartPropertiesDataStore.getCartPropertiesStream(cartKey)
        ) { cartDataState, metadata ->
            cartDataState.toCartState(metadata)
        }
    }
    
    /**
     * Deletes the cart associated with the given [cartKey], clearing both cache and persisted properties.
     */
    suspend fun deleteCart(cartKey: CartKey) {
        Madera.d(TAG, "Deleting cart for $cartKey")
        // The cache is cleared before the persisted properties for this key.
        cacheManager.clearEntry(cartKey)
        cartPropertiesDataStore.clearFor(cartKey)
    }
    
    /**
     * Create a new active cart for a merchant.
     */
    suspend fun createActiveCart(
        merchantId: MerchantId,
        payload: CreateActiveCartPayload
    ): Result<Cart> {
        Madera.d(TAG, "Creating active cart for merchant ${merchantId.identifier()}")
        val cartKey = CartKey.ByMerchant(merchantId)
        val cacheEntry = cacheManager.getCacheEntry(cartKey)
        
        // The work runs in appScope rather than the caller's job. If the caller is cancelled while
        // awaiting, the request and the cache emission still complete.
        return appScope.async {
            val result = cartRepository.createActiveCart(merchantId, payload)
            
            // Emit result to shared flow (controlled broadcast)
            emitCartState(cacheEntry.flow, result, cartKey)
            
            result
        }.await()
    }
    
    /**
     * Adds a new entry to the cart.
     */
    suspend fun addCartEntry(cartKey: CartKey, entryPayload: AddCartEntryPayload): Result<Cart> {
        Madera.d(TAG, "Adding item ${entryPayload.identifier()} to cart for $cartKey")
        val cacheEntry = cacheManager.getCacheEntry(cartKey)
        
        return appScope.async {
            // If the cart cannot be resolved, the entry call is skipped and that failure is
            // returned. A repository failure is rethrown here so mapCatching turns it into a
            // failed Result.
            val result = fetchOrCreateCart(cartKey).mapCatching { cart ->
                cartRepository.addEntry(cart.id, entryPayload).getOrThrow()
            }
            
            // Emit result to shared flow (controlled broadcast)
            emitCartState(cacheEntry.flow, result, cartKey)
            
            result
        }.await()
    }
    
    /**
     * Updates an existing entry in the cart.
     */
    suspend fun updateCartEntry(cartKey: CartKey, entry: Cart.CartEntry): Result<Cart> {
        Madera.d(TAG, "Updating item ${entry.identifier()} in cart for $cartKey")
        val cacheEntry = cacheManager.getCacheEntry(cartKey)
        
        return appScope.async {
            val result = fetchOrCreateCart(cartKey).mapCatching { cart ->
                cartRepository.updateEntry(cart.id, entry).getOrThrow()
            }
            
            // Emit result to shared flow (controlled broadcast)
            emitCartState(cacheEntry.flow, result, cartKey)
            
            result
        }.await()
    }
    
    /**
     * Removes an entry from the cart.
     */
    suspend fun removeCartEntry(cartKey: CartKey, payload: RemoveCartEntryPayload): Result<Cart> {
        Madera.d(TAG, "Removing item ${payload.cartEntryId} from cart for $cartKey")
        val cacheEntry = cacheManager.getCacheEntry(cartKey)
        
        return appScope.async {
            val result = fetchOrCreateCart(cartKey).mapCatching { cart ->
                cartRepository.removeEntry(cart.id, payload).getOrThrow()
            }
            
            // Emit result to shared flow (controlled broadcast)
            emitCartState(cacheEntry.flow, result, cartKey)
            
            result
        }.await()
    }
    
    /**
     * Sets the delivery information for the cart.
     */
    suspend fun setDeliveryInfo(cartKey: CartKey, scheduledTime: ScheduledTime?, initialCadenceId: String?): Result<Cart> {
        Madera.d(TAG, "Setting delivery info for $cartKey")
        val cacheEntry = cacheManager.getCacheEntry(cartKey)

        return appScope.async {
            val result = fetchOrCreateCart(cartKey).mapCatching { cart ->
                cartRepository.setDeliveryInfo(cart.id, scheduledTime, initialCadenceId).getOrThrow()
            }
            // Emit result to shared flow (controlled broadcast)
            emitCartState(cacheEntry.flow, result, cartKey)

            result
        }.await()
    }
    
    /**
     * Transfers an HEB cart.
     */
    suspend fun transferHebCart(cartToken: String): Result<Cart> {
        Madera.d(TAG, "Transferring HEB cart")
        
        return appScope.async {
            val result = cartRepository.transferHebCart(cartToken)
            
            // The cache key comes from the returned cart's merchant. On failure no key is known,
            // so nothing is emitted and the failure is only returned.
            if (result.isSuccess) {
                val cart = result.getOrThrow()
                val cartKey = CartKey.ByMerchant(cart.merchantId)
                val cacheEntry = cacheManager.getCacheEntry(cartKey)
                
                // Emit result to shared flow (controlled broadcast)
                emitCartState(cacheEntry.flow, result, cartKey)
            }
            
            result
        }.await()
    }

    /**
     * Updates the persisted properties for the given [cartKey].
     */
    suspend fun updateCartProperties(
        cartKey: CartKey,
        update: (CartProperties) -> CartProperties
    ) {
        Madera.d(TAG, "Updating cart properties")
        // The current properties are read as a one-time snapshot, transformed, and written back
        // whole.
        propertiesMutex.withLock {
            val currentProperties = cartPropertiesDataStore.getCartPropertiesStream(cartKey).first()
            val updatedProperties = update(currentProperties)
            cartPropertiesDataStore.saveCartProperties(cartKey, updatedProperties)
        }
    }
    
    /**
     * Controls state emission - single point of control for all cart state broadcasts.
     */
    private suspend fun emitCartState(
        cartStateStream: MutableSharedFlow<InternalCartState>,
        result: Result<Cart>,
        cartKey: CartKey,
    ) {
        if (result.isSuccess) {
            val cart = result.getOrThrow()
            // Properties are reconciled before the Success emit, so combined streams see the cart
            // id matching the emitted cart.
            reconcileCartProperties(cartKey, cart)
            // This restarts the expiry window from now. Error emissions never touch the timestamp.
            cacheManager.updateTimestamp(cartKey)
            cartStateStream.emit(InternalCartState.Success(cart))
        } else {
            result.exceptionOrNull()?.let { error ->
                // For errors, include any stale cache
                val cacheEntry = cacheManager.getCacheEntry(cartKey)
                // The last replayed state may itself be an Error. Whatever cart() yields for it is
                // carried forward, so a known cart can survive consecutive failures.
                val lastSuccessfulCartState = cacheEntry.flow.replayCache.lastOrNull()
                val staleCart = lastSuccessfulCartState?.cart()

                cartStateStream.emit(
                    InternalCartState.Error(
                        lastKnownCart = staleCart,
                        cause = error,
                    )
                )

                if (staleCart != null) {
                    Madera.w("CartManager", "Including stale cache in error response", error)
                }
            }
        }
    }

    private suspend fun reconcileCartProperties(cartKey: CartKey, fetchedCart: Cart) = propertiesMutex.withLock {
        val existingProperties = cartPropertiesDataStore.getCartPropertiesStream(cartKey).first()
        // If no id is stored, the new id is added and the other properties are kept. If the id is
        // the same, nothing changes. If the id differs, the stored properties belonged to another
        // cart, so they are replaced by ones holding only the new id.
        when (val existingCartId = existingProperties.cartId) {
            null -> {
                Madera.d(TAG, "Storing initial cartId ${fetchedCart.id} for $cartKey")
                cartPropertiesDataStore.saveCartProperties(
                    cartKey,
                    existingProperties.copy(cartId = fetchedCart.id)
                )
            }

            fetchedCart.id -> { /* No action needed */ }

            else -> {
                Madera.i(TAG, "Cart ID changed for $cartKey (old: $existingCartId, new: ${fetchedCart.id}). Clearing CartProperties.")
                cartPropertiesDataStore.saveCartProperties(cartKey, CartProperties(cartId = fetchedCart.id))
            }
        }
    }

    /**
     * Fetches the cart for [cartKey], sharing a single in-flight request per key.
     */
    private suspend fun fetchOrCreateCart(cartKey: CartKey, forceUpdate: Boolean = false): Result<Cart> {
         // Concurrent calls for the same key share one in-flight request and receive the same
         // Result.
         return fetchSingleFlight.execute(cartKey) {
            val cacheEntry = cacheManager.getCacheEntry(cartKey)
            val currentCartState = cacheEntry.flow.replayCache.lastOrNull()
            val cachedCart = currentCartState?.cart()

            when (cartKey) {
                is CartKey.ByCart -> {
                    // ByCart keys are fetched by their id when the cache holds no cart for them or
                    // an update is forced.
                    if (cachedCart == null || forceUpdate) {
                        Madera.d(TAG, "Fetching cart ${cartKey.cartId} by id.")
                        cartRepository.getCart(cartKey.cartId)
                    } else {
                        Madera.v("$TAG CART UPDATE", "Using cached cart ${cartKey.cartId}")
                        Result.success(cachedCart)
                    }
                }

                is CartKey.ByMerchant -> {
                    if (forceUpdate) {
                        fetchByMerchant(cartKey.merchantId, null)
                    } else {
                        fetchByMerchant(cartKey.merchantId, cachedCart)
                    }
                }
            }
        }
    }

    internal suspend fun fetchByMerchant(
        merchantId: MerchantId,
        cachedCart: Cart?,
    ): Result<Cart> {
        Madera.d(TAG, "Fetching cart from backend for merchant ${merchantId.identifier()}")
        
        // Without a cached cart the cart is looked up by merchant. With one, it is fetched by id
        // first, and a failed id fetch falls back to the merchant lookup.
        val cartId = cachedCart?.id ?: return cartRepository.getCart(merchantId)

        return cartRepository.getCart(cartId)
            .recoverCatching { error ->
                Madera.w(TAG, "Failed to fetch cart $cartId, finding cart for merchant ${merchantId.identifier()}", error)
                cartRepository.getCart(merchantId).getOrThrow()
            }
    }

    private fun observeAuthenticationState() {
        CoroutineScopeX.launch(appScope) {
            userSessionProvider.session
                .filterIsInstance<SessionState>()
                .distinctUntilChanged()
                .collect { sessionState ->
                    when (sessionState) {
                        is SessionState.Authenticated -> {
                            Madera.i(TAG, "User authenticated - would prefetch all known carts")
                        }

                        is SessionState.NotAuthenticated -> {
                            Madera.i(TAG, "User not authenticated. Clearing all carts.")
                            // The cache is cleared before the persisted properties are cleared.
                            cacheManager.clearAll()
                            cartPropertiesDataStore.clearAll()
                        }
                    }
                }
        }
    }

    /**
     * Drop the initial stale state emission when fetching.
     */
    private fun SharedFlow<InternalCartState>.dropWhileStale(
        needsRefresh: Boolean,
    ): Flow<InternalCartState> {
        // A refresh has already been launched, so the value replayed from the cache is the stale
        // state being replaced. It is skipped only if it is still the first value a subscriber
        // receives, so a refreshed result emitted before collection is kept. With an empty replay
        // cache there is nothing to skip.
        val staleState = if (needsRefresh) replayCache.lastOrNull() else null
        if (staleState == null) return this
        val source = this
        return flow {
            var isFirst = true
            source.collect { state ->
                if (!(isFirst && state === staleState)) emit(state)
                isFirst = false
            }
        }
    }

    private fun InternalCartState.toCartState(metadata: CartProperties): CartState {
        return when (this) {
            is InternalCartState.Success -> CartState.Success(this.cart, metadata)
            is InternalCartState.Error -> CartState.Error(this.lastKnownCart, metadata, this.cause)
        }
    }

    internal fun needsRefresh(
        cacheEntry: CartCacheManager.CacheEntry,
    ): Boolean {
        return cacheEntry.flow.replayCache.lastOrNull() is InternalCartState.Error ||
                cacheEntry.timestamp.isCacheExpired()
    }

    private fun Instant.isCacheExpired(): Boolean {
        val timeSinceUpdate = Duration.between(this, Instant.now())
        // toMinutes() truncates, so an entry is expired only once it is at least 16 whole minutes
        // old. For example, 15m59s gives 15, which is not > 15, so it is still fresh.
        return timeSinceUpdate.toMinutes() > CART_CACHE_EXPIRY
    }
}
