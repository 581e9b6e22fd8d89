/*
 * Creates standard JDK executors whose threads come from a NamedThreadFactory built with the
 * caller's prefix. Each call creates a new executor, and the caller owns it and must shut it down.
 */
package com.sendbird.android.auth.internal.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Named [ExecutorService] providers.
 */
object NamedExecutors {
    /**
     * A single worker thread runs the delayed and periodic tasks one at a time.
     */
    fun newSingleThreadScheduledExecutor(threadNamePrefix: String): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor(NamedThreadFactory(threadNamePrefix))
    }

    fun newSingleThreadExecutor(threadNamePrefix: String): ExecutorService {
        return Executors.newSingleThreadExecutor(NamedThreadFactory(threadNamePrefix))
    }

    /**
     * Hands the prefix to CancelableExecutorService's own factory method instead of Executors.
     */
    fun newCancelableSingleThreadExecutor(threadNamePrefix: String): CancelableExecutorService {
        return CancelableExecutorService.newSingleThreadExecutor(threadNamePrefix)
    }

    /**
     * Threads are created on demand and idle ones are reused, with no upper bound on the pool
     * size.
     */
    fun newCachedThreadPool(threadNamePrefix: String): ExecutorService {
        return Executors.newCachedThreadPool(NamedThreadFactory(threadNamePrefix))
    }

    fun newFixedThreadPool(
        nThreads: Int,
        threadNamePrefix: String,
    ): ExecutorService {
        // Executors throws IllegalArgumentException if nThreads is not positive.
        return Executors.newFixedThreadPool(nThreads, NamedThreadFactory(threadNamePrefix))
    }
}
