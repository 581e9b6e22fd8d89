/*
 * Func1 for Single.onErrorResumeNext that re-emits each error with the stored origin's context
 * injected.
 */
package com.brivodor.delivery.shared.tools.okhttp.proxy

import rx.Single
import rx.functions.Func1

internal class SingleErrorFunc1(val origin: Throwable) : Func1<Throwable, Single<Nothing>> {
    override fun call(e: Throwable) = Single.error<Nothing>(e.let { RetrofitServiceProxy.injectContext(it, origin) })
}
