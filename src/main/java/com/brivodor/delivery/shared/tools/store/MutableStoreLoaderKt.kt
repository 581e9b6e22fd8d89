/*
 * Creates a MutableStoreLoader for a Store query that takes no input, and starts its first load
 * right away, so callers need not call load themselves.
 */
@file:JvmName("MutableStoreLoaderKt")

package com.brivodor.delivery.shared.tools.store

import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoaderConfig
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.StoreReadResponse

fun <O : Any> asyncStoreLoader(
    scope: CoroutineScope,
    config: AsyncLoaderConfig,
    onLoad: () -> Flow<StoreReadResponse<O>>,
): MutableStoreLoader<Unit, O> = MutableStoreLoader<Unit, O>(
    scope = scope,
    config = config,
    onLoad = { onLoad() },
).apply {
    // load is a suspend function, so it is called from a coroutine launched in scope.
    scope.launch {
        load(input = Unit)
    }
}
