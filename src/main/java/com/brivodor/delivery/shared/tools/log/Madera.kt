/*
 * Routes log calls to planted backends and timing spans to one optional measurer. The singleton's
 * init calls plantLoggers, so the first use of any member plants a Timber router and one backend
 * chosen by runtime. Each level method goes through log, which builds an optional field map and
 * passes it to every planted backend in planting order. Custom keys and the user id are cached in
 * one map and replayed to each backend when it is planted.
 */
package com.brivodor.delivery.shared.tools.log

import android.annotation.SuppressLint
import android.util.Log

object Madera {

    /**
     * Holds at most five backends: plant writes at index size and then increments it, so only the
     * first size slots are filled and read.
     */
    private val loggers: Array<LoggerBackend?> = arrayOfNulls(5)
    private var size = 0
    private val customKeys = hashMapOf<String, String>()
    /**
     * When null, trackSpan and trackAsyncSpan just run their block.
     */
    var measurer: MeasurerBackend? = null

    init {
        plantLoggers()
    }

    fun v(tag: String, message: String, throwable: Throwable? = null, fieldsBuilder: ((MutableMap<String, String>) -> Unit)? = null) = log(Log.VERBOSE, tag, message, throwable, fieldsBuilder)
    @JvmOverloads fun d(tag: String, message: String, throwable: Throwable? = null, fieldsBuilder: ((MutableMap<String, String>) -> Unit)? = null) = log(Log.DEBUG, tag, message, throwable, fieldsBuilder)
    @JvmOverloads fun i(tag: String, message: String, throwable: Throwable? = null, fieldsBuilder: ((MutableMap<String, String>) -> Unit)? = null) = log(Log.INFO, tag, message, throwable, fieldsBuilder)
    fun w(tag: String, message: String, throwable: Throwable? = null, fieldsBuilder: ((MutableMap<String, String>) -> Unit)? = null) = log(Log.WARN, tag, message, throwable, fieldsBuilder)
    @JvmOverloads fun e(tag: String, message: String, throwable: Throwable? = null, fieldsBuilder: ((MutableMap<String, String>) -> Unit)? = null) = log(Log.ERROR, tag, message, throwable, fieldsBuilder)

    private fun log(priority: Int, tag: String, message: String, throwable: Throwable?, fieldsBuilder: ((MutableMap<String, String>) -> Unit)?) {
        // The map exists only when a builder is given, and it starts with TAG, which the builder
        // may overwrite; with tag "Net" and a builder adding id=7, backends get {TAG=Net, id=7}.
        val fields = fieldsBuilder?.let { builder ->
            mutableMapOf("TAG" to tag).apply {
                builder(this)
            }
        }
        for (i in 0 until size) {
            val logger = loggers[i]!!
            logger.log(priority, tag, message, throwable, fields)
        }
    }

    interface LoggerBackend {
        fun log(priority: Int, tag: String, message: String, throwable: Throwable?, fields: Map<String, String>?)
        fun setCustomKey(key: String, value: String)
        fun setUserId(value: String)
        fun removeUserId()
    }

    fun plant(logger: LoggerBackend) {
        // Replays cached keys, including the user_id stored by setUserId, through setCustomKey so
        // a late backend matches earlier ones.
        customKeys.forEach { (key, value) -> logger.setCustomKey(key, value) }
        loggers[size++] = logger
    }

    @SuppressLint("LogNotTimber")
    class LogcatLogger(): LoggerBackend {

        override fun log(
            priority: Int,
            tag: String,
            message: String,
            throwable: Throwable?,
            fields: Map<String, String>?
        ) {
            // Fields follow a colon, comma-separated: message "Sent" with {TAG=Net, id=7} becomes
            // "Sent: TAG=Net, id=7"; with no fields the message is unchanged.
            val fullMessage = message + (fields?.entries?.joinToString(prefix = ": ") { "${it.key}=${it.value}" } ?: "")
            // Priorities outside VERBOSE to ERROR, such as ASSERT, are dropped.
            when (priority) {
                Log.VERBOSE -> Log.v(tag, fullMessage, throwable)
                Log.DEBUG -> Log.d(tag, fullMessage, throwable)
                Log.INFO -> Log.i(tag, fullMessage, throwable)
                Log.WARN -> Log.w(tag, fullMessage, throwable)
                Log.ERROR -> Log.e(tag, fullMessage, throwable)
                else -> {}
            }
        }

        override fun setCustomKey(key: String, value: String) {

        }

        override fun setUserId(value: String) {

        }

        override fun removeUserId() {

        }
    }

    class JvmLogger(): LoggerBackend {
        override fun log(
            priority: Int,
            tag: String,
            message: String,
            throwable: Throwable?,
            fields: Map<String, String>?
        ) {
            val priorityName = when (priority) {
                Log.ASSERT -> "ASSERT"
                Log.DEBUG -> "DEBUG"
                Log.ERROR -> "ERROR"
                Log.INFO -> "INFO"
                Log.VERBOSE -> "VERBOSE"
                Log.WARN -> "WARN"
                else -> "PRIORITY:$priority"
            }
            // Fields are ignored and only the throwable's message is printed, so WARN from tag Net
            // with message Sent and no throwable prints "WARN: Net Sent " with a trailing space.
            println("$priorityName: $tag $message ${throwable?.message ?: ""}")
        }

        override fun setCustomKey(key: String, value: String) {

        }

        override fun setUserId(value: String) {

        }

        override fun removeUserId() {

        }
    }

    interface MeasurerBackend {
        fun <T> trackSpan(
            name: String,
            priority: Int,
            fields: Map<String, String>?,
            block: () -> T
        ): T

        suspend fun <T> trackSpan(
            name: String,
            priority: Int,
            fields: Map<String, String>?,
            block: suspend () -> T
        ): T
    }

    fun <T> trackSpan(
        name: String,
        priority: Int,
        fields: Map<String, String>? = null,
        block: () -> T
    ): T {
        val backend = measurer ?: return block()
        return backend.trackSpan(name, priority, fields, block)
    }

    suspend fun <T> trackAsyncSpan(
        name: String,
        priority: Int,
        fields: Map<String, String>? = null,
        block: suspend () -> T
    ): T {
        val backend = measurer ?: return block()
        // Because block is a suspend lambda, this resolves to the suspend overload of
        // MeasurerBackend.trackSpan.
        return backend.trackSpan(name, priority, fields, block)
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        for (i in 0 until size) {
            loggers[i]!!.setCustomKey(key, value)
        }
    }

    fun setUserId(value: String) {
        // Also cached under user_id, so backends planted later receive it through setCustomKey
        // rather than setUserId.
        customKeys["user_id"] = value
        for (i in 0 until size) {
            loggers[i]!!.setUserId(value)
        }
    }

    fun removeUserId() {
        customKeys.remove("user_id")
        for (i in 0 until size) {
            loggers[i]!!.removeUserId()
        }
    }

}
