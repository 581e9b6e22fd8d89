/*
 * Implements the logging and span-measuring backends on top of Capture.Logger. Log lines, custom
 * fields and the user id go to the SDK. trackSpan wraps a block in a span whose end result
 * reflects how the block finished. One private helper maps Android priorities to Capture levels
 * for every log and span call.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import android.util.Log

import com.brivodor.delivery.shared.tools.log.Madera

import io.lormelix.capture.Capture
import io.lormelix.capture.LogLevel
import io.lormelix.capture.events.span.SpanResult

import java.util.concurrent.CancellationException

class LormelixLogger : Madera.LoggerBackend, Madera.MeasurerBackend {
    override fun log(
        priority: Int,
        tag: String,
        message: String,
        throwable: Throwable?,
        fields: Map<String, String>?,
    ) {
        // The "tag: message" string is built inside a lambda, leaving it to the SDK to evaluate.
        Capture.Logger.log(
            logLevel = logLevel(priority),
            fields = fields,
            throwable = throwable,
            message = { "$tag: $message" },
        )
    }

    override fun setCustomKey(
        key: String,
        value: String,
    ) {
        Capture.Logger.addField(key = key, value = value)
    }

    override fun setUserId(value: String) {
        Capture.Logger.addField(key = "user_id", value = value)
        // Also sets the entity id; removeUserId clears only the field, not this id.
        Capture.Logger.setEntityId(value)
    }

    override fun removeUserId() {
        Capture.Logger.removeField(key = "user_id")
    }

    override fun <T> trackSpan(
        name: String,
        priority: Int,
        fields: Map<String, String>?,
        block: () -> T,
    ): T {
        // logLevel runs before the try, so an unmapped priority throws before block starts. A null
        // span still lets block run, just without a recorded span.
        val span = Capture.Logger.startSpan(name, logLevel(priority), fields)
        return try {
            block().also {
                span?.end(SpanResult.SUCCESS)
            }
        } catch (e: Throwable) {
            span?.end(SpanResult.FAILURE)
            throw e
        }
    }

    override suspend fun <T> trackSpan(
        name: String,
        priority: Int,
        fields: Map<String, String>?,
        block: suspend () -> T,
    ): T {
        val span = Capture.Logger.startSpan(name, logLevel(priority), fields)
        return try {
            block().also {
                span?.end(SpanResult.SUCCESS)
            }
        } catch (e: CancellationException) {
            span?.end(SpanResult.CANCELED)
            throw e
        } catch (e: Throwable) {
            span?.end(SpanResult.FAILURE)
            throw e
        }
    }

    private fun logLevel(itemLoggerLevel: Int): LogLevel = when (itemLoggerLevel) {
        Log.VERBOSE -> LogLevel.TRACE
        Log.DEBUG -> LogLevel.DEBUG
        Log.INFO -> LogLevel.INFO
        Log.WARN -> LogLevel.WARNING
        Log.ERROR -> LogLevel.ERROR
        else -> throw IllegalArgumentException("Unknown log level: $itemLoggerLevel")
    }
}
