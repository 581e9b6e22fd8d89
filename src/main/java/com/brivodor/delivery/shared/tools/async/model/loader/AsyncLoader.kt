/*
 * Pairs an already shared model stream with a suspend reload action; the loader just hands both
 * out, so what a reload does rests on that action.
 */
package com.brivodor.delivery.shared.tools.async.model.loader

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.flow.SharedFlow

class AsyncLoader<O>(
    private val outputStream: SharedFlow<AsyncModel<O>>,
    private val reloadAction: suspend () -> Unit
) {
    fun stream(): SharedFlow<AsyncModel<O>> = outputStream

    suspend fun reload() = reloadAction()
}
