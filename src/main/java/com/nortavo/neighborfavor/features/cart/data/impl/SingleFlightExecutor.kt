package com.nortavo.neighborfavor.features.cart.data.impl

/**
 * Executes a block once per key.
 * If called again with the same key while execution is in progress, waits for existing execution to finish.
 */
class SingleFlightExecutor<K, V> {
    private val calls = java.util.concurrent.ConcurrentHashMap<K, kotlinx.coroutines.Deferred<V>>()

    suspend fun execute(key: K, block: suspend () -> V): V {
        // Fast path checks
        val existing = calls[key]
        if (existing != null) {
            return existing.await()
        }

        // Atomic reservation race
        val deferred = kotlinx.coroutines.CompletableDeferred<V>()
        val existingAfter = calls.putIfAbsent(key, deferred)
        // putIfAbsent is the atomic step: only one caller per key gets to run block.
        if (existingAfter != null) {
            // We lost the race, await the other one
            return existingAfter.await()
        }

        // We won the race
        return try {
            val result = block()
            deferred.complete(result)
            result
        } catch (e: Exception) {
            // Waiters get the same exception. A cancelled winner also cancels their await.
            deferred.completeExceptionally(e)
            throw e
        } finally {
            // Removes the entry only if it is still ours. Nothing is cached, so the next call with
            // this key runs block again.
            calls.remove(key, deferred)
        }
    }
}
