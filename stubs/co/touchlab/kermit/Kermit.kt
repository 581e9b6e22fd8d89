// Stand-in for Kermit (co.touchlab:kermit), the logger that store5 writes through. The one served version (2.2.0)
// carries Kotlin 2.3 metadata this build's compiler refuses, so it is left out. A plain stand-in written for this
// project: only the members store5 calls; log lines go to standard output.
package co.touchlab.kermit

enum class Severity { Verbose, Debug, Info, Warn, Error, Assert }

interface MessageStringFormatter {
    fun formatMessage(severity: Severity?, tag: String?, message: String): String =
        listOfNotNull(severity?.name, tag?.takeIf { it.isNotEmpty() }, message).joinToString(": ")
}

object DefaultFormatter : MessageStringFormatter

abstract class LogWriter {
    abstract fun log(severity: Severity, message: String, tag: String, throwable: Throwable? = null)
}

class CommonWriter(private val messageStringFormatter: MessageStringFormatter = DefaultFormatter) : LogWriter() {
    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        println(messageStringFormatter.formatMessage(severity, tag, message))
        throwable?.printStackTrace(System.out)
    }
}

interface LoggerConfig {
    val minSeverity: Severity
    val logWriterList: List<LogWriter>
}

class MutableLoggerConfig(override var minSeverity: Severity, override var logWriterList: List<LogWriter>) : LoggerConfig

open class BaseLogger(open val config: LoggerConfig) {
    fun processLog(severity: Severity, tag: String, throwable: Throwable?, message: String) {
        if (severity >= config.minSeverity) config.logWriterList.forEach { it.log(severity, message, tag, throwable) }
    }
}

open class Logger(config: LoggerConfig, open val tag: String = "") : BaseLogger(config) {
    companion object : Logger(MutableLoggerConfig(Severity.Verbose, listOf(CommonWriter()))) {
        private var defaultTag = ""
        override val tag: String get() = defaultTag
        fun setTag(tag: String) { defaultTag = tag }
        fun setLogWriters(logWriters: List<LogWriter>) { (config as MutableLoggerConfig).logWriterList = logWriters }
    }
}
