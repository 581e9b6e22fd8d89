/*
 * Applies a transform to the payload of a Store5 read response and leaves every other response
 * kind as it is, keeping its origin. mapDataResponse converts a single response.
 * flatMapLatestDataResponse switches a response flow to a new flow for each Data value. Each
 * non-data response is emitted again as a one-item flow.
 */
package com.brivodor.delivery.shared.tools.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * If the transform throws, runCatching catches it and returns Error.Exception with the same
 * origin, so the failure reaches collectors as a response instead of being thrown.
 */
fun <I, O> StoreReadResponse<I>.mapDataResponse(
    transform: (I) -> O
): StoreReadResponse<O> = when (this) {
    is StoreReadResponse.Data -> runCatching { transform(value) }
        .fold(
            onSuccess = { StoreReadResponse.Data(it, origin) },
            onFailure = { StoreReadResponse.Error.Exception(it, origin) }
        )

    is StoreReadResponse.Error.Exception -> this
    is StoreReadResponse.Error.Message -> this
    is StoreReadResponse.Error.Custom<*> -> this
    is StoreReadResponse.Loading -> this
    is StoreReadResponse.NoNewData -> this
    is StoreReadResponse.Initial -> this
}

@Suppress("unused")
fun <I, O> Flow<StoreReadResponse<I>>.flatMapLatestDataResponse(
    transform: (I) -> Flow<StoreReadResponse<O>>
): Flow<StoreReadResponse<O>> = flatMapLatest { response ->
    when (response) {
        is StoreReadResponse.Data -> transform(response.value)
        is StoreReadResponse.Error.Exception -> flowOf(
            StoreReadResponse.Error.Exception(response.error, response.origin)
        )

        is StoreReadResponse.Error.Message -> flowOf(
            StoreReadResponse.Error.Message(response.message, response.origin)
        )

        is StoreReadResponse.Loading -> flowOf(
            StoreReadResponse.Loading(response.origin)
        )

        is StoreReadResponse.Error.Custom<*> -> flowOf(
            StoreReadResponse.Error.Custom(response.error, response.origin)
        )

        is StoreReadResponse.NoNewData -> flowOf(
            StoreReadResponse.NoNewData(response.origin)
        )

        is StoreReadResponse.Initial -> flowOf(StoreReadResponse.Initial)
    }
}
