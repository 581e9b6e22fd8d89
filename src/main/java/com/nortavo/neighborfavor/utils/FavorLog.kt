/*
 * A logging front end over Timber: each level function sets a tag, masks customer identifiers in
 * the message and then forwards the call to Timber. The tag is one-shot: getTag returns a stored
 * tag and clears it, and otherwise derives the caller's simple class name from the stack.
 * prodSetup plants a Tree that writes every masked message to Crashlytics. That Tree records
 * throwables only above INFO and only when their exact class is not whitelisted.
 */
package com.nortavo.neighborfavor.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.sequences.Sequence
import timber.log.Timber

/**
 * Wrapper for Timber for dynamic customization of tagging or middleware.
 */
object FavorLog {
    /**
     * getTag resets this to null, so a stored tag applies to one message only.
     */
    private var tag: String? = null

    fun getTag() : String {
        // For a caller class com.x.MainActivity$onCreate$1 the regex yields "MainActivity"; if
        // nothing matches, the tag is an empty string.
        val finalTagToUse = tag ?: getCallingClassName().orEmpty()
        tag = null
        return finalTagToUse
    }


    @JvmStatic
    fun v(message: String, vararg args: Any?) {
        // Timber.tag applies only to the next log call, so it must be set right before the message
        // is sent.
        Timber.tag(getTag())
        Timber.v(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun v(t: Throwable, message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.v(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun d(message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.d(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun d(t: Throwable, message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.d(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun i(message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.i(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun w(message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.w(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun w(t: Throwable, message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.w(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun e(t: Throwable) {
        Timber.tag(getTag())
        // This overload carries no message, so nothing goes through masking.
        Timber.e(t, null)
    }

    @JvmStatic
    fun e(t: Throwable, message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.e(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun wtf(message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.wtf(message.mask(Filter.CustomerIdFilter), *args)
    }

    @JvmStatic
    fun wtf(t: Throwable, message: String, vararg args: Any?) {
        Timber.tag(getTag())
        Timber.wtf(t, message.mask(Filter.CustomerIdFilter), *args)
    }

    /**
     * Create a Timber Tree specifically for prod in order to direct log messages to FireBase Crashlytics
     */
    @JvmStatic
    fun prodSetup(crashlytics: FirebaseCrashlytics, exceptionWhitelist: Set<Class<out Throwable>>) {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Every message reaches the Crashlytics log whatever its priority; the tag
                // argument is ignored.
                crashlytics.log(message.mask(Filter.CustomerIdFilter))

                // Report exceptions to crashlytics
                if (t != null) {
                    // Only priorities above INFO (WARN, ERROR, ASSERT) record throwables.
                    if (priority > Log.INFO) { // don't report everything
                        try {
                            // The whitelist matches exact classes, so subclasses of a listed
                            // exception are still recorded.
                            if (!exceptionWhitelist.contains(t.javaClass)) {
                                crashlytics.recordException(t)
                            }
                        } catch (e: Exception) {
                            // If the whitelist lookup itself throws, that exception is recorded
                            // instead of t.
                            crashlytics.recordException(e)
                        }
                    }
                }
            }
        })
    }

    // Simple name of the first class on the stack outside of this logger
    private fun getCallingClassName() : String? =
        Exception()
            .stackTrace
            .first { it.className.contains(FavorLog.javaClass.name).not() }
            .let { fileClass -> Regex(".*\\.([^\\.\\$]*)(?:\\$.*)?").find(fileClass.className) }
            ?.groupValues
            ?.lastOrNull()


    @Synchronized
    fun String.mask(vararg filters: Filter): String {
        var maskedMessage = this

        filters.forEach { maskedMessage = it.mask(maskedMessage) }

        return maskedMessage
    }

    /**
     * Only the capture groups of each regex match are masked, not the whole match.
     */
    sealed class Filter(private val pattern: String) {
        object CustomerIdFilter:
                Filter("(?:^|[^a-zA-Z0-9_])(?:X-Favor-User-Id|customer\\\":\\{\\\"id\\\"|customer_id|userId|user|identifier|customers|users)\\W*(\\d{3,})")

        /**
         * Each captured range is replaced by the same number of asterisks, so the length is
         * unchanged and later ranges from the original string stay valid: "customer_id=12345"
         * becomes "customer_id=*****", while "userId: 42" stays as it is because it has fewer than
         * three digits.
         */
        fun mask(string: String) : String {
            var finalString = string
            this.getMatchGroups(string).forEach { finalString = finalString.replaceRange(it.range, "*".repeat(it.range.count())) }
            return finalString
        }

        /**
         * drop(1) skips group 0, the whole match, and filterNotNull removes groups that took no
         * part in the match.
         */
        private fun getMatchGroups(string: String): Sequence<MatchGroup> = pattern.toRegex().findAll(string)
                .map { it.groups.drop(1) }
                .flatten()
                .filterNotNull()
    }
}
