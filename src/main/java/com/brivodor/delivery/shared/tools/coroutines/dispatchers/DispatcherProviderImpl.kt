/*
 * A process-wide singleton that maps each DispatcherProvider property to the matching standard
 * kotlinx Dispatchers value.
 */
package com.brivodor.delivery.shared.tools.coroutines.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProviderImpl : DispatcherProvider {

    override val io = Dispatchers.IO

    override val default = Dispatchers.Default

    override val main: CoroutineDispatcher = Dispatchers.Main
}
