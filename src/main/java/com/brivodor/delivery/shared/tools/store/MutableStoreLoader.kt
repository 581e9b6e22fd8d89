package com.brivodor.delivery.shared.tools.store

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoaderConfig
import com.brivodor.delivery.shared.tools.async.model.util.asyncModelFold
import com.brivodor.delivery.shared.tools.coroutines.FlowX.shareIn
import com.brivodor.delivery.shared.tools.log.Madera
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Loads [O] from a Store for an input [I] and exposes the responses as a stream of [AsyncModel].
 */
class MutableStoreLoader<I, O : Any> internal constructor(
    scope: CoroutineScope,
    config: AsyncLoaderConfig,
    private val onLoad: (input: I) -> Flow<StoreReadResponse<O>>,
) {

    private sealed interface InputState<out I> {
        data object NotLoaded : InputState<Nothing>
        data class Loaded<I>(val input: I) : InputState<I>
    }

    private var inputState: InputState<I> = InputState.NotLoaded

    /**
     * Conflated, so send never suspends and only the newest pending input is kept; quick repeated
     * load calls collapse to the last one.
     */
    private val loadTrigger = Channel<I>(Channel.CONFLATED)

    /**
     * transformLatest cancels the running load when a new input arrives; Idle is emitted once
     * before any input.
     */
    private val outputStream: SharedFlow<AsyncModel<O>> = loadTrigger.receiveAsFlow()
        .transformLatest { input ->
            emitAll(
                try {
                    // A throw from onLoad is caught here; failures while collecting the returned
                    // flow are turned into an Error by catch.
                    onLoad(input).mapToModel()
                        .catch { e -> emit(AsyncModel.Error<O>(data = null, cause = e)) }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation by transformLatest or the scope is not turned into
                    // an Error.
                    throw e
                } catch (e: Throwable) {
                    flowOf(AsyncModel.Error<O>(data = null, cause = e))
                },
            )
        }
        .onStart { emit(AsyncModel.Idle) }
        .asyncModelFold()
        .shareIn(
            scope = scope,
            started = config.started,
            replay = config.replay,
        )

    fun stream() = outputStream

    /**
     * Starts loading for [input].
     *
     * To restart the flow with a new [input], call this method again.
     */
    suspend fun load(input: I) {
        // Stored before sending so reload always reuses the latest input.
        inputState = InputState.Loaded(input)
        loadTrigger.send(input)
    }

    /**
     * Loads [O] again with the last [I] used as input.
     *
     * `reload()` restarts the flow by using the latest input requested with the [load] method.
     */
    suspend fun reload() {
        when (val currentInputState = inputState) {
            is InputState.Loaded -> loadTrigger.send(currentInputState.input)
            // Before any load there is nothing to repeat, so only a warning is logged.
            InputState.NotLoaded -> Madera.w(
                tag = "MutableStoreLoader",
                message = "reload called before load",
            )
        }
    }

    /**
     * Loading and Error carry no previous data. NoNewData throws during collection.
     */
    private fun <T : Any> Flow<StoreReadResponse<T>>.mapToModel(): Flow<AsyncModel<T>> =
        map { response ->
            when (response) {
                is StoreReadResponse.Initial,
                is StoreReadResponse.Loading -> AsyncModel.Loading(data = null)

                is StoreReadResponse.Data -> AsyncModel.Success(data = response.value)

                is StoreReadResponse.Error.Exception -> AsyncModel.Error(
                    data = null,
                    cause = response.error,
                )

                is StoreReadResponse.Error.Message -> AsyncModel.Error(
                    data = null,
                    cause = RuntimeException(response.message),
                )

                is StoreReadResponse.Error.Custom<*> -> AsyncModel.Error(
                    data = null,
                    cause = RuntimeException(response.error.toString()),
                )

                is StoreReadResponse.NoNewData -> error("Unexpected NoNewData response from Store")
            }
        }
}
