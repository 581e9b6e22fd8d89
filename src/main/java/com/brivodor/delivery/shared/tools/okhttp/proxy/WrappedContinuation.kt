/*
 * Continuation that maps each result before resuming the wrapped continuation through its
 * interceptor, so resumption uses the wrapped continuation's context and dispatcher.
 */
package com.brivodor.delivery.shared.tools.okhttp.proxy

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

class WrappedContinuation(
    private val wrapped: Continuation<Any?>,
    private val mapper: (Result<Any?>) -> Result<Any?>
) : Continuation<Any?> {
    override val context: CoroutineContext get() = wrapped.context

    override fun resumeWith(result: Result<Any?>) = wrapped.intercepted().resumeWith(mapper(result))
}
