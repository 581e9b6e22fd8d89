/*
 * Builds AsyncLoader instances that turn a suspend load function into a shared flow of AsyncModel
 * states that can be restarted on demand. Each load run emits Loading, then Success or Error, and
 * a newer reload signal (or a newer input, in the second variant) cancels the run still in
 * progress through transformLatest. States pass through asyncModelFold before being shared in the
 * given scope according to config. The lambda given to AsyncLoader emits into the same trigger
 * that the state flow listens to.
 */
package com.brivodor.delivery.shared.tools.async.model.loader

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.util.asyncModelFold
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

fun <O : Any> asyncLoader(
    scope: CoroutineScope,
    config: AsyncLoaderConfig = AsyncLoaderConfig(),
    load: suspend () -> O,
): AsyncLoader<O> {
    // With one extra slot and DROP_OLDEST, emit never suspends, and reloads requested before the
    // collector runs collapse into one pending signal; a reload emitted while nothing collects is
    // lost.
    val reloadTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val statesFlow = with(FlowX) {
        reloadTrigger
            .onStart { emit(Unit) }
            .transformLatest {
                emitAll(
                    flow {
                        try {
                            emit(AsyncModel.Success(load()))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            emit(AsyncModel.Error(null, e))
                        }
                    }.onStart { emit(AsyncModel.Loading(null)) }
                )
            }
            .asyncModelFold()
            .shareIn(scope, config.started, config.replay)
    }

    return AsyncLoader(statesFlow) {
        reloadTrigger.emit(Unit)
    }
}

fun <I : Any, O : Any> asyncLoader(
    scope: CoroutineScope,
    loadTrigger: Flow<I>,
    config: AsyncLoaderConfig = AsyncLoaderConfig(),
    onLoad: suspend (I) -> O,
): AsyncLoader<O> {
    val reloadTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val statesFlow = with(FlowX) {
        // Each new input cancels the current inner flow, including any running load, and starts a
        // fresh reload loop that loads that input once immediately.
        loadTrigger
            .transformLatest { input ->
                emitAll(
                    reloadTrigger
                        .onStart { emit(Unit) }
                        .transformLatest {
                            emitAll(
                                flow {
                                    try {
                                        emit(AsyncModel.Success(onLoad(input)))
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Throwable) {
                                        emit(AsyncModel.Error(null, e))
                                    }
                                }.onStart { emit(AsyncModel.Loading(null)) }
                            )
                        }
                )
            }
            .onStart { emit(AsyncModel.Idle) }
            .asyncModelFold()
            .shareIn(scope, config.started, config.replay)
    }

    return AsyncLoader(statesFlow) {
        // A reload reruns onLoad with the latest input only; before the first input nothing
        // subscribes to reloadTrigger, so the signal is dropped.
        reloadTrigger.emit(Unit)
    }
}
