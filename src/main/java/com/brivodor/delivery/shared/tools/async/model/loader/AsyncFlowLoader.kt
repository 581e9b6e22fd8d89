/*
 * Turns each reload signal into a fresh run of the load flow, mapped to Loading, Success or Error
 * models.
 */
package com.brivodor.delivery.shared.tools.async.model.loader

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.util.asyncModelFold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@Deprecated("Use AsyncLoader instead")
class AsyncFlowLoader<T : Any>(private val onLoad: () -> Flow<T>) : LegacyAsyncLoader<T>() {
    fun load(): Flow<AsyncModel<T>> {
        // transformLatest cancels the running load when a new reload signal arrives, so only the
        // latest run emits.
        val modelStream = reloadStream.transformLatest {
            emitAll(
                onLoad()
                    .map<T, AsyncModel<T>> { AsyncModel.Success(it) }
                    .catch { emit(AsyncModel.Error(cause = it)) }
                    .onStart { emit(AsyncModel.Loading()) }
            )
        }.asyncModelFold()

        return modelStream
    }
}
