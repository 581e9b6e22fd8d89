/*
 * Holds a replayed reload signal that subclasses build their load flows on; it starts primed, so
 * the first collector loads at once.
 */
package com.brivodor.delivery.shared.tools.async.model.loader

import kotlinx.coroutines.flow.MutableSharedFlow

@Deprecated("Legacy Flow-based loader.")
abstract class LegacyAsyncLoader<T> {
    protected val reloadStream: MutableSharedFlow<Unit> =
        MutableSharedFlow<Unit>(replay = 1)
            .also { it.tryEmit(Unit) } // initial load

    fun reload() {
        reloadStream.tryEmit(Unit)
    }
}
