/*
 * Suspends callers of awaitReady until markReady is first called; later markReady calls change
 * nothing.
 */
package com.nortavo.neighborfavor.tools.utils

import kotlinx.coroutines.CompletableDeferred

class AppReadyGate {
    private val ready = CompletableDeferred<Unit>()

    fun markReady() {
        ready.complete(Unit)
    }

    suspend fun awaitReady() = ready.await()
}
