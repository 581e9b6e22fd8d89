/*
 * Maps a caller-supplied stream of Result values into AsyncModel states and restarts that stream
 * on every reload signal from the base class. onLoad must be assigned before load is collected,
 * and exceptions thrown by the flow become Error instead of ending collection.
 */
package com.brivodor.delivery.shared.tools.async.model.loader

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Deprecated("Legacy Flow-based loader.")
class AsyncResultLoader<T : Any> : LegacyAsyncLoader<T>() {
    lateinit var onLoad: () -> Flow<Result<T>>

    // Every reload restarts the load, emitting Loading first and mapping each Result to Success or Error.
    @OptIn(ExperimentalCoroutinesApi::class)
    fun load(): Flow<AsyncModel<T>> =
        reloadStream.flatMapLatest {
            // A new reload cancels this flow mid-load, so results from a stale load are dropped.
            onLoad()
                .map { value ->
                    value.fold(
                        onSuccess = { result ->
                            AsyncModel.Success<T>(result)
                        },
                        onFailure = { error ->
                            AsyncModel.Error<T>(null, error)
                        },
                    )
                }
                .catch { throwable -> emit(AsyncModel.Error(null, throwable)) }
                .onStart { emit(AsyncModel.Loading(null)) }
        }
}
