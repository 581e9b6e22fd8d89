/*
 * Holds shared coroutine scopes for background work. getOrCreateScope returns the cached Default
 * or IO scope, or builds one under a lock and passes it to a setter callback that stores it. Each
 * new scope combines the dispatcher with the current supervisorJob and the shared exception
 * handler, so a failing child does not cancel its siblings. lifecycleScope is separate: it runs on
 * its own single thread with its own SupervisorJob.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.FTRCoroutineExceptionHandler

import java.util.concurrent.Executors

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

internal object CoroutineScopes {

    @Volatile
    var defaultScope: CoroutineScope? = null

    val instance: CoroutineScopes
        get() = this

    @Volatile
    var ioScope: CoroutineScope? = null

    @Volatile
    var supervisorJob: CompletableJob = SupervisorJob()

    val exceptionHandler = FTRCoroutineExceptionHandler()

    /**
     * Names the thread so lifecycle coroutines can be told apart in thread dumps.
     */
    private fun newLifecycleThread(r: Runnable) = Thread(r, "ftr_sdk_lifecycle")

    /**
     * One thread runs all lifecycle coroutines, so their code never runs in parallel, though they
     * can interleave at suspension points.
     */
    val lifecycleScope = CoroutineScope(
        Executors.newSingleThreadExecutor(::newLifecycleThread).asCoroutineDispatcher() +
                SupervisorJob() + exceptionHandler
    )


    @JvmStatic
    fun createDefaultScope(): CoroutineScope {
        return getOrCreateScope(Dispatchers.Default, SetDefaultScope)
    }

    fun getOrCreateScope(
        dispatcher: CoroutineDispatcher,
        setScope: (CoroutineScope) -> Unit
    ): CoroutineScope {
        // Fast path without the lock; the volatile fields make a scope stored by another thread
        // visible here. Main is never cached, so every Main request builds a new scope. Any other
        // dispatcher throws.
        val existingScope = when (dispatcher) {
            Dispatchers.Default -> defaultScope
            Dispatchers.IO -> ioScope
            Dispatchers.Main -> null
            else -> throw Throwable("Unsupported dispatcher: $dispatcher")
        }
        if (existingScope != null) {
            return existingScope
        }
        // Checks again under the lock so two threads that both missed the fast path do not each
        // create and store a scope.
        synchronized(this) {
            val cachedScope = when (dispatcher) {
                Dispatchers.Default -> defaultScope
                Dispatchers.IO -> ioScope
                Dispatchers.Main -> null
                else -> throw Throwable("Unsupported dispatcher: $dispatcher")
            }
            if (cachedScope != null) {
                return cachedScope
            }

            val newScope =
                CoroutineScope(dispatcher + (supervisorJob + exceptionHandler))
            // The caller must pass the setter that matches the dispatcher (SetIoScope for IO,
            // SetDefaultScope for Default). A mismatched pair fills the wrong field, and later
            // lookups keep missing.
            setScope(newScope)

            return newScope

        }
    }

}
