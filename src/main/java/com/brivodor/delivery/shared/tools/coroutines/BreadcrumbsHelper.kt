package com.brivodor.delivery.shared.tools.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import timber.log.Timber

object BreadcrumbsHelper {

    internal fun createBreadcrumbsException(): BreadcrumbsException {
        val exception = BreadcrumbsException()

        // The stack trace is captured at construction, so dropping the leading helper frames makes
        // the first remaining frame the caller's launch site.
        exception.stackTrace = exception.stackTrace
            .dropWhile { element ->
                when (element.className) {
                    BreadcrumbsHelper::class.qualifiedName,
                    CoroutineScopeX::class.qualifiedName,
                    FlowX::class.qualifiedName,
                    -> true

                    else -> false
                }
            }.toTypedArray()

        return exception
    }

    /**
     * Creates a [CoroutineExceptionHandler] which adds a [BreadcrumbsException] to the
     * uncaught exception, containing the stack trace where the coroutine was launched.
     * The exception handler then passes the exception to the current
     * [Thread.UncaughtExceptionHandler] or [Thread.getDefaultUncaughtExceptionHandler].
     */
    internal fun createExceptionHandler(): CoroutineExceptionHandler {
        // Created eagerly, so the trace records where the handler was built, not where the failure
        // is later thrown.
        val breadcrumbs = createBreadcrumbsException()
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Thread.currentThread().let { thread ->
                    val uncaught =
                        thread.uncaughtExceptionHandler ?: Thread.getDefaultUncaughtExceptionHandler()
                    // The original exception is forwarded with the launch-site trace appended to
                    // the end of its cause chain.
                    uncaught.uncaughtException(thread, exception.addBreadcrumbs(breadcrumbs))
                }
            }
        }
    }

    /**
     * Returns the receiving coroutine scope with exception context added including a
     * [CoroutineExceptionHandler] that reports uncaught exceptions with including a custom
     * stack trace where the scope was launched.
     */
    internal fun CoroutineScope.withBreadcrumbs(): CoroutineScope {
        return this +
            // Not replacing existing exception handlers.
            if (coroutineContext[CoroutineExceptionHandler] == null) {
                // A new handler is built on each call, each holding its own launch-site trace.
                createExceptionHandler()
            } else {
                Timber.d(
                    "CoroutineScope.withBreadcrumbs(): not replacing " +
                            "existing exception handler: ${coroutineContext[CoroutineExceptionHandler]}"
                )
                // Returns from withBreadcrumbs unchanged instead of adding a second handler.
                return this
            }
    }

    /**
     * Returns the receiving [CoroutineContext] with exception context added including a
     * [CoroutineExceptionHandler] that reports uncaught exceptions with including a custom
     * stack trace where the scope was launched.
     */
    internal fun CoroutineContext.withBreadcrumbs(): CoroutineContext =
        // Not replacing existing exception handlers.
        if (this[CoroutineExceptionHandler] == null) {
            this + createExceptionHandler()
        } else {
            Timber.d(
                "CoroutineScope.withBreadcrumbs(): not replacing " +
                        "existing exception handler: ${get(CoroutineExceptionHandler)}"
            )
            this
        }
}

/**
 * Adds the passed [breadcrumbsException] to the end of the exception's cause chain, where that
 * chain's last cause is still unset, and returns the receiving exception.
 */
@PublishedApi
internal fun Throwable.addBreadcrumbs(breadcrumbsException: BreadcrumbsException) = also {
    // Example: for A caused by B caused by C, the loop stops at C, and C's cause becomes the
    // breadcrumbs.
    var current = cause

    while (current?.cause != null) {
        current = current.cause
    }

    // Attach to the deepest cause, or to the exception itself when it has no cause.
    try {
        current
            ?.initCause(breadcrumbsException)
            ?: initCause(breadcrumbsException)
    } catch (e: IllegalStateException) {
        // That cause was set, even to null, and cannot be set again: the exception goes on as
        // it is, without breadcrumbs.
    }
}
