/*
 * Adds a retry policy to a Flow. When the upstream fails, the error is checked to see if it is a
 * transient network or server fault. If it is, the flow waits with exponential backoff and is
 * collected again from the start, up to a retry limit. Any other error reaches the collector
 * unchanged.
 */
package com.brivodor.delivery.shared.tools.okhttp.retry

import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException

fun <T> Flow<T>.withNetworkRequestRetryPolicy(maxRetries: Int, delayMultiplier: Int = 1): Flow<T> {
    return this.retryWhen { cause: Throwable, attempt: Long ->
        when {
            // retryWhen numbers attempts from 0, so maxRetries = 3 allows three retries and the
            // fourth failure is rethrown, while maxRetries = 0 never retries.
            attempt >= maxRetries -> {
                return@retryWhen false
            }

            cause.isRetryable() -> {
                // The wait finishes before true is returned, so the upstream is collected again
                // only after the backoff.
                delay(
                    attempt = attempt.toInt(),
                    delayMultiplier = delayMultiplier
                )
                return@retryWhen true
            }

            else -> false
        }
    }
}

/**
 * Connection-level I/O failures and HTTP 500 or 503 count as transient; any other HTTP code, such
 * as 404 or 502, ends the flow.
 */
private fun Throwable.isRetryable(): Boolean {
    return when (this) {
        is SocketTimeoutException -> true
        is SSLException -> true
        is ConnectException -> true
        is UnknownHostException -> true
        is ProtocolException -> true
        is HttpException -> this.code() == 500 || this.code() == 503
        else -> false
    }
}

// Exponential backoff: waits delayMultiplier * 2^attempt seconds.
private suspend fun delay(attempt: Int, delayMultiplier: Int) {
    // For example, delayMultiplier 3 at attempt 2 gives 3 * 4 = 12 seconds, and attempt 0 waits
    // just delayMultiplier seconds.
    val delay = delayMultiplier * 2.0.pow(attempt)
    kotlinx.coroutines.delay(duration = delay.toDuration(DurationUnit.SECONDS))
}
