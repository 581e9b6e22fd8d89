// Stand-in for the capture SDK io.lormelix.capture (not served): a span from Capture.Logger.startSpan.
// Its end is logged to android.util.Log with its result and duration; nothing is kept.
package io.lormelix.capture.events.span

import android.os.SystemClock
import io.lormelix.capture.Capture
import io.lormelix.capture.LogLevel

class Span internal constructor(
    private val name: String,
    private val level: LogLevel,
    private val fields: Map<String, String>?,
) {
    private val startMs = SystemClock.elapsedRealtime()

    fun end(result: SpanResult) {
        Capture.Logger.log(level, fields) { "span $name ${result.name} in ${SystemClock.elapsedRealtime() - startMs} ms" }
    }
}
