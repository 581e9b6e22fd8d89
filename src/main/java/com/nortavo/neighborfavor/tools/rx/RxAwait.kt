package com.nortavo.neighborfavor.tools.rx

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.Subscriber
import rx.Subscription

/**
 * Extension that converts a Rx1 Single into a coroutine.
 */
suspend fun <T : Any> Single<T>.await(): T {
    // Resumes with the emitted value, or throws the Single's error.
    return suspendCancellableCoroutine { cont ->
        val sub = subscribe(object : SingleSubscriber<T>() {
            override fun onSuccess(value: T) {
                cont.resume(value)
            }

            override fun onError(error: Throwable) {
                cont.resumeWithException(error)
            }
        })
        // Cancelling the calling coroutine unsubscribes, so the Single's work stops.
        cont.unsubscribeOnCancellation(sub)
    }
}

/**
 * Wait for the first value from this publisher. @see Flow.first()
 */
suspend fun <T : Any> Observable<T>.awaitFirst(): T = first().awaitOne()

/**
 * Wait for the first value from this publisher or null. @see Flow.firstOrNull()
 */
suspend fun <T> Observable<T>.awaitFirstOrNull(): T? = map<T?> { it }.firstOrDefault(null).awaitOne()

/**
 * Wait for the only value from this publisher. @see Flow.single()
 */
suspend fun <T : Any> Observable<T>.awaitSingle(): T = single().awaitOne()

/**
 * Needed for tryResumeWithException and completeResume below.
 */
@OptIn(InternalCoroutinesApi::class)
private suspend fun <T> Observable<T>.awaitOne(): T {
    return suspendCancellableCoroutine { cont ->
        val sub = subscribe(object : Subscriber<T>() {
            override fun onStart() {
                // Asks for one item only, so a backpressured source emits no more than needed.
                request(1)
            }

            override fun onNext(value: T) {
                cont.resume(value)
            }

            override fun onCompleted() {
                // After onNext has resumed, isActive is false and this is skipped; completing with
                // no value fails instead.
                if (cont.isActive) cont.resumeWithException(IllegalStateException("Should have invoked onNext"))
            }

            override fun onError(e: Throwable) {
                // Only resumes if the continuation has not been resumed yet
                cont.tryResumeWithException(e)?.let { cont.completeResume(it) }
            }
        })
        cont.unsubscribeOnCancellation(sub)
    }
}

/**
 * Unsubscribe the [Subscription] when the job is cancelled.
 */
fun <T> CancellableContinuation<T>.unsubscribeOnCancellation(sub: Subscription) {
    invokeOnCancellation {
        sub.unsubscribe()
    }
}
