/*
 * Forwards log calls to Timber after tagging each one with the caller's simple class name and
 * masking customer identifiers in the message template. The tag getter walks the stack to the
 * first frame outside this object, so each method reads it just before calling Timber. Masking
 * runs the message through each Filter in turn and replaces captured digits with asterisks of
 * equal length.
 */
package com.nortavo.neighborfavor.tools.log

import com.brivodor.delivery.shared.tools.log.Madera
import timber.log.Timber

object FavorLog {

    // Tag for the next log call only; falls back to the calling class name and is cleared on read.
    var tag: String? = null
        get() = (field ?: getCallingClassName()).also { field = null }
        private set

    init {
        Madera.v("FavorLog", "initializing logging")
    }

    @JvmStatic
    fun v(message: String, vararg args: Any?) {
        // Timber.tag applies only to the next Timber call on this thread, so each method sets it
        // right before logging.
        tag?.let { Timber.tag(it) }
        Timber.v(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun v(t: Throwable, message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.v(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.d(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun i(message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.i(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun w(message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.w(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun w(t: Throwable, message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.w(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun e(t: Throwable) {
        tag?.let { Timber.tag(it) }
        // With a null message, Timber logs just the throwable.
        Timber.e(t, null)
    }

    @JvmStatic
    fun e(t: Throwable, message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.e(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun wtf(t: Throwable, message: String, vararg args: Any?) {
        tag?.let { Timber.tag(it) }
        Timber.wtf(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    // Simple name of the first class on the call stack that is not this logger.
    private fun getCallingClassName(): String? {
        val thisClassName = this::class.java.name
        // The contains check also skips nested and lambda classes of this object; first throws if
        // no frame qualifies.
        val loggingClazz = Exception().stackTrace.first { !it.className.contains(thisClassName) }

        // For com.x.ui.CartFragment$onClick$1 this yields CartFragment; a class name without a dot
        // does not match, which gives null and no tag.
        return Regex(".*\\.([^\\.\\$]*)(?:\\$.*)?")
            .find(loggingClazz.className)
            ?.groupValues
            ?.lastOrNull()
    }

    @Synchronized
    fun String.mask(vararg filters: Filter): String = filters.fold(this) { txt, filter ->
        filter.mask(txt)
    }

    sealed class Filter(private val pattern: String) {

        // Replaces every captured group of the pattern with asterisks of the same length.
        fun mask(string: String): String = getMatchGroups(string).fold(string) { txt, match: MatchGroup ->
            txt.replaceRange(match.range, "*".repeat(match.range.count())).toString()
        }

        /**
         * drop(1) removes group 0, the whole match, so the key and its leading separator stay
         * readable.
         */
        private fun getMatchGroups(string: String): Sequence<MatchGroup> = pattern.toRegex()
            .findAll(string)
            .map { matchResult -> matchResult.groups.drop(1) }
            .flatten()
            .filterNotNull()

        /**
         * Example: "customer_id=12345" becomes "customer_id=*****"; "user 42" is kept because
         * fewer than three digits follow, and "mycustomer_id=123" is kept because a letter
         * precedes the key.
         */
        data object CustomerIdFilter : Filter("(?:^|[^a-zA-Z0-9_])(?:X-Favor-User-Id|customer\\\":\\{\\\"id\\\"|customer_id|userId|user|identifier|customers|users)\\W*(\\d{3,})")
    }
}
