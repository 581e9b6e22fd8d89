// Stand-in for the capture SDK io.lormelix.capture (not served): log levels, each with the
// android.util.Log priority the stand-in logs at.
package io.lormelix.capture

import android.util.Log

enum class LogLevel(internal val priority: Int) {
    TRACE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARNING(Log.WARN),
    ERROR(Log.ERROR),
}
