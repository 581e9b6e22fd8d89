/*
 * Wraps an implementation of a service interface in a dynamic proxy, so that errors from its calls
 * carry the stack of the code that made the call. On each interface call, captureOrigin records
 * the current stack, and the method's return type then picks a handler. Observable, Single and
 * Completable results get an error-resume step that calls injectContext. Suspend functions get
 * their continuation wrapped, and every other call passes straight through. injectContext puts the
 * captured frames in front of the error's own trace and, for HTTP errors, adds a suppressed
 * summary of the failed request.
 */
package com.brivodor.delivery.shared.tools.okhttp.proxy

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import retrofit2.HttpException
import rx.Completable
import rx.Observable
import rx.Single

object RetrofitServiceProxy {
    /**
     * Fallback for return types with no handler: it calls the delegate unchanged, so errors reach
     * the caller without the captured origin.
     */
    private val defaultUnknownTypeHandler: (Any, Method, Array<out Any?>, Throwable) -> Any =
        { delegate, method, args, _ ->
            method(delegate, *args)
        }

    /**
     * Keyed by raw type, so Observable<A> and Observable<B> both match Observable; each handler
     * calls the delegate at once and only decorates the returned stream.
     */
    private val knownGenericTypeHandlers: Map<Type, (delegate: Any, method: Method, args: Array<out Any?>, origin: Throwable) -> Any> =
        mapOf<Type, (Any, Method, Array<out Any?>, Throwable) -> Any>(
            Observable::class.java to { delegate, method, args, origin ->
                (method(delegate, *args) as Observable<*>)
                    .onErrorResumeNext(SamFunc1 { e: Throwable -> Observable.error(injectContext(e, origin)) })
            },
            Single::class.java to { delegate, method, args, origin ->
                (method(delegate, *args) as Single<*>)
                    .onErrorResumeNext(SingleErrorFunc1(origin))
            }
        )

    /**
     * Keyed by the exact return type, because Completable takes no type parameter and never
     * reaches the rawType lookup.
     */
    private val knownRegularTypeHandlers: Map<Type, (delegate: Any, method: Method, args: Array<out Any?>, origin: Throwable) -> Any> =
        mapOf<Type, (Any, Method, Array<out Any?>, Throwable) -> Any>(
            Completable::class.java to { delegate, method, args, origin ->
                (method(delegate, *args) as Completable)
                    .onErrorResumeNext { injectContext(it, origin).let(Completable::error) }
            }
        )

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> create(clazz: Class<T>, delegate: T): T {
        return Proxy.newProxyInstance(
            clazz.classLoader, arrayOf(clazz)
        ) { _, method, rawArgs ->
            val args = rawArgs ?: emptyArray<Any?>()
            when (method.declaringClass) {
                // equals, hashCode and toString go to the delegate with no stack capture.
                Any::class.java -> method(delegate, *args)
                else -> proxyMethodInvocation(method, delegate, args)
            }
        } as T
    }

    private fun <T : Any> proxyMethodInvocation(method: Method, delegate: T, args: Array<Any?>): Any? {
        val paramTypes = method.genericParameterTypes
        // Captured before the call, so the trace shows the caller rather than the later thread
        // where the error surfaces.
        val origin = captureOrigin(method)
        val returnType = method.genericReturnType

        // The when picks a handler, which is then called with the four values; the Object branch
        // returns directly instead.
        return when (returnType) {
            is ParameterizedType -> knownGenericTypeHandlers[returnType.rawType] ?: defaultUnknownTypeHandler
            Any::class.java -> when {
                // A compiled suspend function returns Object and takes a trailing Continuation
                // parameter, so these two checks identify it.
                isSuspendFun(paramTypes) -> return handleSuspendFunction(delegate, method, args, origin)
                else -> return method(delegate, *args)
            }
            else -> knownRegularTypeHandlers[returnType] ?: defaultUnknownTypeHandler
        }(delegate, method, args, origin)
    }

    private fun isSuspendFun(paramTypes: Array<Type>): Boolean {
        return (paramTypes.last() as? ParameterizedType)?.rawType == Continuation::class.java
    }

    /**
     * Never thrown; only its trimmed stack trace is used.
     */
    private fun captureOrigin(method: Method) = RuntimeException("breadcrumbs").apply {
        // start right after the Proxy frame (or at the top where the runtime shows none); that first
        // entry is replaced by the interface method below
        val start = stackTrace.indexOfFirst {
            it.className == Proxy::class.qualifiedName
        }.let { if (it < 0) 0 else it + 1 }
        stackTrace = stackTrace.copyOfRange(start, stackTrace.size).also {
            it[0] = StackTraceElement(method.declaringClass.canonicalName, method.name, null, -1)
        }
    }

    private fun handleSuspendFunction(delegate: Any, method: Method, args: Array<Any?>, origin: Throwable): Any? {
        val continuation = continuation(args)
        val wrapper = wrapped(continuation) { result ->
            result.exceptionOrNull()?.let { Result.failure(injectContext(it, origin)) } ?: result
        }

        val result = invokeSuspendFunction(continuation) {
            // Swaps the caller's continuation for the wrapper, e.g. [id, cont] becomes [id,
            // wrapper].
            val argsWithWrapper = args.sliceArray(0 until args.lastIndex) + wrapper
            try {
                method(delegate, *argsWithWrapper)
            } catch (exception: InvocationTargetException) {
                // Unwraps reflection's wrapper so the delegate's own exception propagates; this
                // synchronous path skips injectContext.
                throw exception.cause ?: exception
            }
        }

        // When suspended, the delegate later resumes the wrapper, which forwards the mapped result
        // to the original continuation.
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else result
    }

    private fun wrapped(continuation: Continuation<Any?>, mapper: (Result<Any?>) -> Result<Any?>) =
        WrappedContinuation(continuation, mapper)

    private fun invokeSuspendFunction(continuation: Continuation<Any?>, block: (Continuation<Any?>) -> Any?) = block(continuation)

    @Suppress("UNCHECKED_CAST")
    private fun continuation(args: Array<Any?>) = args.last() as Continuation<Any?>

    /**
     * Prepends the captured caller stack trace and, for HTTP errors, attaches a summary of the failed call.
     */
    internal fun injectContext(thrown: Throwable, origin: Throwable): Throwable = thrown.also {
        val separator = StackTraceElement(
            "↑↑OriginStackTrace", "AsyncStackTrace↓↓", null, -1
        )
        // Mutates and returns the same throwable, with the origin frames first.
        it.stackTrace = origin.stackTrace + separator + it.stackTrace

        if (thrown is HttpException) {
            val rawResponse = thrown.response()?.raw()!!
            val msg = when {
                // With an empty message the summary reads e.g. "404 <url> (120ms)", otherwise "404
                // Not Found <url> (120ms)".
                thrown.message().isNullOrEmpty() -> ""
                else -> "${thrown.message()} "
            }

            it.addSuppressed(
                RetrofitCallError("${thrown.code()} $msg${rawResponse.request.url} (${rawResponse.receivedResponseAtMillis - rawResponse.sentRequestAtMillis}ms)")
            )
        }
    }
}
