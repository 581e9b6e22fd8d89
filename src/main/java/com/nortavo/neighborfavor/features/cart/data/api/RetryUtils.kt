/*
 * Retries a suspend action, returning its first success or last failure as a Result.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

// Runs the action once plus once more per delay, waiting the matching delay after each failure.
suspend fun <T> retry(
    delays: List<Duration> = DEFAULT_RETRY_DELAYS,
    action: suspend () -> T,
): Result<T> {
    var lastError: Throwable? = null
    repeat(delays.size + 1) { attempt ->
        try {
            return Result.success(action())
        } catch (e: Exception) {
            // The catch also traps cancellation; this rethrows when the coroutine was cancelled,
            // so a cancellation is neither retried nor turned into a failure.
            coroutineContext.ensureActive()
            lastError = e
            if (attempt < delays.size) {
                // No wait follows the final attempt; with the defaults there are three tries,
                // waiting 1s and then 2s between them.
                delay(delays[attempt])
            }
        }
    }
    return Result.failure(lastError ?: Exception("Retry failed"))
}

private val DEFAULT_RETRY_DELAYS = listOf(1L, 2L).map { it.seconds }
