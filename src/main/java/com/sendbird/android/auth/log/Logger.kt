/*
 * Sends log messages from level-specific entry points to a list of writers, and drops any message
 * whose level's order is below the current threshold. Variants that take arguments run
 * String.format only when arguments are given. printLog then checks the level again and adds a
 * prefix with the time and the caller's class, method and line, taken from the current thread's
 * stack. It passes the result to each registered writer. The threshold is shared mutable state
 * that starts at WARN, and Throwables are first turned into stack trace text.
 */
package com.sendbird.android.auth.log

import com.sendbird.android.auth.internal.AuthLogLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

object Logger {
    /**
     * Turns the caller prefix on or off; it starts true and nothing here changes it.
     */
    private var withStack = true
    /**
     * init fills this with a single AndroidLogWriter, and printLog sends every message to each
     * entry.
     */
    private val logWriters = mutableListOf<LogWriter>()
    private val defaultTag = PredefinedTag.DEFAULT

    private val ignoreStackSet = setOf(Logger::class.java.name)
    private val dateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    /**
     * A message passes when its level's order is at least this level's order.
     */
    var internalLogLevel: AuthInternalLogLevel = AuthInternalLogLevel.WARN
        set(value) {
            // The threshold is never stored as INTERNAL; assigning INTERNAL stores VERBOSE
            // instead.
            field = if (value == AuthInternalLogLevel.INTERNAL)
                AuthInternalLogLevel.VERBOSE
            else
                value
        }

    fun setLogLevel(value: AuthLogLevel) {
        // Goes through the setter above, so the INTERNAL mapping applies here as well.
        internalLogLevel = AuthInternalLogLevel.fromExternalLevel(value)
    }

    init {
        logWriters.add(AndroidLogWriter())
    }

    private fun getTraceInfo(stacks: Array<StackTraceElement>): String? {
        var traceInfo: StackTraceElement? = null

        val shouldIgnoreStackName = Logger::class.java.name

        var isIgnoreClass = false
        for (stackTraceElement in stacks) {
            val callClass = stackTraceElement.className
            if (callClass.equals(shouldIgnoreStackName, ignoreCase = true)) {
                isIgnoreClass = true
            }

            if (isIgnoreClass) {
                if (!callClass.startsWith(shouldIgnoreStackName) && !ignoreStackSet.contains(callClass)) {
                    traceInfo = stackTraceElement
                    break
                }
            }
        }
        if (traceInfo == null) {
            return null
        }

        val className = traceInfo.className
        val splitTemp = className.split(".").toTypedArray()
        // Keeps only the part after the last dot, so com.app.Foo becomes Foo.
        val clsName = splitTemp[splitTemp.size - 1]
        val methodName = traceInfo.methodName
        val lineNumber = traceInfo.lineNumber
        // SimpleDateFormat is not thread-safe, so each format call locks the one shared instance.
        return "[" + synchronized(dateFormat) { dateFormat.format(System.currentTimeMillis()) } + " " +
                clsName + ":" + methodName + "():" + lineNumber + "]"
    }

    private fun printLog(tag: String, logLevel: AuthInternalLogLevel, msg: String?) {
        // Checked here too because wt, et and the msg-only dt overload call this without checking
        // first.
        if (!isPrintLoggable(logLevel)) {
            return
        }
        // The prefix is built inside the loop, so the stack walk runs once per writer; a null msg
        // becomes empty text.
        logWriters.forEach { writer ->
            var content = msg ?: ""
            if (withStack) {
                content = "${currentStackTraceInfo()} $content"
            }
            writer.print(logLevel, tag, content)
        }
    }

    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }
        return pureGetStackTraceString(tr)
    }

    // Returns an empty string if the throwable or any of its causes is an UnknownHostException.
    private fun pureGetStackTraceString(tr: Throwable): String {
        // Walks the cause chain and stops at the first null cause; a match anywhere suppresses the
        // whole trace.
        var t: Throwable = tr
        while (t != null) {
            if (t is UnknownHostException) {
                return ""
            }
            t = t.cause ?: break
        }
        val sw = StringWriter()
        val pw = PrintWriter(sw)

        // printStackTrace writes the trace of tr together with its causes.
        tr.printStackTrace(pw)
        pw.flush()

        return sw.toString()
    }


    // Verbose
    fun vt(tag: String, format: String, vararg args: Any?) {
        val logLevel = AuthInternalLogLevel.VERBOSE
        if (isPrintLoggable(logLevel)) {
            // Without arguments the text is printed as is, so a lone % is harmless; with
            // arguments, a format mismatch throws from String.format.
            printLog(tag, logLevel, if (args.isNotEmpty()) format.format(*args) else format)
        }
    }

    fun vt(tag: PredefinedTag, format: String, vararg args: Any?) {
        vt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun v(format: String, vararg args: Any?) {
        vt(defaultTag, format, *args)
    }

    // Debug
    @JvmStatic
    fun dt(tag: String, tr: Throwable?) {
        // A null Throwable or one caused by UnknownHostException yields an empty message, which is
        // still printed with its prefix.
        dt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun dt(tag: String, format: String?, vararg args: Any?) {
        val logLevel = AuthInternalLogLevel.DEBUG
        if (isPrintLoggable(logLevel)) {
            printLog(
                tag,
                logLevel,
                if (args.isNotEmpty() && format != null) format.format(*args) else format
            )
        }
    }

    @JvmStatic
    fun dt(tag: String, msg: String?) {
        printLog(tag, AuthInternalLogLevel.DEBUG, msg)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, tr: Throwable?) {
        dt(tag.tag(), tr)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, format: String?, vararg args: Any?) {
        dt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, msg: String?) {
        dt(tag.tag(), msg)
    }

    @JvmStatic
    fun d(format: String?, vararg args: Any?) {
        dt(defaultTag, format, *args)
    }

    @JvmStatic
    fun d(msg: String?) {
        dt(defaultTag, msg)
    }

    @JvmStatic
    fun d(tr: Throwable?) {
        dt(defaultTag, tr)
    }

    // Information
    @JvmStatic
    fun it(tag: String, format: String?, vararg args: Any?) {
        val logLevel = AuthInternalLogLevel.INFO
        if (isPrintLoggable(logLevel)) {
            printLog(
                tag,
                logLevel,
                if (args.isNotEmpty() && format != null) format.format(*args) else format
            )
        }
    }

    @JvmStatic
    fun it(tag: PredefinedTag, format: String?, vararg args: Any?) {
        it(tag.tag(), format, *args)
    }

    @JvmStatic
    fun i(format: String?, vararg args: Any?) {
        it(defaultTag, format, *args)
    }

    // Warning
    @JvmStatic
    fun wt(tag: String, msg: String?) {
        printLog(tag, AuthInternalLogLevel.WARN, msg)
    }

    @JvmStatic
    fun wt(tag: PredefinedTag, msg: String?) {
        wt(tag.tag(), msg)
    }

    @JvmStatic
    fun w(msg: String?) {
        wt(defaultTag, msg)
    }

    // Error
    @JvmStatic
    fun et(tag: String, tr: Throwable?) {
        et(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun et(tag: String, msg: String?) {
        printLog(tag, AuthInternalLogLevel.ERROR, msg)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, tr: Throwable?) {
        et(tag.tag(), tr)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, msg: String?) {
        et(tag.tag(), msg)
    }

    @JvmStatic
    fun e(msg: String?) {
        et(defaultTag, msg)
    }

    @JvmStatic
    fun e(tr: Throwable?) {
        et(defaultTag, tr)
    }

    // Dev
    @JvmStatic
    fun devt(tag: String, tr: Throwable?) = devt(tag, getStackTraceString(tr))

    fun devt(tag: String, format: String, vararg args: Any?) {
        val logLevel = AuthInternalLogLevel.DEV
        if (isPrintLoggable(logLevel)) {
            // The same rule as vt: String.format runs only when arguments are present.
            printLog(tag, logLevel, if (args.isNotEmpty()) format.format(*args) else format)
        }
    }

    @JvmStatic
    fun devt(tag: PredefinedTag, tr: Throwable?) {
        devt(tag.tag(), tr)
    }

    fun devt(tag: PredefinedTag, format: String, vararg args: Any?) {
        devt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun dev(format: String, vararg args: Any?) {
        devt(defaultTag, format, *args)
    }

    @JvmStatic
    fun dev(tr: Throwable?) {
        devt(defaultTag, tr)
    }

    @JvmStatic
    fun internalLog(msg: String) = internalLog(PredefinedTag.DEFAULT, msg)

    @JvmStatic
    fun internalLog(tag: PredefinedTag, msg: String) {
        // The threshold cannot hold INTERNAL, so this passes only if INTERNAL's order is at least
        // the stored level's order.
        val logLevel = AuthInternalLogLevel.INTERNAL
        if (isPrintLoggable(logLevel)) {
            printLog(tag.tag(), logLevel, msg)
        }
    }

    /**
     * Of the pairs whose level passes the threshold, it prints only the one with the lowest order.
     * When two orders are equal, the earlier pair wins. For example, with orders 1, 2 and 4 and a
     * threshold of 2, the pair with order 2 is printed. If no pair passes, nothing is printed.
     */
    fun logOnlyMostDetailedLevel(
        tag: PredefinedTag,
        vararg logs: Pair<AuthInternalLogLevel, String>
    ) {
        val temp: MutableList<Pair<AuthInternalLogLevel, String>> = mutableListOf()
        for (pair in logs) {
            if (isPrintLoggable(pair.first)) {
                temp.add(pair)
            }
        }
        val printable = temp
            .reduceOrNull { acc, pair -> if (acc.first.order > pair.first.order) pair else acc }
        printable?.let {
            printLog(tag.tag(), printable.first, printable.second)
        }
    }

    private fun currentStackTraceInfo(): String {
        // The array starts with the getStackTrace frame and Logger's own frames, which
        // getTraceInfo skips.
        val stackTrace = Thread.currentThread().stackTrace
        return getTraceInfo(stackTrace) ?: ""
    }

    fun isPrintLoggable(level: AuthInternalLogLevel): Boolean {
        // Equal orders pass, so a WARN message prints when the threshold is WARN.
        return level.order >= internalLogLevel.order
    }
}
