package com.nortavo.neighborfavor.features.cart.data.impl.quickadd

import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator
import com.nortavo.neighborfavor.features.cart.data.api.MaxItemException
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.CartDelta
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ItemQuantities
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddAnalyticsHandler
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddEvent
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddState
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implementation of [QuickAddManager] that debounces rapid quantity updates.
 */
class QuickAddManagerImpl(
    private val getCartStream: GetCartStreamUseCase,
    internal val addCartEntry: AddCartEntryUseCase,
    private val getCartItemCount: GetCartItemCountUseCase,
    private val maxCartSizeValidator: MaxCartSizeValidator,
    private val appScope: AppScope
) : QuickAddManager {

    companion object {
        private const val TAG = "QuickAddManager"
        /**
         * Each change to an item restarts its timer, so the request goes out 400 ms after the last
         * tap on that item.
         */
        private const val DEBOUNCE_DELAY_MS = 400L // 400ms debounce delay
        /**
         * A warning is logged when one optimistic state rebuild takes longer than this.
         */
        private const val PERFORMANCE_THRESHOLD_MS = 16L
    }

    /**
     * Debounce timers, the key collector and cart observation all run here. cleanup cancels this
     * scope, so nothing scheduled here fires afterwards.
     */
    private val managerScope = MainScope()

    // Flow to emit cart key changes from getState() calls
    private val cartKeyFlow = MutableSharedFlow<CartKey>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // State management using StateFlow for automatic distinctUntilChanged behavior
    private val _state = MutableStateFlow<QuickAddState>(QuickAddState.Loading)
    private val stateFlow: StateFlow<QuickAddState> = _state.asStateFlow()

    private var analyticsHandler: QuickAddAnalyticsHandler? = null

    override fun setAnalyticsHandler(handler: QuickAddAnalyticsHandler) {
        analyticsHandler = handler
    }

    // Cart tracking
    private var currentCartKey: CartKey? = null
    private var cartObservationJob: Job? = null

    // Track the latest successful backend cart for MaxCartSizeValidator (null if never fetched/failed)
    private var lastBackendCart: Cart? = null

    // Track the latest backend cart properties for MaxCartSizeValidator (null if never fetched/failed)
    private var lastBackendCartProperties: CartProperties? = null

    // Track if we've ever received a successful backend cart
    private var hasCompletedInitialLoad = false

    // Events
    private val _events = MutableSharedFlow<QuickAddEvent>(
        replay = 0,
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Not replayed: a collector that subscribes later misses earlier events, and with no
     * subscriber they are lost. With 16 buffer slots and DROP_OLDEST, emit never suspends, even
     * under the lock.
     */
    override val events: SharedFlow<QuickAddEvent> = _events.asSharedFlow()

    /**
     * Returns the same flow for every key. The switch happens later on managerScope, so
     * currentCartKey can still be null right after this returns, and increment or decrement throws
     * until the collector has run. cartKeyFlow replays one key, so a key passed before the
     * collector in init starts is still delivered.
     */
    override fun getState(cartKey: CartKey): StateFlow<QuickAddState> {
        cartKeyFlow.tryEmit(cartKey)
        return stateFlow
    }

    override suspend fun increment(
        item: AddCartEntryPayload.Standard.Item,
        analyticsPayload: ProductAddedAnalyticsEvent?
    ) {
        applyOptimisticUpdate(item, CartDelta.INCREMENT, analyticsPayload)
    }


    override suspend fun decrement(
        item: AddCartEntryPayload.Standard.Item,
        analyticsPayload: ProductAddedAnalyticsEvent?
    ) {
        applyOptimisticUpdate(item, CartDelta.DECREMENT, analyticsPayload)
    }

    /**
     * Cancels managerScope first so no timer can fire, then sends each pending change at once on
     * appScope instead of waiting out the debounce.
     */
    override fun cleanup() {
        // Cancel manager scope to prevent new operations
        managerScope.cancel()

        // Launch cleanup in application scope to survive the manager scope cancellation
        with(CoroutineScopeX) {
            appScope.launch {
                // Flush any pending operations before cancelling remaining jobs
                val pendingItemsToFlush = operationMutex.withLock {
                    // Cancel any remaining debounce jobs
                    debounceJobs.values.forEach { it.cancel() }
                    // Timers are cancelled before flushing so that no item is sent twice.
                    debounceJobs.clear()

                    // Get list of items with pending deltas to flush
                    pendingDeltas.keys.toList()
                }

                Madera.d(TAG, "cleanup flushing ${pendingItemsToFlush.size} pending operations")

                // Flush all pending operations
                val operationCartKey = currentCartKey
                // pendingDeltas is filled only after a cart key is set, so without a key there is
                // nothing to flush.
                if (operationCartKey != null) {
                    // Items are sent one after another. Each call reads the item's latest pending
                    // delta, not a snapshot.
                    pendingItemsToFlush.forEach { item ->
                        executeNetworkOperation(operationCartKey, item)
                    }

                    // Clear any remaining state after flushing
                    operationMutex.withLock {
                        // Anything still pending after the flush is discarded, and nothing retries
                        // it after cleanup.
                        pendingDeltas.clear()
                        pendingAnalyticsPayloads.clear()
                        debounceJobs.clear()
                    }
                } else {
                    Madera.d(TAG, "cleanup: no cart key set, nothing to flush")
                    // analyticsHandler stays set until the flush finishes, so flushed operations
                    // still report success.
                    analyticsHandler = null
                    return@launch
                }

                // Clear analytics handler after flushing
                analyticsHandler = null

                Madera.d(TAG, "cleanup complete")
            }
        }
    }

    /**
     * Source of truth: [pendingDeltas]
     * Updated when increment/decrement is received OR when storefront response is received
     * Cleared when delta reaches zero (meaning cart update was applied)
     * Thread-safe access via [operationMutex]
     */
    private val pendingDeltas = mutableMapOf<AddCartEntryPayload.Standard.Item, CartDelta>()

    private val pendingAnalyticsPayloads =
        mutableMapOf<AddCartEntryPayload.Standard.Item, ProductAddedAnalyticsEvent?>()

    /**
     * Debounce jobs: each item has a potential active debounce job.
     */
    private val debounceJobs =
        mutableMapOf<AddCartEntryPayload.Standard.Item, Job>()

    /**
     * Mutex for thread-safe delta management operations.
     * Every function that accesses [pendingDeltas], [pendingAnalyticsPayloads], [debounceJobs],
     * or [lastBackendCart] should use withLock { }.
     */
    private val operationMutex = Mutex()


    /**
     * State holder for pending network operations (delta state captured at scheduling time)
     */
    internal data class PendingOperation(
        val delta: CartDelta,
        val item: AddCartEntryPayload.Standard.Item,
        val analyticsPayload: ProductAddedAnalyticsEvent?
    )

    init {
        // Listen to getState(cartKey) calls and restart observation for each new cart key
        // Equality-based distinctUntilChanged prevents unnecessary restarts when the same CartKey instance is passed
        with(CoroutineScopeX) {
            managerScope.launch {
                cartKeyFlow
                    .distinctUntilChanged()
                    .collect { newCartKey ->
                        switchCartKey(newCartKey)
                    }
            }
        }
    }

    /**
     * Apply optimistic update immediately and (re)start the debounce timer.
     * Guards against max cart size exceeded
     */
    private suspend fun applyOptimisticUpdate(
        item: AddCartEntryPayload.Standard.Item, cartDelta: CartDelta,
        analyticsPayload: ProductAddedAnalyticsEvent?
    ) {
        // If getState was not called ahead of time, currentCartKey is null, incorrect state, crash app
        val operationCartKey =
            currentCartKey ?: error("applyOptimisticUpdate called before getState()")

        // Validation, delta update, state emission and timer restart happen as one step under the
        // lock, so a network result cannot interleave with them.
        operationMutex.withLock {
            // Calculate what the new delta would be after this update
            val currentDelta = pendingDeltas[item] ?: CartDelta.ZERO
            val newDelta = currentDelta + cartDelta

            // Validate before actually applying the delta
            if(!validateMaxCartSize(item, newDelta, cartDelta)) {
                // On failure nothing changes: the old delta and its timer stay, and
                // validateMaxCartSize has already emitted MaxItemsReached.
                return@withLock
                // Don't apply the delta - we don't want modified state NOR the debounce job either.
            }

            // Example: +1 then -1 nets to zero. The entry is removed and its timer cancelled
            // below, so no request is sent.
            if (newDelta == CartDelta.ZERO) {
                // Delta reached zero - remove from pending and don't schedule network operation
                Madera.d(TAG, "delta cancelled for item=${item.id}")
                pendingDeltas.remove(item)
                pendingAnalyticsPayloads.remove(item)
            } else {
                // Delta is non-zero - update pending state and schedule network operation
                pendingDeltas[item] = newDelta
                // Only the latest tap's payload is kept; it is sent with the combined delta.
                pendingAnalyticsPayloads[item] = analyticsPayload
            }

            // Update UI immediately with optimistic state
            emitStateBasedOnCurrentCondition()

            // Start/restart the debounce timer
            debounceJobs[item]?.cancel()

            // Only schedule network operation if delta is non-zero
            if (newDelta != CartDelta.ZERO) {
                debounceJobs[item] = with(CoroutineScopeX) {
                    managerScope.launch {
                        delay(DEBOUNCE_DELAY_MS)
                        // Execute network operation with delta snapshot
                        executeNetworkOperation(operationCartKey, item)
                    }
                }
            }
        }
    }

    private suspend fun executeNetworkOperation(
        operationCartKey: CartKey,
        item: AddCartEntryPayload.Standard.Item
    ) {
        // Check if cart key has changed since operation was scheduled/started
        if (currentCartKey != operationCartKey) {
            Madera.d(TAG, "executeNetworkOperation: ignoring operation for old cart key")
            return
        }

        // Capture current delta state from pendingDeltas
        val pendingOp = operationMutex.withLock {
            // Checked again under the lock because switchCartKey may run between the first check
            // and acquiring it.
            if (currentCartKey != operationCartKey) return
            val delta = pendingDeltas[item] ?: return
            // Reads the item's entry without removing it. pendingDeltas holds the whole
            // unconfirmed change, including the part now being sent, until handleOperationSuccess
            // or handleOperationError subtracts exactly the sent amount. A null entry means the
            // change netted out to zero or the cart was switched, so nothing is sent.
            val payload = pendingAnalyticsPayloads[item]
            // The running job leaves the map so that a later tap's cancel() reaches only a newer
            // timer, never this request.
            debounceJobs.remove(item)
            PendingOperation(
                delta = delta,
                item = item,
                analyticsPayload = payload
            )
        }

        Madera.d(TAG, "executing network op: item=${item.id} delta=${pendingOp.delta}")

        // The request is not aborted when this coroutine is cancelled by a new tap, a cart switch
        // or cleanup, so a change that went out is not cut off midway.
        val result = withContext(NonCancellable) {
            addCartEntry(
                operationCartKey,
                AddCartEntryPayload.Standard(pendingOp.delta.value, pendingOp.item)
            )
        }
        // Results for a cart key that is no longer current are dropped, with no state change,
        // event or analytics.
        result.onSuccess { updatedCart ->
            if (currentCartKey == operationCartKey) {
                handleOperationSuccess(item, updatedCart, pendingOp)
            }
        }
        result.onFailure { error ->
            if (currentCartKey == operationCartKey) {
                handleOperationError(item, pendingOp.delta, error)
            }
        }
    }

    /**
     * Handle Cart stream updates, based on which we show also optimistically updated values
     */
    internal suspend fun handleCartStateUpdate(cartState: CartState) {
        operationMutex.withLock {
            when (cartState) {
                is CartState.Success -> {
                    hasCompletedInitialLoad = true
                    lastBackendCart = cartState.cart
                    lastBackendCartProperties = cartState.cartProperties
                    emitStateWithOptimisticUpdates()
                }

                is CartState.Error -> {
                    Madera.w(TAG, "cart stream update: error", cartState.cause)
                    // A missing lastKnownCart keeps the previous baseline instead of clearing it.
                    cartState.lastKnownCart?.let { lastBackendCart = it }
                    cartState.lastKnownCartProperties?.let {
                        lastBackendCartProperties = it
                    }

                    // Before any successful load, a stream error shows the Error state. After
                    // that, errors keep the Active state on the last known baseline.
                    if (!hasCompletedInitialLoad) {
                        emitErrorState(cartState.cause, cartState.lastKnownCart)
                    } else {
                        emitStateWithOptimisticUpdates()
                    }
                }
            }
        }
    }

    /**
     * Handle operation failure:
     * Subtract the failed delta from pending state, keep remaining deltas for retry.
     * Only remove from pendingDeltas when delta reaches zero after subtraction (prevents race conditions).
     * Cancel pending changes if [MaxItemException] is thrown.
     * Thread-safe access via [operationMutex]
     */
    private suspend fun handleOperationError(
        item: AddCartEntryPayload.Standard.Item,
        inFlightDelta: CartDelta,
        error: Throwable
    ) {
        operationMutex.withLock {
            // A max-items rejection drops the item's whole pending change, including taps made
            // while the request was in flight, and stops their timer.
            if (error is MaxItemException) {
                // Cancel any scheduled debounce job for this item
                debounceJobs[item]?.cancel()
                debounceJobs.remove(item)

                // Cancel pending state for both delta and analytics payload immediately
                pendingDeltas.remove(item)
                pendingAnalyticsPayloads.remove(item)
            } else {
                // Normal decrement by delta
                val currentPending = pendingDeltas[item]
                // Reverts only the failed part. Example: +2 failed while a later tap raised
                // pending to +3; +1 stays, and the timer that tap started sends it.
                if (currentPending != null) {
                    // Subtract the failed delta from current pending state
                    val remainingDelta = currentPending - inFlightDelta

                    if (remainingDelta == CartDelta.ZERO) {
                        // Remaining delta is zero - cancel debounce and remove from pending
                        debounceJobs[item]?.cancel()
                        debounceJobs.remove(item)

                        pendingDeltas.remove(item)
                        pendingAnalyticsPayloads.remove(item)
                    } else {
                        // Remaining delta is non-zero - keep it for retry, don't remove
                        pendingDeltas[item] = remainingDelta
                    }
                }
                // If currentPending is null, state was already cancelled/removed - do nothing
            }
            emitStateBasedOnCurrentCondition()
        }

        // Emit the max-items event for MaxItemException, otherwise a regular error event
        if (error is MaxItemException) {
            // Events are emitted after the lock is released.
            _events.emit(QuickAddEvent.MaxItemsReached(error.maxCartSize))
            return
        }

        Madera.e(TAG, "Cart operation failed", error)
        _events.emit(QuickAddEvent.OperationError(error))
    }


    /**
     * Handle successful network operation: remove deltaSnapshot from pending deltas.
     * This is the ONLY place where operations are successfully applied and removed from pendingDeltas.
     * If new deltas arrived while network operation was in-flight, they are RETAINED
     * If new deltas exist, they stay in state and will be flushed in the next debounce cycle.
     */
    private suspend fun handleOperationSuccess(
        item: AddCartEntryPayload.Standard.Item,
        updatedCart: Cart,
        pendingOp: PendingOperation
    ) {
        // 0 when the item is no longer in the cart. Only the first matching entry is read, whereas
        // buildBackendQuantitiesMap sums all entries with the same key.
        val actualQuantity =
            updatedCart.entries.filterIsInstance<Cart.CartEntry.Standard>()
                .find { standardItem ->
                    AddCartEntryPayload.Standard.Item.from(standardItem) == item
                }?.quantity ?: 0

        Madera.d(TAG, "network op success: item=${item.id} actualQty=$actualQuantity")

        operationMutex.withLock {
            val currentDelta = pendingDeltas[item]
            // Example: +2 is sent and the user taps +1 meanwhile, so pending is +3. After success
            // +1 remains, the server cart becomes the baseline, and the +1 goes out on the timer
            // that tap started.
            if (currentDelta != null) {
                // Subtract the successful delta from current pending state
                val remainingDelta = currentDelta - pendingOp.delta

                if (remainingDelta == CartDelta.ZERO) {
                    // Remaining delta is zero - successfully applied, remove from pending
                    lastBackendCart = updatedCart
                    pendingDeltas.remove(item)
                    pendingAnalyticsPayloads.remove(item)
                } else {
                    // Use the server cart as the new backend baseline
                    lastBackendCart = updatedCart

                    // Remaining delta is non-zero - keep it for retry, don't remove
                    pendingDeltas[item] = remainingDelta
                }
            }
            // If currentDelta is null, state was cancelled/removed - do nothing

            emitStateWithOptimisticUpdates()
        }

         // Called outside the lock with the delta actually sent and the payload captured when it
         // was sent. Operations without a captured payload report nothing.
         val payload = pendingOp.analyticsPayload ?: return
         analyticsHandler?.onOperationSuccess(
            delta = pendingOp.delta.value,
            newQuantity = actualQuantity,
            payload = payload
        ) ?: run {
            Madera.w(TAG, "onOperationSuccess call made but analyticsHandler was null")
        }
    }

    /**
     * The one and only time we cancel the whole observation job(s).
     */
    internal suspend fun switchCartKey(newCartKey: CartKey) {
        // Unlike cleanup, pending changes for the old cart are dropped without being sent.
        // Requests already in flight finish, but the key checks in executeNetworkOperation ignore
        // their results.
        operationMutex.withLock {
            val oldCartKey = currentCartKey
            if (oldCartKey != newCartKey) {
                Madera.d(TAG, "switchCartKey: $oldCartKey -> $newCartKey")

                // Loading stays until the new cart's stream or a tap emits a state.
                _state.update { QuickAddState.Loading }

                cartObservationJob?.cancel()
                cartObservationJob = null

                // Cancel any pending debounce jobs for old cart
                debounceJobs.values.forEach { it.cancel() }
                debounceJobs.clear()

                // Clear pending deltas for old cart
                pendingDeltas.clear()
                pendingAnalyticsPayloads.clear()

                // Reset cart tracking state
                lastBackendCart = null
                lastBackendCartProperties = null
                hasCompletedInitialLoad = false

                // The key is set before observation starts, so the first stream update and new
                // taps belong to the new cart.
                currentCartKey = newCartKey
                startObservingCart(newCartKey)
            }
        }
    }

    /**
     * Calculates total item count as: server cart items + custom items + pending optimistic pendingDeltas
     * Note: The use case expects a single list, so we combine standard items and custom items (quantity 1 each)
     */
    private suspend fun calculateTotalItemCount(
        optimisticQuantities: Map<AddCartEntryPayload.Standard.Item, Int>,
        backendEntries: List<Cart.CartEntry>
    ): Int {
        // Custom entries count with quantity 1 and a null id. Example: {A: 2, B: 1} plus two
        // custom entries gives params A:2, B:1, null:1, null:1.
        val allItems = mutableListOf<GetCartItemCountUseCase.Param>()

        // Add standard items with their quantities
        optimisticQuantities.forEach { (item, quantity) ->
            allItems.add(GetCartItemCountUseCase.Param(itemId = item.id, quantity = quantity))
        }

        // Add custom items with quantity 1 each (custom items don't have quantities)
        backendEntries.filterIsInstance<Cart.CartEntry.Custom>().forEach { _ ->
            allItems.add(GetCartItemCountUseCase.Param(itemId = null, quantity = 1))
        }

        return getCartItemCount(allItems)
    }

    private fun startObservingCart(cartKey: CartKey) {
        cartObservationJob = with(CoroutineScopeX) {
            managerScope.launch {
                getCartStream(cartKey, false).collect { cartState ->
                    handleCartStateUpdate(cartState)
                }
            }
        }
    }

    /**
     * Build an error state using last backend quantities and pending deltas
     */
    private suspend fun emitErrorState(cause: Throwable, lastKnownCart: Cart?) {
        val entries = lastKnownCart?.entries ?: emptyList()
        val baseline = buildBackendQuantitiesMap(entries)
        val optimisticMap = baseline.toMutableMap()
        for ((item, pendingDelta) in pendingDeltas) {
            val base = baseline[item] ?: 0
            // Same clamping as in emitStateWithOptimisticUpdates.
            val newValue = (base + pendingDelta.value).coerceAtLeast(0)
            if (newValue > 0) optimisticMap[item] = newValue else optimisticMap.remove(item)
        }
        val totalCount = calculateTotalItemCount(optimisticMap, entries)
        _state.update {
            QuickAddState.Error(
                cause = cause,
                lastKnownQuantities = ItemQuantities(optimisticMap),
                lastKnownTotalItemCount = totalCount,
                hasPendingUpdates = pendingDeltas.isNotEmpty()
            )
        }
    }

    /**
     * Emit ready state to UI. Combines current optimistic values with backend baseline
     */
    private suspend fun emitStateWithOptimisticUpdates() {
        // Reads pendingDeltas and lastBackendCart without locking. Every caller already holds
        // operationMutex, which is not reentrant, so this must not take it.
        val startTime = System.currentTimeMillis()

        val entries = lastBackendCart?.entries ?: emptyList()
        val baseline = buildBackendQuantitiesMap(entries)
        val optimisticMap = baseline.toMutableMap()

        for ((item, pendingDelta) in pendingDeltas) {
            val base = baseline[item] ?: 0
            // Example: baseline 1 and pending -3 give 0, so the item is dropped from the map
            // instead of showing 0 or a negative count.
            val newValue = (base + pendingDelta.value).coerceAtLeast(0)
            if (newValue > 0) optimisticMap[item] = newValue else optimisticMap.remove(item)
        }

        val totalItemCount = calculateTotalItemCount(
            optimisticQuantities = optimisticMap,
            backendEntries = entries
        )

        _state.update {
            QuickAddState.Active(
                totalItemCount = totalItemCount,
                itemQuantities = ItemQuantities(optimisticMap),
                hasPendingUpdates = pendingDeltas.isNotEmpty()
            )
        }

        // Wall-clock time, including any suspension in getCartItemCount.
        val duration = System.currentTimeMillis() - startTime
        if (duration > PERFORMANCE_THRESHOLD_MS) {
            Madera.w(
                TAG,
                message = "performance threshold exceeded for optimistic state update"
            ) {
                it.put("duration_ms", duration.toString())
            }
        }
    }

    /**
     * Validates whether adding [delta] to the cart for [item] would exceed the maximum cart size.
     *
     * @param item The cart item being added/modified
     * @param newDelta The new total pending delta for this item (including pending + new delta)
     * @param delta The incremental delta being added
     * @return `true` if validation passes, `false` if validation fails and an error event was emitted
     */
    private suspend fun validateMaxCartSize(
        item: AddCartEntryPayload.Standard.Item,
        newDelta: CartDelta,
        delta: CartDelta
    ): Boolean {
        // Only validate increments
        if (newDelta.value <= 0 || delta.value <= 0) {
            // Decrements, and increments that still leave a net decrease, pass unchecked. Example:
            // pending -2 plus a tap of +1 gives -1, so there is no check.
            return true
        }

        val backendCart = lastBackendCart
        val backendCartProperties = lastBackendCartProperties

        if (backendCart == null || backendCartProperties == null) {
            // Can't validate without cart data
            Madera.w(TAG, "validation skipped: no cart data available")
            // Taps pass before the first cart data arrives. A server-side limit then comes back as
            // MaxItemException in handleOperationError.
            return true
        }

        // Use the total pending delta for validation
        val added = MaxCartSizeValidator.AddEntryPayload(item.id, newDelta.value)
        return maxCartSizeValidator.validateAdd(backendCart, backendCartProperties, added)
            .onFailure {
                Madera.d(TAG, "validation failed: max cart size reached for item=${item.id}")
                _events.emit(
                    QuickAddEvent.MaxItemsReached(
                        backendCartProperties.maxCartSize
                    )
                )
            }.isSuccess
    }

    /**
     * An Error state stays Error on local changes. Only a stream update after the first load or an
     * operation success moves it back to Active.
     */
    private suspend fun emitStateBasedOnCurrentCondition() {
        when (val currentState = _state.value) {
            is QuickAddState.Error -> {
                emitErrorState(currentState.cause, lastBackendCart)
            }

            else -> {
                emitStateWithOptimisticUpdates()
            }
        }
    }

    // Builds accumulated quantities per item
    private fun buildBackendQuantitiesMap(entries: List<Cart.CartEntry>): Map<AddCartEntryPayload.Standard.Item, Int> {
        // Entries that map to the same Item are summed, so quantities 1 and 2 give 3. Custom
        // entries are skipped.
        val map = mutableMapOf<AddCartEntryPayload.Standard.Item, Int>()
        entries.filterIsInstance<Cart.CartEntry.Standard>().forEach { entry ->
            val key = AddCartEntryPayload.Standard.Item.from(entry)
            map[key] = (map[key] ?: 0) + entry.quantity
        }
        return map
    }
}
