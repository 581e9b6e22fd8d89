/*
 * Wraps the kotlinx.coroutines operators first, shareIn and stateIn so that their failures and
 * scopes carry context from BreadcrumbsHelper. Each first variant records a breadcrumbs exception
 * on entry, then delegates to the library operator. Only a NoSuchElementException is thrown as the
 * result of addBreadcrumbs with that record; cancellation and every other error is rethrown
 * unchanged. shareIn and stateIn pass the scope through withBreadcrumbs before delegating, and
 * both default to WhileSubscribed(5000).
 */
package com.brivodor.delivery.shared.tools.coroutines

import java.util.NoSuchElementException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first as flowFirst
import kotlinx.coroutines.flow.shareIn as flowShareIn
import kotlinx.coroutines.flow.stateIn as flowStateIn

object FlowX {

    suspend fun <T> Flow<T>.first(): T {
        // Captured before suspending so the caller's stack is kept.
        val breadcrumbs = BreadcrumbsHelper.createBreadcrumbsException()
        try {
            return flowFirst()
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            // flowFirst throws NoSuchElementException when the flow completes empty, and only that
            // case gets the breadcrumbs attached.
            throw if (throwable is NoSuchElementException) {
                throwable.addBreadcrumbs(breadcrumbs)
            } else {
                throwable
            }
        }
    }

    suspend fun <T> Flow<T>.first(predicate: suspend (T) -> Boolean): T {
        // Captured before suspending so the caller's stack is kept.
        val breadcrumbs = BreadcrumbsHelper.createBreadcrumbsException()
        try {
            return flowFirst(predicate)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            // Here NoSuchElementException also means that no element satisfied predicate.
            throw if (throwable is NoSuchElementException) {
                throwable.addBreadcrumbs(breadcrumbs)
            } else {
                throwable
            }
        }
    }

    /** [first] for callers outside `with(FlowX)`: `FlowX.first(flow)`. */
    @JvmName("firstOf")
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /**
     * Both overloads share the JVM name firstOf, which is allowed because their parameter lists
     * differ.
     */
    @JvmName("firstOf")
    suspend fun <T> first(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

    fun <T> Flow<T>.shareIn(
        scope: CoroutineScope,
        started: SharingStarted = SharingStarted.WhileSubscribed(5000),
        replay: Int = 0,
    ): SharedFlow<T> {
        return flowShareIn(scope = with(BreadcrumbsHelper) { scope.withBreadcrumbs() }, started = started, replay = replay)
    }

    fun <T> Flow<T>.stateIn(
        scope: CoroutineScope,
        started: SharingStarted = SharingStarted.WhileSubscribed(5000),
        initialValue: T,
    ): StateFlow<T> {
        return flowStateIn(
            scope = with(BreadcrumbsHelper) { scope.withBreadcrumbs() },
            started = started,
            initialValue = initialValue,
        )
    }

}
