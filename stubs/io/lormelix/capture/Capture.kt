// Stand-in for the capture SDK io.lormelix.capture (not served; only its report format
// reports.binformat.v1 is in the source tree). Written for this project; only the members the code
// calls. A plain logger: each log and span goes to android.util.Log under the tag "Capture";
// nothing is kept, sent or recorded, and there is no session (sessionUrl is null).
package io.lormelix.capture

import android.util.Log
import io.lormelix.capture.events.span.Span
import io.lormelix.capture.providers.session.SessionStrategy

object Capture {
    internal const val TAG = "Capture"

    object Logger {
        /** No session is recorded, so there is no session URL. */
        val sessionUrl: String? = null

        fun start(apiKey: String, sessionStrategy: SessionStrategy) {
            Log.i(TAG, "started (${sessionStrategy.javaClass.simpleName}); logs go to logcat only")
        }

        fun log(
            logLevel: LogLevel,
            fields: Map<String, String>? = null,
            throwable: Throwable? = null,
            message: () -> String,
        ) {
            val text = if (fields.isNullOrEmpty()) message() else "${message()} $fields"
            Log.println(logLevel.priority, TAG, if (throwable == null) text else "$text\n${Log.getStackTraceString(throwable)}")
        }

        fun logError(
            fields: Map<String, String>? = null,
            throwable: Throwable? = null,
            message: () -> String,
        ) = log(LogLevel.ERROR, fields, throwable, message)

        /** Fields are not kept. */
        fun addField(key: String, value: String) = Unit

        fun removeField(key: String) = Unit

        /** The entity id is not kept. */
        fun setEntityId(entityId: String) = Unit

        fun startSpan(name: String, level: LogLevel, fields: Map<String, String>? = null): Span =
            Span(name, level, fields)
    }
}
