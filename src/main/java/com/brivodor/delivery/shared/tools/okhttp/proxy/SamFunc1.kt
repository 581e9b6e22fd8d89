/*
 * Adapts a Kotlin error-mapping lambda to RxJava's Func1 for Observable.onErrorResumeNext.
 */
package com.brivodor.delivery.shared.tools.okhttp.proxy

import rx.Observable
import rx.functions.Func1

internal class SamFunc1(val function: (Throwable) -> Observable<Nothing>) : Func1<Throwable, Observable<Nothing>> {
    override fun call(t: Throwable?) = function(t!!)
}
