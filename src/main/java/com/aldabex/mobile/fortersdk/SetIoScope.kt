/*
 * Callback for getOrCreateScope that stores a newly built IO scope in CoroutineScopes.ioScope;
 * instance returns the object itself.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.CoroutineScope

internal object SetIoScope : ((CoroutineScope) -> Unit) {
    val instance: SetIoScope
        get() = this

    override fun invoke(scope: CoroutineScope) {
        CoroutineScopes.ioScope = scope
    }
}
