/*
 * Turns a Throwable into a message to show the user, and gives every object a TAG equal to its
 * runtime class's simple name for logging.
 */
package com.nortavo.neighborfavor.utils

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.base.ErrorHandler
import retrofit2.adapter.rxjava.HttpException
import rx.exceptions.OnErrorThrowable

/**
 * An RxJava OnErrorThrowable is unwrapped to its cause's message. The exception is recorded to
 * Crashlytics unless the cause is an IllegalArgumentException. Connection errors map to the
 * localized internet error, and anything else returns its raw message, which may be null.
 */
fun Context.captureMessageFrom(error: Throwable): String? = when (error) {
    is OnErrorThrowable -> {
        when (val cause = error.cause) {
            is IllegalArgumentException -> cause.message ?: ""
            else -> {
                FirebaseCrashlytics.getInstance().recordException(error)
                cause?.message ?: ""
            }
        }
    }
    is HttpException -> error.message ?: ""
    else -> if (ErrorHandler.isConnectionException(error) ) {
        getString(R.string.error_internet)
    } else {
        error.message
    }
}

inline val Any.TAG: String
    get() = javaClass.simpleName
