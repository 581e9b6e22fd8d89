/*
 * Turns a store read stream into AsyncModel states and reruns it on each reload signal. Every
 * value from the inherited reloadStream starts a fresh onLoad() collection, and each store
 * response is mapped to Success, Error or Loading. The combined stream then passes through
 * asyncModelFold before callers see it.
 */
package com.brivodor.delivery.shared.tools.store

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.loader.LegacyAsyncLoader
import com.brivodor.delivery.shared.tools.async.model.util.asyncModelFold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.mobilenativefoundation.store.store5.StoreReadResponse

@Deprecated("")
class AsyncStoreLoader<T : Any>(
    private val onLoad: () -> Flow<StoreReadResponse<T>>,
) : LegacyAsyncLoader<T>() {

    fun load(): Flow<AsyncModel<T>> {
        return reloadStream
            .transformLatest {
                emitAll(
                    onLoad()
                        .map { storeResponse ->
                            when (storeResponse) {
                                is StoreReadResponse.Data -> {
                                    AsyncModel.Success(storeResponse.value)
                                }

                                is StoreReadResponse.Error.Exception -> {
                                    AsyncModel.Error(null, storeResponse.error)
                                }

                                is StoreReadResponse.Error.Message -> {
                                    // Message and Custom errors are wrapped in a RuntimeException
                                    // so every Error carries a Throwable.
                                    AsyncModel.Error(null, RuntimeException(storeResponse.message))
                                }

                                is StoreReadResponse.Error.Custom<*> -> {
                                    AsyncModel.Error(null, RuntimeException(storeResponse.error.toString()))
                                }

                                // Nothing requested from the store yet; its first load follows.
                                is StoreReadResponse.Initial,
                                is StoreReadResponse.Loading -> {
                                    AsyncModel.Loading(null)
                                }

                                is StoreReadResponse.NoNewData -> {
                                    // Throwing ends this inner flow, and the catch below reports
                                    // it as an AsyncModel.Error instead of passing the exception
                                    // to the collector.
                                    error("nope")
                                }
                            }
                        }.catch { error -> emit(AsyncModel.Error(null, error)) }
                )
            }
            .asyncModelFold()
    }
}
