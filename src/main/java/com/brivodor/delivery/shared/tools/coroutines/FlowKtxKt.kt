package com.brivodor.delivery.shared.tools.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Emits the latest upstream value, then waits [delayMillis] before emitting the next one.
 */
fun <T> Flow<T>.throttleLatest(delayMillis: Long): Flow<T> {
    // conflate drops values that arrive during the delay. Example: with 100 ms, values at 0, 30
    // and 60 ms emit 0 at once and 60 at about 100 ms.
    return conflate().transform { value ->
        emit(value)
        delay(delayMillis)
    }
}

/**
 * Converts this flow to another flow that emits the [Result] of every emission.
 */
fun <T> Flow<T>.shareResultIn(
    scope: CoroutineScope,
    started: SharingStarted = SharingStarted.WhileSubscribed(5_000L),
    replay: Int = 0,
): SharedFlow<Result<T>> {
    // After catch emits a failure, upstream ends. WhileSubscribed(5_000) keeps upstream running 5
    // s after the last subscriber leaves.
    return with(FlowX) {
        map { value ->
            Result.success(value)
        }.catch { error ->
            emit(Result.failure(error))
        }.shareIn(
            scope = scope,
            started = started,
            replay = replay,
        )
    }
}
