/*
 * Coroutine scope on a given dispatcher, or on DispatcherProviderImpl.default when built with no
 * argument.
 */
package com.brivodor.delivery.shared.tools.coroutines

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProviderImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class AppScope(dispatcher: CoroutineDispatcher) : CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope
     * itself.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + dispatcher

    constructor(): this(DispatcherProviderImpl.default)
}
