/*
 * Callback for getOrCreateScope that stores a newly built Default scope in
 * CoroutineScopes.defaultScope.
 */
package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.CoroutineScope

internal object SetDefaultScope : ((CoroutineScope) -> Unit) {
    override fun invoke(scope: CoroutineScope) {
        CoroutineScopes.defaultScope = scope
    }
}
