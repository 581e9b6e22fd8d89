package com.brivodor.delivery.shared.tools.async.model.loader

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.util.asyncModelFold
import com.brivodor.delivery.shared.tools.coroutines.FlowX.shareIn
import com.brivodor.delivery.shared.tools.log.Madera
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Exposes the loaded data as a flow of AsyncModels ([stream]).
 * Loading is triggered by [load] and repeated by [reload].
 */
class MutableAsyncLoader<I, out O : Any>(
    private val scope: CoroutineScope,
    config: AsyncLoaderConfig,
    private val onLoad: suspend (I) -> O,
) {
    private sealed interface InputState<out I> {
        data class Loaded<out I>(val input: I) : InputState<I>
        data object NotLoaded : InputState<Nothing>
    }

    private var inputState: InputState<I> = InputState.NotLoaded

    /**
     * With no subscriber and no replay, an emitted input is dropped. When a load is still running,
     * the single buffer slot keeps only the newest input and emit never suspends.
     */
    private val loadTrigger = MutableSharedFlow<I>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val outputStream: SharedFlow<AsyncModel<O>> = loadTrigger
        .onStart {
            // When the upstream restarts, the most recently stored input is loaded again.
            val state = inputState
            if (state is InputState.Loaded<I>) emit(state.input)
        }
        .transformLatest { input ->
            emitAll(
                flow {
                    try {
                        emit(AsyncModel.Success(onLoad(input)))
                    } catch (e: CancellationException) {
                        // Rethrowing lets transformLatest cancel a load superseded by newer input
                        // without it being reported as Error.
                        throw e
                    } catch (e: Throwable) {
                        emit(AsyncModel.Error(null, e))
                    }
                }.onStart {
                    // Loading is emitted before onLoad runs for each input.
                    emit(AsyncModel.Loading(null))
                }
            )
        }
        .onStart {
            // Idle comes first, before any input arrives.
            emit(AsyncModel.Idle)
        }
        .asyncModelFold()
        .shareIn(scope, config.started, config.replay)

    /**
     * The content stream.
     * A hot shared flow that will share the one and only subscription to the asynchronously loaded content.
     * The sharing strategy is specified via the [AsyncLoaderConfig] constructor parameter.
     */
    fun stream(): SharedFlow<AsyncModel<O>> = outputStream

    /**
     * Assigns a value to the input and emits that value to the loader's input flow.
     * Also triggers recomputation of the stream.
     */
    suspend fun load(input: I) {
        // The input is stored before emitting, so reload can resend it even if this emit was
        // dropped.
        inputState = InputState.Loaded(input)
        loadTrigger.emit(input)
    }

    /**
     * Emits the input provided in the most recent [load] call again.
     * Triggers recomputation of the stream.
     * If [load] was not called before, logs a warning.
     */
    suspend fun reload() {
        when (val state = inputState) {
            is InputState.Loaded<I> -> loadTrigger.emit(state.input)
            InputState.NotLoaded -> Madera.w("MutableAsyncLoader", "reload called before load")
        }
    }
}
