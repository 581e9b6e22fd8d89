/*
 * Groups the io, default and main dispatchers behind one interface that callers receive.
 */
package com.brivodor.delivery.shared.tools.coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {

    val io: CoroutineDispatcher

    val default: CoroutineDispatcher

    val main: CoroutineDispatcher
}
