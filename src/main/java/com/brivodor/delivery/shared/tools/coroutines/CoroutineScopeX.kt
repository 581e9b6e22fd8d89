package com.brivodor.delivery.shared.tools.coroutines

import com.brivodor.delivery.shared.tools.coroutines.BreadcrumbsHelper.withBreadcrumbs
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutinesLaunch

/**
 * launch with breadcrumbs: an uncaught failure is reported with the stack trace of the launch site
 * appended to its cause chain (see [BreadcrumbsHelper]).
 */
object CoroutineScopeX {

    fun CoroutineScope.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = withBreadcrumbs().coroutinesLaunch(context, start, block)

    @JvmName("launchIn")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)
}
