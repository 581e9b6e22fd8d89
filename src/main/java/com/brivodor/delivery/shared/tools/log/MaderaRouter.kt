/*
 * Timber tree that forwards each log call to the matching Madera level method, without fields.
 */
package com.brivodor.delivery.shared.tools.log

import android.util.Log
import timber.log.Timber

/**
 * [MaderaRouter] to receive Timber logs and redirect them to [Madera].
 */
internal class MaderaRouter : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Untagged Timber logs get a default tag; ASSERT and other priorities match no branch and
        // are dropped.
        val logTag = tag ?: "FavorLog"
        when (priority) {
            Log.VERBOSE -> Madera.v(logTag, message, t)
            Log.DEBUG -> Madera.d(logTag, message, t)
            Log.INFO -> Madera.i(logTag, message, t)
            Log.WARN -> Madera.w(logTag, message, t)
            Log.ERROR -> Madera.e(logTag, message, t)
        }
    }
}
