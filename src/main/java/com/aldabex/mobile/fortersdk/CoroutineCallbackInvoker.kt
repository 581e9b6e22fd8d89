/*
 * Runs a background callback with the coroutine context of whichever scope the caller passes in.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.BackgroundCoroutineCallback
import kotlinx.coroutines.CoroutineScope

internal class CoroutineCallbackInvoker(
    private val callback: BackgroundCoroutineCallback
) {
    fun invoke(scope: CoroutineScope) {
        callback.invoke(scope.coroutineContext)
    }
}
