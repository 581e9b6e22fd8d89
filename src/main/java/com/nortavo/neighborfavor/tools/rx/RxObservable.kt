/*
 * Converts between RxJava 1 Observables and coroutine Flows in both directions. asFlow subscribes
 * inside a callbackFlow and unsubscribes when collection ends. asObservable starts one collecting
 * coroutine for each Rx subscription and cancels it when the subscription is cancelled.
 */
package com.nortavo.neighborfavor.tools.rx

import java.util.concurrent.CancellationException

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import rx.Emitter
import rx.Observable
import rx.Observer

/**
 * Converts a RxJava Observable to Flow.
 */
fun <T> Observable<T>.asFlow(): Flow<T> {
    return callbackFlow {
        val observer = object : Observer<T> {
            override fun onCompleted() {
                close()
            }

            override fun onError(e: Throwable) {
                close(e)
            }

            override fun onNext(t: T) {
                // The trySend result is ignored, so an item is dropped if the channel buffer is
                // full.
                trySend(t)
            }
        }
        val subscriber = subscribe(observer)
        // Suspends until the channel closes or the collector cancels, then unsubscribes from the
        // source.
        awaitClose {
            subscriber.unsubscribe()
        }
    }

}

/**
 *  Converts a Flow to an Observable.
 */
fun <T : Any> Flow<T>.asObservable(backpressureMode: Emitter.BackpressureMode = Emitter.BackpressureMode.NONE): Observable<T> {
    return Observable.create<T>({ emitter ->
        val job = with(CoroutineScopeX) {
            // Unconfined with ATOMIC starts collecting at once on the subscribing thread, and the
            // job cannot be cancelled before it starts running.
            GlobalScope.launch(
                Dispatchers.Unconfined,
                CoroutineStart.ATOMIC
            ) {
                try {
                    collect { value -> emitter.onNext(value) }
                    emitter.onCompleted()
                } catch (e: CancellationException) {
                    emitter.onCompleted()
                } catch (e: Throwable) {
                    emitter.onError(e)
                }
            }
        }
        emitter.setCancellation {
            job.cancel()
        }
    }, backpressureMode)
}
