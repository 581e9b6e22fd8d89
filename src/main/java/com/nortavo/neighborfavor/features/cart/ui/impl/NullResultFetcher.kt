package com.nortavo.neighborfavor.features.cart.ui.impl

/**
 * Fetcher that returns null result.
 *
 * @param T The expected return type.
 */
internal class NullResultFetcher<T> {
    /**
     * Always returns null without suspending, even when T itself is non-nullable.
     */
    suspend fun fetch(): T? = null
}
