/*
 * Moves an AsyncModel between states while carrying the last known data forward: loading and error
 * keep the current data (none from Idle), and success replaces it. asyncModelFold applies these
 * moves to each emission so that raw states become one accumulated state, and firstTerminal waits
 * for a Success or Error.
 */
package com.brivodor.delivery.shared.tools.async.model.util

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold

fun <T> AsyncModel<T>.loading(): AsyncModel.Loading<T> = when (this) {
    AsyncModel.Idle -> AsyncModel.Loading(null)
    is AsyncModel.Loading<T> -> AsyncModel.Loading(this.data)
    is AsyncModel.Success<T> -> AsyncModel.Loading(this.data)
    is AsyncModel.Error<T> -> AsyncModel.Loading(this.data)
}

fun <T : Any> AsyncModel<T>.success(data: T): AsyncModel<T> = when (this) {
    AsyncModel.Idle -> AsyncModel.Success(data = data)
    is AsyncModel.Loading<T> -> AsyncModel.Success(data = data)
    is AsyncModel.Success<T> -> AsyncModel.Success(data = data)
    is AsyncModel.Error<T> -> AsyncModel.Success(data = data)
}

fun <T> AsyncModel<T>.error(cause: Throwable): AsyncModel<T> = when (this) {
    AsyncModel.Idle -> AsyncModel.Error(data = null, cause = cause)
    is AsyncModel.Loading<T> -> AsyncModel.Error(data = this.data, cause = cause)
    is AsyncModel.Success<T> -> AsyncModel.Error(data = this.data, cause = cause)
    is AsyncModel.Error<T> -> AsyncModel.Error(data = this.data, cause = cause)
}

/**
 * runningFold emits its null seed first, which filterNotNull drops, and an Idle emission resets
 * the accumulator, discarding any held data. For example, Success(a), Loading, Error(e) yields
 * Success(a), Loading(a), Error(a, e).
 */
fun <T : Any> Flow<AsyncModel<T>>.asyncModelFold(): Flow<AsyncModel<T>> {
    return this.runningFold(
        initial = null,
        operation = { current: AsyncModel<T>?, new: AsyncModel<T> ->
            val accumulated: AsyncModel<T> = current ?: AsyncModel.Idle

            when (new) {
                AsyncModel.Idle -> new
                is AsyncModel.Loading<T> -> accumulated.loading()
                is AsyncModel.Success<T> -> accumulated.success(new.data)
                is AsyncModel.Error<T> -> accumulated.error(new.cause)
            }
        }
    )
        .filterNotNull()
}

/**
 * The predicate accepts only Success and Error, so Idle and Loading emissions are passed over;
 * first comes from FlowX, brought into scope by with.
 */
suspend fun <T : Any> Flow<AsyncModel<T>>.firstTerminal(): AsyncModel<T> {
    return with(FlowX) {
        this@firstTerminal.first { model ->
            model is AsyncModel.Success<T> ||
                    model is AsyncModel.Error<T>
        }
    }
}
